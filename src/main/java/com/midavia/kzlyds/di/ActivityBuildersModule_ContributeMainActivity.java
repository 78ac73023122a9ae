/*
 * Declares a MainActivity subcomponent, built with LoginModule, and binds its builder into the
 * activity-class map as an AndroidInjector factory, so the application's dispatching injector can
 * inject a MainActivity.
 */
package com.midavia.kzlyds.di;

import android.app.Activity;

import com.midavia.kzlyds.ui.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds MainActivity's injector factory to the multibound map, keyed by its activity class.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeMainActivity {
  /**
   * Never instantiated; only the abstract binding below is used.
   */
  private ActivityBuildersModule_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = LoginModule.class
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
  }
}
