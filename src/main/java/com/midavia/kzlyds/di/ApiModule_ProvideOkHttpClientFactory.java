/*
 * Dagger factory for the OkHttpClient: it holds providers for both interceptors and, on each
 * get(), fetches one of each and passes them to ApiModule.provideOkHttpClient. It does not
 * remember the client it built, so every get() runs the module method again.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.api.RequestInterceptor;
import com.midavia.kzlyds.api.ResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<RequestInterceptor> requestInterceptorProvider;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider) {
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(requestInterceptorProvider, responseInterceptorProvider);
  }

  public static OkHttpClient provideInstance(
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider) {
    // The request interceptor is fetched before the response interceptor, matching the module
    // method's parameter order.
    return proxyProvideOkHttpClient(requestInterceptorProvider.get(), responseInterceptorProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(requestInterceptorProvider, responseInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(RequestInterceptor requestInterceptor,
      ResponseInterceptor responseInterceptor) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        ApiModule.provideOkHttpClient(requestInterceptor, responseInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
