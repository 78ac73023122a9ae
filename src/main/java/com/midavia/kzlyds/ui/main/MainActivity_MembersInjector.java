/*
 * Fills MainActivity's upload and version presenter fields from two providers. The constructor or
 * create keeps the providers; injectMembers takes one instance from each and passes it to the
 * static setters. Those setters can also set a single field by hand.
 */
package com.midavia.kzlyds.ui.main;

import com.midavia.kzlyds.mvp.upload.UploadPresenter;
import com.midavia.kzlyds.mvp.version.VersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainActivity's two presenter fields directly, so those fields must not be private.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UploadPresenter> presenterProvider;

  private final Provider<VersionPresenter> versionPresenterProvider;

  public MainActivity_MembersInjector(Provider<UploadPresenter> presenterProvider,
      Provider<VersionPresenter> versionPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.versionPresenterProvider = versionPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UploadPresenter> presenterProvider,
      Provider<VersionPresenter> versionPresenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider, versionPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The upload presenter is fetched and set before the version presenter, so a provider that
    // throws leaves the later field unset.
    injectPresenter(instance, presenterProvider.get());
    injectVersionPresenter(instance, versionPresenterProvider.get());
  }

  public static void injectPresenter(MainActivity instance, UploadPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectVersionPresenter(MainActivity instance, VersionPresenter versionPresenter) {
    instance.versionPresenter = versionPresenter;
  }
}
