package com.midavia.kzlyds.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The id a guest signs in with: the device's ANDROID_ID, or, where the device gives none, a random
 * id kept for this install.
 */
public class DeviceIdUtil {
    private static final String PREFERENCE = "com.midavia.kzlyds.device";
    private static final String DEVICE_ID = "com.midavia.kzlyds.deviceId";

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, 0);
        String id = preferences.getString(DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(DEVICE_ID, id).apply();
        }
        return id;
    }
}
