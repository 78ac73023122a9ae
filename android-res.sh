#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources, after maven-dependency-plugin copied every
# AAR to target/aar-files/{main,test}/ and jarjar wrote target/jetified/*.jar.
#  0. unzip each AAR into target/aars/<artifactId>-<version>/ (test ones: target/test-aars/)
#  1. aapt: app res + every AAR res -> R.java for the app and each AAR package with a non-empty
#     R.txt, and target/resources.ap_ (binary resources and assets for Robolectric)
#  2. AAR classes.jar (+ libs/*.jar) -> target/classes (test AARs -> target/test-classes);
#     dagger-android(-support) come from target/jetified/ instead
#  3. target/test-classes/com/android/tools/test_config.properties: tells Robolectric where the
#     manifest and the .ap_ are
set -euo pipefail
T=$(cd "$1" && pwd); APP_PKG=$2; B=$(pwd)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "android-res.sh: need aapt and $FW (apt-get install aapt android-framework-res)" >&2; exit 1; }

explode() { # explode <dir of .aar files> <dest>: each x-1.0.aar -> <dest>/x-1.0/
  rm -rf "$2"; mkdir -p "$2"
  for a in "$1"/*.aar; do [ -f "$a" ] && unzip -qo "$a" -d "$2/$(basename "$a" .aar)"; done; return 0; }
explode "$T/aar-files/main" "$T/aars"
explode "$T/aar-files/test" "$T/test-aars"

res=() pkgs=()
for d in "$T"/aars/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" \
  -A "$B/src/main/assets" \
  -I "$FW" -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$T/resources.ap_"

unpack() { mkdir -p "$2"; unzip -qo "$1" -d "$2"; }   # jar $1 into dir $2
for j in "$T"/aars/*/classes.jar "$T"/aars/*/libs/*.jar; do
  [ -f "$j" ] || continue
  case $j in */aars/dagger-android-*) continue;; esac
  unpack "$j" "$T/classes"
done
for j in "$T"/jetified/*.jar; do unpack "$j" "$T/classes"; done
for j in "$T"/test-aars/*/classes.jar "$T"/test-aars/*/libs/*.jar; do
  [ -f "$j" ] || continue
  unpack "$j" "$T/test-classes"
done
rm -rf "$T/classes/META-INF" "$T/test-classes/META-INF"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
