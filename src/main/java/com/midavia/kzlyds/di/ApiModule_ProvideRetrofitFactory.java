/*
 * Supplies a Retrofit.Builder to the injection graph. On each get call it pulls an OkHttpClient
 * from the supplied provider and hands it to ApiModule.provideRetrofit. Nothing is kept here, so
 * any caching is done by whatever wraps this factory.
 */
package com.midavia.kzlyds.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(okHttpClientProvider);
  }

  public static Retrofit.Builder provideInstance(Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideRetrofit(okHttpClientProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit.Builder proxyProvideRetrofit(OkHttpClient okHttpClient) {
    // A null from ApiModule.provideRetrofit throws NullPointerException with this message, so it
    // never reaches the services built from the builder.
    return Preconditions.checkNotNull(ApiModule.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
