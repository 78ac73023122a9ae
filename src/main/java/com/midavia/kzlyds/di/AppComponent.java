/*
 * Declares the application-wide singleton graph built from the five listed modules, and how it is
 * created and applied to the application.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.KzlydsApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Component(modules = {
        ApiModule.class,
        RepositoryModule.class,
        AndroidInjectionModule.class,
        FragmentBuildersModule.class,
        ActivityBuildersModule.class
})
@Singleton
public interface AppComponent {

    @Component.Builder
    interface Builder {

        /**
         * The application must be bound here before build is called, or build fails.
         */
        @BindsInstance
        Builder application(KzlydsApplication app);

        AppComponent build();
    }

    void inject(KzlydsApplication app);
}
