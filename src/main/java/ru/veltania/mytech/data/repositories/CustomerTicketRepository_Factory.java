/*
 * Supplies CustomerTicketRepository instances to Dagger from three providers. get() resolves each
 * provider and passes the results to the constructor in the order reviews repository, REST
 * service, preferences. create() builds the factory, and newInstance() builds a repository from
 * ready objects.
 */
package ru.veltania.mytech.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.reviews.CustomerReviewsRepository;
import ru.veltania.mytech.data.rest.repositories.CustomerTicketRestRepository;
import ru.veltania.mytech.data.sp.ProjectPreferences;

public final class CustomerTicketRepository_Factory implements Factory<CustomerTicketRepository> {
  /**
   * The three providers are stored unresolved, so each dependency is fetched only when get() runs.
   */
  private final Provider<CustomerReviewsRepository> customerReviewsRepositoryProvider;

  private final Provider<CustomerTicketRestRepository> restServiceProvider;

  private final Provider<ProjectPreferences> preferencesProvider;

  public CustomerTicketRepository_Factory(
      Provider<CustomerReviewsRepository> customerReviewsRepositoryProvider,
      Provider<CustomerTicketRestRepository> restServiceProvider,
      Provider<ProjectPreferences> preferencesProvider) {
    this.customerReviewsRepositoryProvider = customerReviewsRepositoryProvider;
    this.restServiceProvider = restServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CustomerTicketRepository get() {
    // Builds a new repository on each call; the argument order follows the constructor.
    return new CustomerTicketRepository(
        customerReviewsRepositoryProvider.get(),
        restServiceProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static CustomerTicketRepository_Factory create(
      Provider<CustomerReviewsRepository> customerReviewsRepositoryProvider,
      Provider<CustomerTicketRestRepository> restServiceProvider,
      Provider<ProjectPreferences> preferencesProvider) {
    return new CustomerTicketRepository_Factory(
        customerReviewsRepositoryProvider, restServiceProvider, preferencesProvider);
  }

  /**
   * Skips the providers and passes the given objects in the same constructor order as get().
   */
  public static CustomerTicketRepository newInstance(
      CustomerReviewsRepository customerReviewsRepository,
      CustomerTicketRestRepository restService,
      ProjectPreferences appPreferences) {
    return new CustomerTicketRepository(customerReviewsRepository, restService, appPreferences);
  }
}
