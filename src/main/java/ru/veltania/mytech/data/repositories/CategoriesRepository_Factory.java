/*
 * Supplies CategoriesRepository instances to Dagger. get() resolves both providers and calls the
 * constructor, create() wraps providers into a factory, and newInstance() builds the repository
 * from ready objects.
 */
package ru.veltania.mytech.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.veltania.mytech.data.rest.repositories.CategoriesRestRepository;
import ru.veltania.mytech.data.sp.ProjectPreferences;

public final class CategoriesRepository_Factory implements Factory<CategoriesRepository> {
  /**
   * Held unresolved until get() is called.
   */
  private final Provider<CategoriesRestRepository> restServiceProvider;

  private final Provider<ProjectPreferences> preferencesProvider;

  public CategoriesRepository_Factory(
      Provider<CategoriesRestRepository> restServiceProvider,
      Provider<ProjectPreferences> preferencesProvider) {
    this.restServiceProvider = restServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CategoriesRepository get() {
    // Builds a new repository on every call; this factory caches nothing, and the argument order
    // matches the constructor.
    return new CategoriesRepository(restServiceProvider.get(), preferencesProvider.get());
  }

  public static CategoriesRepository_Factory create(
      Provider<CategoriesRestRepository> restServiceProvider,
      Provider<ProjectPreferences> preferencesProvider) {
    return new CategoriesRepository_Factory(restServiceProvider, preferencesProvider);
  }

  /**
   * Skips the providers and calls the constructor directly with the given objects.
   */
  public static CategoriesRepository newInstance(
      CategoriesRestRepository restService, ProjectPreferences appPreferences) {
    return new CategoriesRepository(restService, appPreferences);
  }
}
