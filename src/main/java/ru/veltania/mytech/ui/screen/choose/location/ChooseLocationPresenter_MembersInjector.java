/*
 * Fills the five @Inject fields of ChooseLocationPresenter from providers given when the injector
 * is built. injectMembers calls get on each provider once per injected instance. It passes each
 * value to a static helper that assigns the matching field directly, which works because those
 * fields are package-private and this class is in the same package. The helpers can also be called
 * alone to set a single field.
 */
package ru.veltania.mytech.ui.screen.choose.location;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.LocationRepository;
import ru.veltania.mytech.data.repositories.PermissionRepository;
import ru.veltania.mytech.ui.common.user.controller.UserController;

public final class ChooseLocationPresenter_MembersInjector
    implements MembersInjector<ChooseLocationPresenter> {
  /**
   * One provider per injected field; each is kept for the life of the injector and asked again on
   * every injectMembers call.
   */
  private final Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider;

  private final Provider<LocationRepository> mLocationRepositoryProvider;

  private final Provider<PermissionRepository> mPermissionRepositoryProvider;

  private final Provider<UserController> mUserControllerProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseLocationPresenter_MembersInjector(
      Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider,
      Provider<LocationRepository> mLocationRepositoryProvider,
      Provider<PermissionRepository> mPermissionRepositoryProvider,
      Provider<UserController> mUserControllerProvider,
      Provider<Application> mApplicationProvider) {
    this.mCustomerTicketRepositoryProvider = mCustomerTicketRepositoryProvider;
    this.mLocationRepositoryProvider = mLocationRepositoryProvider;
    this.mPermissionRepositoryProvider = mPermissionRepositoryProvider;
    this.mUserControllerProvider = mUserControllerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Factory taking the same parameters in the same order as the constructor: customer tickets,
   * location, permission, user controller, application.
   */
  public static MembersInjector<ChooseLocationPresenter> create(
      Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider,
      Provider<LocationRepository> mLocationRepositoryProvider,
      Provider<PermissionRepository> mPermissionRepositoryProvider,
      Provider<UserController> mUserControllerProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseLocationPresenter_MembersInjector(
        mCustomerTicketRepositoryProvider,
        mLocationRepositoryProvider,
        mPermissionRepositoryProvider,
        mUserControllerProvider,
        mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseLocationPresenter instance) {
    // Fields are set in a fixed order, so a provider that throws leaves the later fields unset on
    // this instance.
    injectMCustomerTicketRepository(instance, mCustomerTicketRepositoryProvider.get());
    injectMLocationRepository(instance, mLocationRepositoryProvider.get());
    injectMPermissionRepository(instance, mPermissionRepositoryProvider.get());
    injectMUserController(instance, mUserControllerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without a null check, so passing null simply clears the field.
   */
  public static void injectMCustomerTicketRepository(
      ChooseLocationPresenter instance, CustomerTicketRepository mCustomerTicketRepository) {
    instance.mCustomerTicketRepository = mCustomerTicketRepository;
  }

  public static void injectMLocationRepository(
      ChooseLocationPresenter instance, LocationRepository mLocationRepository) {
    instance.mLocationRepository = mLocationRepository;
  }

  public static void injectMPermissionRepository(
      ChooseLocationPresenter instance, PermissionRepository mPermissionRepository) {
    instance.mPermissionRepository = mPermissionRepository;
  }

  public static void injectMUserController(
      ChooseLocationPresenter instance, UserController mUserController) {
    instance.mUserController = mUserController;
  }

  public static void injectMApplication(
      ChooseLocationPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
