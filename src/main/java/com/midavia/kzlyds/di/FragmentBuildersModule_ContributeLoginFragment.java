/*
 * Registers a Dagger subcomponent that injects BlankFragment, and binds its builder into the map
 * that dagger.android consults by fragment class to find the right injector.
 */
package com.midavia.kzlyds.di;

import androidx.fragment.app.Fragment;

import com.midavia.kzlyds.ui.login.BlankFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeLoginFragment.BlankFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeLoginFragment {
  private FragmentBuildersModule_ContributeLoginFragment() {}

  /**
   * Keyed by BlankFragment.class, so a lookup for that exact class returns this builder as its
   * injector factory; subclasses get no entry of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(BlankFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BlankFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BlankFragmentSubcomponent extends AndroidInjector<BlankFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BlankFragment> {
    }
  }
}
