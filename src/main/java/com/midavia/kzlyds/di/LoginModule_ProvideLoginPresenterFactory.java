/*
 * Dagger factory for LoginPresenter. Each get() fetches a LoginRepository, passes it to
 * LoginModule.provideLoginPresenter and returns the non-null result, so every call yields a new
 * presenter.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.mvp.login.LoginPresenter;
import com.midavia.kzlyds.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginModule_ProvideLoginPresenterFactory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static LoginPresenter provideInstance(Provider<LoginRepository> repositoryProvider) {
    return proxyProvideLoginPresenter(repositoryProvider.get());
  }

  /**
   * The way a component builds this factory; it only stores the provider and resolves nothing yet.
   */
  public static LoginModule_ProvideLoginPresenterFactory create(
      Provider<LoginRepository> repositoryProvider) {
    return new LoginModule_ProvideLoginPresenterFactory(repositoryProvider);
  }

  public static LoginPresenter proxyProvideLoginPresenter(LoginRepository repository) {
    return Preconditions.checkNotNull(
        LoginModule.provideLoginPresenter(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
