/*
 * Boots the app under Robolectric against the local ApiServer and records its first screen as text
 * and as target/screen.png. The single method start runs the whole sequence: it starts the server,
 * puts its address in the kzlyds.api.url property, builds the activity the manifest names as
 * launcher, and runs the main looper for one second. It then draws the window, and any dialog
 * still showing, onto one bitmap. printTexts walks each drawn view tree to print the visible
 * texts.
 */
package com.midavia.kzlyds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import standin.ApiServer;

/**
 * The README's start command (not a test): starts the API stand-in, boots the app as Android does
 * (the manifest's application, then its launcher activity), lets its first second pass, prints
 * what the screen shows and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer("stubs/api-seed.json");
        // Set before the activity is built, so the property is already there when the activity's
        // setup runs.
        System.setProperty("kzlyds.api.url", server.url());
        System.out.println("API stand-in at " + server.url());
        Context app = RuntimeEnvironment.getApplication();
        // Comes from the manifest's launcher activity; when none is declared this is null and the
        // next line fails.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start, resume and visible, so its window is
        // laid out and has a size.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        // Runs the tasks posted to the main looper that fall due within the next second, such as a
        // post delayed by 800 ms.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        // With the configured qualifiers, a full-screen decor view is 720x1280 px, which is
        // 360x640 dp at xhdpi's 2x density.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        root.draw(canvas);
        printTexts(root);
        // Only the most recent dialog is drawn and printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Popup:");
            // Drawn onto the same canvas after the activity, so in the PNG the popup lies over the
            // screen.
            dialog.getWindow().getDecorView().draw(canvas);
            printTexts(dialog.getWindow().getDecorView());
        }
        // The path is relative: the target folder must already exist under the working directory,
        // or FileOutputStream throws.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
        server.stop();
    }

    /**
     * Goes depth first, in child order; a view that is INVISIBLE or GONE is skipped together with
     * all its children.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Subclasses such as Button and EditText also count as TextViews, so their texts print;
        // empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
