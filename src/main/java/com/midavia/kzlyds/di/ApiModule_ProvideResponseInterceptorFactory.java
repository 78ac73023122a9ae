/*
 * Dagger factory for ResponseInterceptor: create() hands back the one static INSTANCE, and get()
 * delegates through provideInstance to ApiModule.provideResponseInterceptor, which builds a fresh
 * interceptor each time it runs; a null result throws NullPointerException.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.api.ResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideResponseInterceptorFactory
    implements Factory<ResponseInterceptor> {
  private static final ApiModule_ProvideResponseInterceptorFactory INSTANCE =
      new ApiModule_ProvideResponseInterceptorFactory();

  @Override
  public ResponseInterceptor get() {
    return provideInstance();
  }

  public static ResponseInterceptor provideInstance() {
    return proxyProvideResponseInterceptor();
  }

  public static ApiModule_ProvideResponseInterceptorFactory create() {
    return INSTANCE;
  }

  /**
   * Kept as a separate static method so the module call can be made without a factory object.
   */
  public static ResponseInterceptor proxyProvideResponseInterceptor() {
    return Preconditions.checkNotNull(
        ApiModule.provideResponseInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
