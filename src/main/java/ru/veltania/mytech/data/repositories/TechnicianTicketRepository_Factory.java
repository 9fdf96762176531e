/*
 * Dagger factory for TechnicianTicketRepository. It keeps providers for the REST repository and
 * the reviews repository, resolves both each time get() runs and passes them to the constructor.
 */
package ru.veltania.mytech.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.reviews.TechnicianReviewsRepository;
import ru.veltania.mytech.data.rest.repositories.TechnicianTicketRestRepository;

public final class TechnicianTicketRepository_Factory implements Factory<TechnicianTicketRepository> {
  /**
   * Providers rather than instances, so resolution is deferred until get() is called.
   */
  private final Provider<TechnicianTicketRestRepository> restServiceProvider;

  private final Provider<TechnicianReviewsRepository> technicianReviewsRepositoryProvider;

  public TechnicianTicketRepository_Factory(
      Provider<TechnicianTicketRestRepository> restServiceProvider,
      Provider<TechnicianReviewsRepository> technicianReviewsRepositoryProvider) {
    this.restServiceProvider = restServiceProvider;
    this.technicianReviewsRepositoryProvider = technicianReviewsRepositoryProvider;
  }

  @Override
  public TechnicianTicketRepository get() {
    return newInstance(restServiceProvider.get(), technicianReviewsRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static TechnicianTicketRepository_Factory create(
      Provider<TechnicianTicketRestRepository> restServiceProvider,
      Provider<TechnicianReviewsRepository> technicianReviewsRepositoryProvider) {
    return new TechnicianTicketRepository_Factory(restServiceProvider, technicianReviewsRepositoryProvider);
  }

  /**
   * Builds the repository directly from ready instances; get() delegates here after resolving its
   * providers.
   */
  public static TechnicianTicketRepository newInstance(TechnicianTicketRestRepository restService,
      TechnicianReviewsRepository technicianReviewsRepository) {
    return new TechnicianTicketRepository(restService, technicianReviewsRepository);
  }
}
