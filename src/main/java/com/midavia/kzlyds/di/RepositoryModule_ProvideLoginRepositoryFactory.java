/*
 * Builds LoginRepository for Dagger. get() takes a LoginService from its provider, passes it to
 * RepositoryModule.provideLoginRepository and rejects null. The factory does no caching itself;
 * the module's @Singleton scope is applied by the component that wraps it.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.api.service.LoginService;
import com.midavia.kzlyds.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final Provider<LoginService> serviceProvider;

  public RepositoryModule_ProvideLoginRepositoryFactory(Provider<LoginService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoginRepository get() {
    return provideInstance(serviceProvider);
  }

  /**
   * Queries the service provider once per invocation before constructing the repository.
   */
  public static LoginRepository provideInstance(Provider<LoginService> serviceProvider) {
    return proxyProvideLoginRepository(serviceProvider.get());
  }

  public static RepositoryModule_ProvideLoginRepositoryFactory create(
      Provider<LoginService> serviceProvider) {
    return new RepositoryModule_ProvideLoginRepositoryFactory(serviceProvider);
  }

  /**
   * A null repository raises NullPointerException with the message below.
   */
  public static LoginRepository proxyProvideLoginRepository(LoginService loginService) {
    return Preconditions.checkNotNull(
        RepositoryModule.provideLoginRepository(loginService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
