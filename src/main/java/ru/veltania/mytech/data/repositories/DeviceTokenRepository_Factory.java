/*
 * Supplies DeviceTokenRepository instances to Dagger. get() resolves the REST service and
 * preferences providers and calls the constructor, create() builds the factory, and newInstance()
 * constructs the repository from ready objects.
 */
package ru.veltania.mytech.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.veltania.mytech.data.rest.repositories.DeviceTokenRestRepository;
import ru.veltania.mytech.data.sp.ProjectPreferences;

public final class DeviceTokenRepository_Factory implements Factory<DeviceTokenRepository> {
  /**
   * Providers are kept unresolved until get() runs.
   */
  private final Provider<DeviceTokenRestRepository> restServiceProvider;

  private final Provider<ProjectPreferences> preferencesProvider;

  public DeviceTokenRepository_Factory(
      Provider<DeviceTokenRestRepository> restServiceProvider,
      Provider<ProjectPreferences> preferencesProvider) {
    this.restServiceProvider = restServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceTokenRepository get() {
    // Builds a new repository on every call; this factory caches nothing.
    return new DeviceTokenRepository(restServiceProvider.get(), preferencesProvider.get());
  }

  public static DeviceTokenRepository_Factory create(
      Provider<DeviceTokenRestRepository> restServiceProvider,
      Provider<ProjectPreferences> preferencesProvider) {
    return new DeviceTokenRepository_Factory(restServiceProvider, preferencesProvider);
  }

  /**
   * Skips the providers and passes the given objects straight to the constructor.
   */
  public static DeviceTokenRepository newInstance(
      DeviceTokenRestRepository restService, ProjectPreferences appPreferences) {
    return new DeviceTokenRepository(restService, appPreferences);
  }
}
