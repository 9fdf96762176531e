/*
 * Supplies TechnicianProfileRepository instances to Dagger from a REST repository provider and a
 * preferences provider. create wraps the providers, and each get call reads both and passes them
 * to newInstance, which runs the constructor; no instance is cached here, so sharing depends on
 * scoping outside the factory.
 */
package ru.veltania.mytech.data.repositories.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.veltania.mytech.data.rest.repositories.TechnicianProfileRestRepository;
import ru.veltania.mytech.data.sp.ProjectPreferences;

public final class TechnicianProfileRepository_Factory implements Factory<TechnicianProfileRepository> {
  private final Provider<TechnicianProfileRestRepository> restServiceProvider;

  private final Provider<ProjectPreferences> preferencesProvider;

  public TechnicianProfileRepository_Factory(
      Provider<TechnicianProfileRestRepository> restServiceProvider,
      Provider<ProjectPreferences> preferencesProvider) {
    this.restServiceProvider = restServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TechnicianProfileRepository get() {
    return newInstance(restServiceProvider.get(), preferencesProvider.get());
  }

  public static TechnicianProfileRepository_Factory create(
      Provider<TechnicianProfileRestRepository> restServiceProvider,
      Provider<ProjectPreferences> preferencesProvider) {
    return new TechnicianProfileRepository_Factory(restServiceProvider, preferencesProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies; get delegates here, so
   * construction happens in one place.
   */
  public static TechnicianProfileRepository newInstance(
      TechnicianProfileRestRepository restService, ProjectPreferences preferences) {
    return new TechnicianProfileRepository(restService, preferences);
  }
}
