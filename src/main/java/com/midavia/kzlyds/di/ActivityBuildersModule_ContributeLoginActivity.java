/*
 * Declares a LoginActivity subcomponent built with LoginModule and binds its builder, as an
 * AndroidInjector factory, into the map keyed by activity class. The DispatchingAndroidInjector
 * that KzlydsApplication returns looks up that map when a LoginActivity asks to be injected.
 */
package com.midavia.kzlyds.di;

import android.app.Activity;

import com.midavia.kzlyds.ui.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds LoginActivity's injector factory to the multibound map, keyed by its activity class.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeLoginActivity {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private ActivityBuildersModule_ContributeLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = LoginModule.class
  )
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
    }
  }
}
