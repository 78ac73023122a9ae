/*
 * Dagger factory for VersionPresenter. get() resolves a LoginRepository, passes it to
 * LoginModule.provideVersionPresenter, and returns the checked, non-null presenter.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.mvp.version.VersionPresenter;
import com.midavia.kzlyds.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideVersionPresenterFactory implements Factory<VersionPresenter> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginModule_ProvideVersionPresenterFactory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Instance path; delegates to the static provideInstance so both paths share one construction
   * route.
   */
  @Override
  public VersionPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static VersionPresenter provideInstance(Provider<LoginRepository> repositoryProvider) {
    return proxyProvideVersionPresenter(repositoryProvider.get());
  }

  /**
   * Stores the provider only; no repository or presenter exists until get() is called.
   */
  public static LoginModule_ProvideVersionPresenterFactory create(
      Provider<LoginRepository> repositoryProvider) {
    return new LoginModule_ProvideVersionPresenterFactory(repositoryProvider);
  }

  /**
   * Null from the module fails here rather than later at the injection site.
   */
  public static VersionPresenter proxyProvideVersionPresenter(LoginRepository repository) {
    return Preconditions.checkNotNull(
        LoginModule.provideVersionPresenter(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
