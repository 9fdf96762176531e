/*
 * Builds LocationRepository instances from injected providers of the Application and the
 * PermissionRepository. get asks both providers for a value and constructs a new repository on
 * every call. create wraps the two providers in a factory, and newInstance calls the constructor
 * directly with values the caller already has, so no providers are involved.
 */
package ru.veltania.mytech.data.repositories;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  public LocationRepository_Factory(
      Provider<Application> applicationProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  @Override
  public LocationRepository get() {
    return new LocationRepository(applicationProvider.get(), permissionRepositoryProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    return new LocationRepository_Factory(applicationProvider, permissionRepositoryProvider);
  }

  public static LocationRepository newInstance(
      Application application, PermissionRepository permissionRepository) {
    return new LocationRepository(application, permissionRepository);
  }
}
