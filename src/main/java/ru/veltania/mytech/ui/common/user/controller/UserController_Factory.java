/*
 * Dagger factory that builds UserController from providers of its three dependencies. create only
 * stores the providers. get asks each provider for a value and constructs a new controller on
 * every call, and newInstance builds one directly from ready dependencies without any provider.
 */
package ru.veltania.mytech.ui.common.user.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.profile.CustomerProfileRepository;
import ru.veltania.mytech.data.repositories.profile.TechnicianProfileRepository;
import ru.veltania.mytech.data.sp.ProjectPreferences;

public final class UserController_Factory implements Factory<UserController> {
  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<TechnicianProfileRepository> technicianProfileRepositoryProvider;

  private final Provider<ProjectPreferences> projectPreferencesProvider;

  public UserController_Factory(
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TechnicianProfileRepository> technicianProfileRepositoryProvider,
      Provider<ProjectPreferences> projectPreferencesProvider) {
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.technicianProfileRepositoryProvider = technicianProfileRepositoryProvider;
    this.projectPreferencesProvider = projectPreferencesProvider;
  }

  @Override
  public UserController get() {
    // Each call queries all three providers anew and returns a new controller; whether the
    // dependencies are shared between controllers depends on those providers.
    return new UserController(customerProfileRepositoryProvider.get(), technicianProfileRepositoryProvider.get(), projectPreferencesProvider.get());
  }

  public static UserController_Factory create(
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<TechnicianProfileRepository> technicianProfileRepositoryProvider,
      Provider<ProjectPreferences> projectPreferencesProvider) {
    // The providers are not called here, so no dependency is obtained until get runs.
    return new UserController_Factory(customerProfileRepositoryProvider, technicianProfileRepositoryProvider, projectPreferencesProvider);
  }

  public static UserController newInstance(CustomerProfileRepository customerProfileRepository, TechnicianProfileRepository technicianProfileRepository, ProjectPreferences projectPreferences) {
    return new UserController(customerProfileRepository, technicianProfileRepository, projectPreferences);
  }
}
