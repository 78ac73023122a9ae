/*
 * Abstract Dagger module holding a single abstract method whose return type is BlankFragment.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.ui.login.BlankFragment;

import dagger.Module;

@Module
abstract class FragmentBuildersModule {

    abstract BlankFragment contributeLoginFragment();

}
