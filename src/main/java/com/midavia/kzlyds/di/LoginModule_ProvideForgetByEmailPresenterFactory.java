/*
 * Dagger factory for ForgetByEmailPresenter. get() asks the repository provider for a
 * LoginRepository, passes it to LoginModule.provideForgetByEmailPresenter, and throws if that
 * returns null. The factory keeps nothing between calls, so each get() makes a new presenter.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.mvp.forget.ForgetByEmailPresenter;
import com.midavia.kzlyds.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideForgetByEmailPresenterFactory implements Factory<ForgetByEmailPresenter> {
  /**
   * Resolved lazily: the repository is fetched only when get() runs, not when the factory is
   * built.
   */
  private final Provider<LoginRepository> repositoryProvider;

  public LoginModule_ProvideForgetByEmailPresenterFactory(
      Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgetByEmailPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static ForgetByEmailPresenter provideInstance(
      Provider<LoginRepository> repositoryProvider) {
    return proxyProvideForgetByEmailPresenter(repositoryProvider.get());
  }

  public static LoginModule_ProvideForgetByEmailPresenterFactory create(
      Provider<LoginRepository> repositoryProvider) {
    return new LoginModule_ProvideForgetByEmailPresenterFactory(repositoryProvider);
  }

  /**
   * Null from the module method triggers a NullPointerException carrying the fixed message below.
   */
  public static ForgetByEmailPresenter proxyProvideForgetByEmailPresenter(
      LoginRepository repository) {
    return Preconditions.checkNotNull(
        LoginModule.provideForgetByEmailPresenter(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
