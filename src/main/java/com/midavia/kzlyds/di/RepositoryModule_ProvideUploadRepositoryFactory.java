/*
 * Dagger factory that produces UploadRepository from an UploadService pulled off the held
 * provider, delegated to RepositoryModule.provideUploadRepository and checked for null. Each get()
 * constructs a new repository; reuse comes only from the singleton scoping the component applies.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.api.service.UploadService;
import com.midavia.kzlyds.repository.UploadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUploadRepositoryFactory implements Factory<UploadRepository> {
  /**
   * Queried lazily inside get(), so creating the factory never touches the service.
   */
  private final Provider<UploadService> serviceProvider;

  public RepositoryModule_ProvideUploadRepositoryFactory(Provider<UploadService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UploadRepository get() {
    return provideInstance(serviceProvider);
  }

  public static UploadRepository provideInstance(Provider<UploadService> serviceProvider) {
    return proxyProvideUploadRepository(serviceProvider.get());
  }

  public static RepositoryModule_ProvideUploadRepositoryFactory create(
      Provider<UploadService> serviceProvider) {
    return new RepositoryModule_ProvideUploadRepositoryFactory(serviceProvider);
  }

  /**
   * Rejects a null result with NullPointerException before it can be cached or injected.
   */
  public static UploadRepository proxyProvideUploadRepository(UploadService uploadService) {
    return Preconditions.checkNotNull(
        RepositoryModule.provideUploadRepository(uploadService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
