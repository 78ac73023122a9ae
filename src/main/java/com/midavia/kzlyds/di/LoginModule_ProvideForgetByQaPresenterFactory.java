/*
 * Produces ForgetByQaPresenter for Dagger by pulling a LoginRepository from the held provider on
 * each get(), feeding it to LoginModule.provideForgetByQaPresenter, and checking that the result
 * is non-null.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.mvp.forget.ForgetByQaPresenter;
import com.midavia.kzlyds.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideForgetByQaPresenterFactory implements Factory<ForgetByQaPresenter> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginModule_ProvideForgetByQaPresenterFactory(
      Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgetByQaPresenter get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Static entry point, so a component can obtain the presenter from a provider without creating
   * this factory object.
   */
  public static ForgetByQaPresenter provideInstance(
      Provider<LoginRepository> repositoryProvider) {
    return proxyProvideForgetByQaPresenter(repositoryProvider.get());
  }

  public static LoginModule_ProvideForgetByQaPresenterFactory create(
      Provider<LoginRepository> repositoryProvider) {
    return new LoginModule_ProvideForgetByQaPresenterFactory(repositoryProvider);
  }

  /**
   * Delegates straight to the module; a null return ends injection with a NullPointerException
   * instead of leaving a null field.
   */
  public static ForgetByQaPresenter proxyProvideForgetByQaPresenter(LoginRepository repository) {
    return Preconditions.checkNotNull(
        LoginModule.provideForgetByQaPresenter(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
