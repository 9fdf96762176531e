/*
 * Dagger factory that builds PhotoRepository from an Application provider and a
 * PermissionRepository provider. get() pulls a fresh value from each provider and calls the
 * constructor, so every call yields a new instance.
 */
package ru.veltania.mytech.data.repositories;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoRepository_Factory implements Factory<PhotoRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  public PhotoRepository_Factory(Provider<Application> applicationProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  @Override
  public PhotoRepository get() {
    // Providers are resolved on each call, not once when the factory is created.
    return newInstance(applicationProvider.get(), permissionRepositoryProvider.get());
  }

  public static PhotoRepository_Factory create(Provider<Application> applicationProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    return new PhotoRepository_Factory(applicationProvider, permissionRepositoryProvider);
  }

  /**
   * Constructs the repository directly from ready instances, with no providers involved.
   */
  public static PhotoRepository newInstance(Application application,
      PermissionRepository permissionRepository) {
    return new PhotoRepository(application, permissionRepository);
  }
}
