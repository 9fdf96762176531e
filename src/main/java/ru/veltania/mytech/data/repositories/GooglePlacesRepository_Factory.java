/*
 * Supplies GooglePlacesRepository instances to Dagger. get() resolves the Application and
 * PermissionRepository providers and calls the constructor, create() builds the factory, and
 * newInstance() builds the repository from ready objects.
 */
package ru.veltania.mytech.data.repositories;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlacesRepository_Factory implements Factory<GooglePlacesRepository> {
  /**
   * Providers are stored unresolved, so the dependencies are fetched only when get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  public GooglePlacesRepository_Factory(
      Provider<Application> applicationProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  @Override
  public GooglePlacesRepository get() {
    // Each call constructs a new repository, and the constructor immediately builds a new API
    // client.
    return new GooglePlacesRepository(applicationProvider.get(), permissionRepositoryProvider.get());
  }

  public static GooglePlacesRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    return new GooglePlacesRepository_Factory(applicationProvider, permissionRepositoryProvider);
  }

  /**
   * Skips the providers; like get(), constructing the repository also creates its API client.
   */
  public static GooglePlacesRepository newInstance(
      Application application, PermissionRepository permissionRepository) {
    return new GooglePlacesRepository(application, permissionRepository);
  }
}
