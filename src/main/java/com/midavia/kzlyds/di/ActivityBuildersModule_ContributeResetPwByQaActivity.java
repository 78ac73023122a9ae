/*
 * Wires ResetPwByQaActivity into dagger.android: its subcomponent builder goes into the map of
 * injector factories keyed by activity class, and the built subcomponent injects the activity's
 * fields from LoginModule's bindings.
 */
package com.midavia.kzlyds.di;

import android.app.Activity;

import com.midavia.kzlyds.ui.resetPassword.ResetPwByQaActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeResetPwByQaActivity.ResetPwByQaActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeResetPwByQaActivity {
  private ActivityBuildersModule_ContributeResetPwByQaActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ResetPwByQaActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ResetPwByQaActivitySubcomponent.Builder builder);

  /**
   * Sharing LoginModule with the register and other reset subcomponents gives these screens the
   * same set of bindings.
   */
  @Subcomponent(
      modules = LoginModule.class
  )
  public interface ResetPwByQaActivitySubcomponent extends AndroidInjector<ResetPwByQaActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResetPwByQaActivity> {
    }
  }
}
