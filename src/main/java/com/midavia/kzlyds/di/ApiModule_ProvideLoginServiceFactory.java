/*
 * Dagger factory that turns a Retrofit builder into LoginService by calling
 * ApiModule.provideLoginService. The factory keeps no instance: each get() asks the provider for a
 * builder and runs the module method again, and a null result becomes a NullPointerException
 * carrying the message below.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.api.service.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideLoginServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * provideInstance lets callers pass a provider without building a factory object.
   */
  public static LoginService provideInstance(Provider<Retrofit.Builder> retrofitProvider) {
    return proxyProvideLoginService(retrofitProvider.get());
  }

  public static ApiModule_ProvideLoginServiceFactory create(Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideLoginServiceFactory(retrofitProvider);
  }

  public static LoginService proxyProvideLoginService(Retrofit.Builder builder) {
    return Preconditions.checkNotNull(
        ApiModule.provideLoginService(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
