/*
 * Dagger factory for RequestInterceptor with no inputs, so one shared INSTANCE serves every
 * create() call. Each get() still calls ApiModule.provideRequestInterceptor, which constructs a
 * new interceptor, and checkNotNull rejects a null result.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.api.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideRequestInterceptorFactory
    implements Factory<RequestInterceptor> {
  /**
   * The factory holds no state, so a single eagerly created instance is enough.
   */
  private static final ApiModule_ProvideRequestInterceptorFactory INSTANCE =
      new ApiModule_ProvideRequestInterceptorFactory();

  @Override
  public RequestInterceptor get() {
    return provideInstance();
  }

  public static RequestInterceptor provideInstance() {
    return proxyProvideRequestInterceptor();
  }

  public static ApiModule_ProvideRequestInterceptorFactory create() {
    return INSTANCE;
  }

  public static RequestInterceptor proxyProvideRequestInterceptor() {
    return Preconditions.checkNotNull(
        ApiModule.provideRequestInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
