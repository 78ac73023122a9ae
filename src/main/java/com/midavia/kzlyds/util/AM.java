package com.midavia.kzlyds.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activities of the login flow, finished together once the user is signed in.
 */
public class AM {
    private static final List<Activity> activities = new ArrayList<>();

    public static void put(Activity activity) {
        activities.add(activity);
    }

    public static void finishAl() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
