/*
 * Supplies UploadPresenter to Dagger. Unlike its sibling factories it draws an UploadRepository
 * rather than a LoginRepository, then routes it through LoginModule.provideUploadPresenterr with a
 * null check.
 */
package com.midavia.kzlyds.di;

import com.midavia.kzlyds.mvp.upload.UploadPresenter;
import com.midavia.kzlyds.repository.UploadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideUploadPresenterrFactory implements Factory<UploadPresenter> {
  /**
   * The factory's only dependency; its type must match the module method's parameter, or the proxy
   * call below would not compile.
   */
  private final Provider<UploadRepository> repositoryProvider;

  public LoginModule_ProvideUploadPresenterrFactory(Provider<UploadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static UploadPresenter provideInstance(Provider<UploadRepository> repositoryProvider) {
    return proxyProvideUploadPresenterr(repositoryProvider.get());
  }

  public static LoginModule_ProvideUploadPresenterrFactory create(
      Provider<UploadRepository> repositoryProvider) {
    return new LoginModule_ProvideUploadPresenterrFactory(repositoryProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static UploadPresenter proxyProvideUploadPresenterr(UploadRepository repository) {
    return Preconditions.checkNotNull(
        LoginModule.provideUploadPresenterr(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
