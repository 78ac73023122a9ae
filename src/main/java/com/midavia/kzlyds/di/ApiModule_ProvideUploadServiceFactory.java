/*
 * Supplies an UploadService. On each get call it fetches a Retrofit.Builder from the supplied
 * provider and passes it to ApiModule.provideUploadService. The static create and proxy methods
 * let a component wire or run the same steps without keeping a factory instance around.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.api.service.UploadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUploadServiceFactory implements Factory<UploadService> {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideUploadServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadService get() {
    return provideInstance(retrofitProvider);
  }

  public static UploadService provideInstance(Provider<Retrofit.Builder> retrofitProvider) {
    return proxyProvideUploadService(retrofitProvider.get());
  }

  public static ApiModule_ProvideUploadServiceFactory create(
      Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideUploadServiceFactory(retrofitProvider);
  }

  /**
   * A null from the module method raises NullPointerException here, so callers can treat the
   * service as non-null.
   */
  public static UploadService proxyProvideUploadService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(ApiModule.provideUploadService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
