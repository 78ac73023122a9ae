/*
 * Sets the presenter field of a ResetPwByEmailActivity from a Provider. injectMembers fetches a
 * presenter from the provider on each call and passes it to injectPresenter, which assigns the
 * package-private field directly. create only constructs the injector around the given provider.
 */
package com.midavia.kzlyds.ui.resetPassword;

import com.midavia.kzlyds.mvp.forget.ForgetByEmailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwByEmailActivity_MembersInjector
    implements MembersInjector<ResetPwByEmailActivity> {
  private final Provider<ForgetByEmailPresenter> presenterProvider;

  public ResetPwByEmailActivity_MembersInjector(Provider<ForgetByEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPwByEmailActivity> create(
      Provider<ForgetByEmailPresenter> presenterProvider) {
    return new ResetPwByEmailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPwByEmailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ResetPwByEmailActivity instance,
      ForgetByEmailPresenter presenter) {
    instance.presenter = presenter;
  }
}
