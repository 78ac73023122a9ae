/*
 * Dagger factory that yields the application Context. get() pulls the KzlydsApplication from its
 * provider, hands it to DbModule.provideAppContext, and rejects a null result.
 */
package com.midavia.kzlyds.di;

import android.content.Context;

import com.midavia.kzlyds.KzlydsApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideAppContextFactory implements Factory<Context> {
  private final Provider<KzlydsApplication> applicationProvider;

  public DbModule_ProvideAppContextFactory(Provider<KzlydsApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(applicationProvider);
  }

  /**
   * Static form that builds the Context without a factory instance; the provider's get() runs on
   * every call, and this method keeps no result of its own.
   */
  public static Context provideInstance(Provider<KzlydsApplication> applicationProvider) {
    return proxyProvideAppContext(applicationProvider.get());
  }

  public static DbModule_ProvideAppContextFactory create(
      Provider<KzlydsApplication> applicationProvider) {
    return new DbModule_ProvideAppContextFactory(applicationProvider);
  }

  /**
   * A null Context from the module fails fast with a NullPointerException instead of reaching
   * injection sites.
   */
  public static Context proxyProvideAppContext(KzlydsApplication kzlydsApplication) {
    return Preconditions.checkNotNull(
        DbModule.provideAppContext(kzlydsApplication),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
