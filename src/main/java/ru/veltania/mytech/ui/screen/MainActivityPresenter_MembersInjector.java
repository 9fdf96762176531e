/*
 * Fills the dependency fields of a MainActivityPresenter. The injector keeps one Provider for each
 * of the seven dependencies. injectMembers takes a value from each provider and writes it into the
 * matching presenter field through a static setter. create is a plain factory around the
 * constructor. The setters assign fields directly, so those presenter fields must be visible from
 * this package.
 */
package ru.veltania.mytech.ui.screen;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.LocationRepository;
import ru.veltania.mytech.data.repositories.TechnicianTicketRepository;
import ru.veltania.mytech.data.repositories.reviews.CustomerReviewsRepository;
import ru.veltania.mytech.data.repositories.reviews.TechnicianReviewsRepository;
import ru.veltania.mytech.ui.common.user.controller.UserController;

@SuppressWarnings("ALL")
public final class MainActivityPresenter_MembersInjector implements MembersInjector<MainActivityPresenter> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again; whether the
   * same object comes back depends on how each binding is scoped.
   */
  private final Provider<UserController> mUserControllerProvider;

  private final Provider<CustomerReviewsRepository> mCustomerReviewsRepositoryProvider;

  private final Provider<TechnicianReviewsRepository> mTechnicianReviewsRepositoryProvider;

  private final Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider;

  private final Provider<TechnicianTicketRepository> mTechnicianTicketRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<LocationRepository> mLocationRepositoryProvider;

  /**
   * The seven parameter types are all distinct, so passing arguments in the wrong order fails to
   * compile rather than crossing wires.
   */
  public MainActivityPresenter_MembersInjector(Provider<UserController> mUserControllerProvider,
      Provider<CustomerReviewsRepository> mCustomerReviewsRepositoryProvider,
      Provider<TechnicianReviewsRepository> mTechnicianReviewsRepositoryProvider,
      Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider,
      Provider<TechnicianTicketRepository> mTechnicianTicketRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<LocationRepository> mLocationRepositoryProvider) {
    this.mUserControllerProvider = mUserControllerProvider;
    this.mCustomerReviewsRepositoryProvider = mCustomerReviewsRepositoryProvider;
    this.mTechnicianReviewsRepositoryProvider = mTechnicianReviewsRepositoryProvider;
    this.mCustomerTicketRepositoryProvider = mCustomerTicketRepositoryProvider;
    this.mTechnicianTicketRepositoryProvider = mTechnicianTicketRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mLocationRepositoryProvider = mLocationRepositoryProvider;
  }

  public static MembersInjector<MainActivityPresenter> create(
      Provider<UserController> mUserControllerProvider,
      Provider<CustomerReviewsRepository> mCustomerReviewsRepositoryProvider,
      Provider<TechnicianReviewsRepository> mTechnicianReviewsRepositoryProvider,
      Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider,
      Provider<TechnicianTicketRepository> mTechnicianTicketRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<LocationRepository> mLocationRepositoryProvider) {
    // Adds no logic of its own; it exists so callers can build the injector without using the
    // constructor directly.
    return new MainActivityPresenter_MembersInjector(mUserControllerProvider, mCustomerReviewsRepositoryProvider, mTechnicianReviewsRepositoryProvider, mCustomerTicketRepositoryProvider, mTechnicianTicketRepositoryProvider, mApplicationProvider, mLocationRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivityPresenter instance) {
    // Fields are written one at a time in this order, and this method does no null check of its
    // own. If a provider throws, the fields above it stay set and the ones below stay as they
    // were.
    injectMUserController(instance, mUserControllerProvider.get());
    injectMCustomerReviewsRepository(instance, mCustomerReviewsRepositoryProvider.get());
    injectMTechnicianReviewsRepository(instance, mTechnicianReviewsRepositoryProvider.get());
    injectMCustomerTicketRepository(instance, mCustomerTicketRepositoryProvider.get());
    injectMTechnicianTicketRepository(instance, mTechnicianTicketRepositoryProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMLocationRepository(instance, mLocationRepositoryProvider.get());
  }

  /**
   * Each static setter writes exactly one field and does nothing else. It can be called without an
   * injector instance, for example to set a single dependency by hand.
   */
  public static void injectMUserController(MainActivityPresenter instance,
      UserController mUserController) {
    instance.mUserController = mUserController;
  }

  public static void injectMCustomerReviewsRepository(MainActivityPresenter instance,
      CustomerReviewsRepository mCustomerReviewsRepository) {
    instance.mCustomerReviewsRepository = mCustomerReviewsRepository;
  }

  public static void injectMTechnicianReviewsRepository(MainActivityPresenter instance,
      TechnicianReviewsRepository mTechnicianReviewsRepository) {
    instance.mTechnicianReviewsRepository = mTechnicianReviewsRepository;
  }

  public static void injectMCustomerTicketRepository(MainActivityPresenter instance,
      CustomerTicketRepository mCustomerTicketRepository) {
    instance.mCustomerTicketRepository = mCustomerTicketRepository;
  }

  public static void injectMTechnicianTicketRepository(MainActivityPresenter instance,
      TechnicianTicketRepository mTechnicianTicketRepository) {
    instance.mTechnicianTicketRepository = mTechnicianTicketRepository;
  }

  /**
   * Stores the Application in the same direct way as the repositories, with no lifecycle handling.
   */
  public static void injectMApplication(MainActivityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMLocationRepository(MainActivityPresenter instance,
      LocationRepository mLocationRepository) {
    instance.mLocationRepository = mLocationRepository;
  }
}
