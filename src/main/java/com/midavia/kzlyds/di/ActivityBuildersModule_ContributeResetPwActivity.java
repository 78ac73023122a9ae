/*
 * Registers ResetPwActivity for dagger.android injection by putting its subcomponent builder into
 * the factory map keyed by activity class; the subcomponent uses LoginModule, the same module the
 * register and other reset screens use.
 */
package com.midavia.kzlyds.di;

import android.app.Activity;

import com.midavia.kzlyds.ui.resetPassword.ResetPwActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeResetPwActivity.ResetPwActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeResetPwActivity {
  /**
   * The private constructor prevents instances; Dagger works from the annotated abstract
   * declarations, not from an object of this class.
   */
  private ActivityBuildersModule_ContributeResetPwActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ResetPwActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ResetPwActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = LoginModule.class
  )
  public interface ResetPwActivitySubcomponent extends AndroidInjector<ResetPwActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResetPwActivity> {
    }
  }
}
