/*
 * Supplies the application-wide Context to the Dagger graph, taken from the injected
 * KzlydsApplication and scoped as a singleton.
 */
package com.midavia.kzlyds.di;

import android.content.Context;

import com.midavia.kzlyds.KzlydsApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DbModule {
    @Singleton
    @Provides
    public static Context provideAppContext(KzlydsApplication kzlydsApplication) {
        return kzlydsApplication.getApplicationContext();
    }

}
