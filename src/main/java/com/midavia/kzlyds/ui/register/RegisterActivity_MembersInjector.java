/*
 * Sets RegisterActivity's presenter from a Provider. injectMembers fetches one RegisterPresenter
 * per call and hands it to the static injectPresenter, which assigns the package-private field
 * directly.
 */
package com.midavia.kzlyds.ui.register;

import com.midavia.kzlyds.mvp.register.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The provider is asked on every injection, so whether activities share a presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegisterActivity instance,
      RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
