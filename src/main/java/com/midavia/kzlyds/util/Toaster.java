/*
 * Shows short toasts through the application context, so callers need no activity; the resource
 * version looks up the string first.
 */
package com.midavia.kzlyds.util;

import android.widget.Toast;

import com.midavia.kzlyds.KzlydsApplication;

/**
 * Short toasts from anywhere in the app.
 */
public class Toaster {

    public static void show(String message) {
        Toast.makeText(KzlydsApplication.context(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(KzlydsApplication.context().getString(resId));
    }
}
