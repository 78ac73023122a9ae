/*
 * Sets the presenter field of a ResetPwByQaActivity from a provider each time injectMembers is
 * called.
 */
package com.midavia.kzlyds.ui.resetPassword;

import com.midavia.kzlyds.mvp.forget.ForgetByQaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwByQaActivity_MembersInjector
    implements MembersInjector<ResetPwByQaActivity> {
  private final Provider<ForgetByQaPresenter> presenterProvider;

  public ResetPwByQaActivity_MembersInjector(Provider<ForgetByQaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPwByQaActivity> create(
      Provider<ForgetByQaPresenter> presenterProvider) {
    return new ResetPwByQaActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPwByQaActivity instance) {
    // Asks the provider on every call, so whether a repeated injection gets the same presenter
    // depends on how its binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ResetPwByQaActivity instance, ForgetByQaPresenter presenter) {
    // The field is assigned directly, so it must be non-private and visible from this package.
    instance.presenter = presenter;
  }
}
