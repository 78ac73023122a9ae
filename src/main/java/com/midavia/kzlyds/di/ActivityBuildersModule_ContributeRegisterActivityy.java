/*
 * Lets dagger.android inject RegisterActivity: the subcomponent's builder is bound into a map
 * keyed by the activity class, and when the activity asks to be injected the matching factory
 * builds a subcomponent that draws its bindings from LoginModule.
 */
package com.midavia.kzlyds.di;

import android.app.Activity;

import com.midavia.kzlyds.ui.register.RegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeRegisterActivityy.RegisterActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeRegisterActivityy {
  private ActivityBuildersModule_ContributeRegisterActivityy() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RegisterActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = LoginModule.class
  )
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    /**
     * Dagger implements this builder; it takes the activity as its seed instance before building
     * the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {
    }
  }
}
