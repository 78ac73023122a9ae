/*
 * Binds the injector factory for ResetPwByEmailActivity under its class key, so injecting that
 * activity looks up this entry and builds a subcomponent configured with LoginModule.
 */
package com.midavia.kzlyds.di;

import android.app.Activity;

import com.midavia.kzlyds.ui.resetPassword.ResetPwByEmailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeResetPwByEmailActivity.ResetPwByEmailActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeResetPwByEmailActivity {
  private ActivityBuildersModule_ContributeResetPwByEmailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ResetPwByEmailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ResetPwByEmailActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = LoginModule.class
  )
  public interface ResetPwByEmailActivitySubcomponent extends AndroidInjector<ResetPwByEmailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResetPwByEmailActivity> {
    }
  }
}
