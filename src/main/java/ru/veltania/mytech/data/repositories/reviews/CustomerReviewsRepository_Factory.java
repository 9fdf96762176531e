/*
 * Builds CustomerReviewsRepository objects for Dagger from two providers. get() pulls a rest
 * service and a preferences object and calls the constructor, create() wraps the providers in a
 * new factory, and newInstance() builds directly from values the caller already holds.
 */
package ru.veltania.mytech.data.repositories.reviews;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.veltania.mytech.data.rest.repositories.CustomerReviewsRestRepository;
import ru.veltania.mytech.data.sp.ProjectPreferences;

public final class CustomerReviewsRepository_Factory implements Factory<CustomerReviewsRepository> {
  private final Provider<CustomerReviewsRestRepository> restServiceProvider;

  private final Provider<ProjectPreferences> preferencesProvider;

  public CustomerReviewsRepository_Factory(
      Provider<CustomerReviewsRestRepository> restServiceProvider,
      Provider<ProjectPreferences> preferencesProvider) {
    this.restServiceProvider = restServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CustomerReviewsRepository get() {
    // Each call asks both providers again and constructs a new repository object, so this factory
    // itself keeps no instance.
    return new CustomerReviewsRepository(restServiceProvider.get(), preferencesProvider.get());
  }

  public static CustomerReviewsRepository_Factory create(
      Provider<CustomerReviewsRestRepository> restServiceProvider,
      Provider<ProjectPreferences> preferencesProvider) {
    return new CustomerReviewsRepository_Factory(restServiceProvider, preferencesProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies both constructor arguments.
   */
  public static CustomerReviewsRepository newInstance(
      CustomerReviewsRestRepository restService, ProjectPreferences preferences) {
    return new CustomerReviewsRepository(restService, preferences);
  }
}
