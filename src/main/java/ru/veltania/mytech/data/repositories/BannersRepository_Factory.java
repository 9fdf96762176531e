/*
 * Supplies BannersRepository instances to Dagger. get() pulls a dependency from each provider and
 * calls the constructor, create() builds the factory from providers, and newInstance() builds a
 * repository from ready objects.
 */
package ru.veltania.mytech.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.veltania.mytech.data.rest.repositories.BannersRestRepository;
import ru.veltania.mytech.data.sp.ProjectPreferences;

public final class BannersRepository_Factory implements Factory<BannersRepository> {
  /**
   * Providers are stored rather than resolved, so dependencies are fetched only when get() runs.
   */
  private final Provider<BannersRestRepository> restServiceProvider;

  private final Provider<ProjectPreferences> preferencesProvider;

  public BannersRepository_Factory(
      Provider<BannersRestRepository> restServiceProvider,
      Provider<ProjectPreferences> preferencesProvider) {
    this.restServiceProvider = restServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BannersRepository get() {
    // Builds a new repository on every call; this factory caches nothing itself.
    return new BannersRepository(restServiceProvider.get(), preferencesProvider.get());
  }

  public static BannersRepository_Factory create(
      Provider<BannersRestRepository> restServiceProvider,
      Provider<ProjectPreferences> preferencesProvider) {
    return new BannersRepository_Factory(restServiceProvider, preferencesProvider);
  }

  /**
   * Skips the providers and passes the given objects straight to the constructor.
   */
  public static BannersRepository newInstance(
      BannersRestRepository restService, ProjectPreferences appPreferences) {
    return new BannersRepository(restService, appPreferences);
  }
}
