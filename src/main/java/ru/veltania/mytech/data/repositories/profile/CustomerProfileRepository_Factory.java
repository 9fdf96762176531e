/*
 * Supplies CustomerProfileRepository instances to Dagger from a REST repository provider and a
 * preferences provider. create wraps the providers, and each get call reads both and hands them to
 * newInstance, which calls the constructor; the factory keeps no instance, so any sharing comes
 * from scoping applied outside it.
 */
package ru.veltania.mytech.data.repositories.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.veltania.mytech.data.rest.repositories.CustomerProfileRestRepository;
import ru.veltania.mytech.data.sp.ProjectPreferences;

public final class CustomerProfileRepository_Factory implements Factory<CustomerProfileRepository> {
  private final Provider<CustomerProfileRestRepository> restServiceProvider;

  private final Provider<ProjectPreferences> preferencesProvider;

  public CustomerProfileRepository_Factory(
      Provider<CustomerProfileRestRepository> restServiceProvider,
      Provider<ProjectPreferences> preferencesProvider) {
    this.restServiceProvider = restServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CustomerProfileRepository get() {
    // Providers are read in constructor order, REST service first and then preferences.
    return newInstance(restServiceProvider.get(), preferencesProvider.get());
  }

  public static CustomerProfileRepository_Factory create(
      Provider<CustomerProfileRestRepository> restServiceProvider,
      Provider<ProjectPreferences> preferencesProvider) {
    return new CustomerProfileRepository_Factory(restServiceProvider, preferencesProvider);
  }

  public static CustomerProfileRepository newInstance(
      CustomerProfileRestRepository restService, ProjectPreferences preferences) {
    return new CustomerProfileRepository(restService, preferences);
  }
}
