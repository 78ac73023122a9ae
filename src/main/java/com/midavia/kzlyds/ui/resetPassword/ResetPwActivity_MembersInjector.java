/*
 * Sets the presenter field of a ResetPwActivity from a Provider. injectMembers asks the provider
 * for a presenter on each call and passes it to injectPresenter, which writes the package-private
 * field directly. create is only a factory for the injector.
 */
package com.midavia.kzlyds.ui.resetPassword;

import com.midavia.kzlyds.mvp.forget.ResetPwPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwActivity_MembersInjector
    implements MembersInjector<ResetPwActivity> {
  private final Provider<ResetPwPresenter> presenterProvider;

  public ResetPwActivity_MembersInjector(Provider<ResetPwPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPwActivity> create(
      Provider<ResetPwPresenter> presenterProvider) {
    return new ResetPwActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPwActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ResetPwActivity instance, ResetPwPresenter presenter) {
    instance.presenter = presenter;
  }
}
