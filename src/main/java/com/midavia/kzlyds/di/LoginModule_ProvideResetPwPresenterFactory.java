/*
 * Dagger factory for ResetPwPresenter that resolves a LoginRepository on each get(), hands it to
 * LoginModule.provideResetPwPresenter, and enforces a non-null result.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.mvp.forget.ResetPwPresenter;
import com.midavia.kzlyds.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideResetPwPresenterFactory implements Factory<ResetPwPresenter> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginModule_ProvideResetPwPresenterFactory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPwPresenter get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Lets a caller holding only the provider build the presenter. The provider is queried before
   * the module method runs, so a failing provider stops construction.
   */
  public static ResetPwPresenter provideInstance(Provider<LoginRepository> repositoryProvider) {
    return proxyProvideResetPwPresenter(repositoryProvider.get());
  }

  public static LoginModule_ProvideResetPwPresenterFactory create(
      Provider<LoginRepository> repositoryProvider) {
    return new LoginModule_ProvideResetPwPresenterFactory(repositoryProvider);
  }

  /**
   * A null presenter is rejected here with a NullPointerException.
   */
  public static ResetPwPresenter proxyProvideResetPwPresenter(LoginRepository repository) {
    return Preconditions.checkNotNull(
        LoginModule.provideResetPwPresenter(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
