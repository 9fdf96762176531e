/*
 * Assigns the presenter's two repository fields. An instance pulls values from its Providers when
 * injectMembers runs, while the static inject methods let a caller such as the component in this
 * package set each field directly.
 */
package ru.veltania.mytech.ui.screen.other.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.reviews.CustomerReviewsRepository;

public final class OtherProfilePresenter_MembersInjector
    implements MembersInjector<OtherProfilePresenter> {
  private final Provider<CustomerReviewsRepository> mCustomerReviewsRepositoryProvider;

  private final Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider;

  public OtherProfilePresenter_MembersInjector(
      Provider<CustomerReviewsRepository> mCustomerReviewsRepositoryProvider,
      Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider) {
    this.mCustomerReviewsRepositoryProvider = mCustomerReviewsRepositoryProvider;
    this.mCustomerTicketRepositoryProvider = mCustomerTicketRepositoryProvider;
  }

  public static MembersInjector<OtherProfilePresenter> create(
      Provider<CustomerReviewsRepository> mCustomerReviewsRepositoryProvider,
      Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider) {
    return new OtherProfilePresenter_MembersInjector(mCustomerReviewsRepositoryProvider, mCustomerTicketRepositoryProvider);
  }

  @Override
  public void injectMembers(OtherProfilePresenter instance) {
    // Each injection calls get() on the providers, so whether the same repository is reused
    // depends on those providers.
    injectMCustomerReviewsRepository(instance, mCustomerReviewsRepositoryProvider.get());
    injectMCustomerTicketRepository(instance, mCustomerTicketRepositoryProvider.get());
  }

  /**
   * Does no null check here; the component checks before calling.
   */
  public static void injectMCustomerReviewsRepository(OtherProfilePresenter instance,
      CustomerReviewsRepository mCustomerReviewsRepository) {
    // Writes the package-private field directly, which is why this class shares the presenter's
    // package.
    instance.mCustomerReviewsRepository = mCustomerReviewsRepository;
  }

  public static void injectMCustomerTicketRepository(OtherProfilePresenter instance,
      CustomerTicketRepository mCustomerTicketRepository) {
    instance.mCustomerTicketRepository = mCustomerTicketRepository;
  }
}
