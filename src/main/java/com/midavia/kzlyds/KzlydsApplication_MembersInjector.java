/*
 * Fills a KzlydsApplication's two dispatching-injector fields from Providers supplied at
 * construction. injectMembers reads each provider once per call, fragment first and then activity,
 * and hands the values to the static setters, which write the fields directly and so need field
 * access from this package.
 */
package com.midavia.kzlyds;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KzlydsApplication_MembersInjector implements MembersInjector<KzlydsApplication> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    public KzlydsApplication_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.activityInjectorProvider = activityInjectorProvider;
    }

    /**
     * Static factory equal to the constructor; the providers are kept, not resolved, so get() runs
     * only when injectMembers is called.
     */
    public static MembersInjector<KzlydsApplication> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
        return new KzlydsApplication_MembersInjector(fragmentInjectorProvider, activityInjectorProvider);
    }

    @Override
    public void injectMembers(KzlydsApplication instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectActivityInjector(instance, activityInjectorProvider.get());
    }

    /**
     * Usable on its own to set one field without a provider, for example with an injector built by
     * hand.
     */
    public static void injectFragmentInjector(KzlydsApplication instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectActivityInjector(KzlydsApplication instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }
}
