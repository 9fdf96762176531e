/*
 * Dagger Factory for ReviewsInteractor. It holds providers for the technician and customer review
 * repositories and for the user controller. get() pulls all three on every call and hands them to
 * DomainModule.provideReviewsInteractor through the static method, and the module keeps only one
 * repository based on the user type. For a CUSTOMER, the technician repository is still requested
 * from its provider and then dropped. An IllegalArgumentException for an unspecified user type
 * passes straight out of get(), and a null interactor fails the NullPointerException check.
 */
package ru.veltania.mytech.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.reviews.CustomerReviewsRepository;
import ru.veltania.mytech.data.repositories.reviews.TechnicianReviewsRepository;
import ru.veltania.mytech.domain.interactors.reviews.ReviewsInteractor;
import ru.veltania.mytech.ui.common.user.controller.UserController;

public final class DomainModule_ProvideReviewsInteractorFactory implements
    Factory<ReviewsInteractor> {
  private final Provider<TechnicianReviewsRepository> technicianReviewsRepositoryProvider;

  private final Provider<CustomerReviewsRepository> customerReviewsRepositoryProvider;

  private final Provider<UserController> userControllerProvider;

  public DomainModule_ProvideReviewsInteractorFactory(
      Provider<TechnicianReviewsRepository> technicianReviewsRepositoryProvider,
      Provider<CustomerReviewsRepository> customerReviewsRepositoryProvider,
      Provider<UserController> userControllerProvider) {
    this.technicianReviewsRepositoryProvider = technicianReviewsRepositoryProvider;
    this.customerReviewsRepositoryProvider = customerReviewsRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public ReviewsInteractor get() {
    // Arguments are resolved left to right, so both repositories exist before the user controller
    // is consulted, and a failure in any provider stops the call before the module runs.
    return provideReviewsInteractor(technicianReviewsRepositoryProvider.get(), customerReviewsRepositoryProvider.get(), userControllerProvider.get());
  }

  public static DomainModule_ProvideReviewsInteractorFactory create(
      Provider<TechnicianReviewsRepository> technicianReviewsRepositoryProvider,
      Provider<CustomerReviewsRepository> customerReviewsRepositoryProvider,
      Provider<UserController> userControllerProvider) {
    return new DomainModule_ProvideReviewsInteractorFactory(technicianReviewsRepositoryProvider, customerReviewsRepositoryProvider, userControllerProvider);
  }

  /**
   * Static route for callers holding all three objects; the exception on an unspecified user type
   * and the null check apply here as well.
   */
  public static ReviewsInteractor provideReviewsInteractor(
      TechnicianReviewsRepository technicianRepository,
      CustomerReviewsRepository customerRepository, UserController userController) {
    return Preconditions.checkNotNull(
        DomainModule.provideReviewsInteractor(technicianRepository, customerRepository, userController),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
