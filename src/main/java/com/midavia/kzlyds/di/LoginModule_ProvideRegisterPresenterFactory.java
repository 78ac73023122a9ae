/*
 * Builds RegisterPresenter on demand. get() reads a LoginRepository from the provider, constructs
 * the presenter through LoginModule.provideRegisterPresenter, and throws NullPointerException if
 * null comes back.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.mvp.register.RegisterPresenter;
import com.midavia.kzlyds.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideRegisterPresenterFactory implements Factory<RegisterPresenter> {
  /**
   * A provider is held rather than a repository instance, so the repository's own scope decides
   * whether calls share it.
   */
  private final Provider<LoginRepository> repositoryProvider;

  public LoginModule_ProvideRegisterPresenterFactory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterPresenter get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Each call queries the provider once and builds one presenter; repeated calls give distinct
   * presenters.
   */
  public static RegisterPresenter provideInstance(Provider<LoginRepository> repositoryProvider) {
    return proxyProvideRegisterPresenter(repositoryProvider.get());
  }

  public static LoginModule_ProvideRegisterPresenterFactory create(
      Provider<LoginRepository> repositoryProvider) {
    return new LoginModule_ProvideRegisterPresenterFactory(repositoryProvider);
  }

  public static RegisterPresenter proxyProvideRegisterPresenter(LoginRepository repository) {
    return Preconditions.checkNotNull(
        LoginModule.provideRegisterPresenter(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
