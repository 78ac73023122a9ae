package com.midavia.kzlyds;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;

import androidx.fragment.app.Fragment;

import com.midavia.kzlyds.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Builds the app component and hands its activity and fragment injectors to AndroidInjection.
 */
public class KzlydsApplication extends Application implements HasActivityInjector, HasSupportFragmentInjector {

    private static KzlydsApplication instance;

    /**
     * Typeface of the app name, from the pmzd font in assets.
     */
    public static Typeface pmzd;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;

    public static Context context() {
        return instance;
    }

    /**
     * True in a debuggable build, whose network log then shows whole bodies.
     */
    public static boolean isUserTest() {
        return (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        pmzd = Typeface.createFromAsset(getAssets(), "pmzd.ttf");
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
