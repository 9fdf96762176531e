/*
 * Fills the @Inject fields of TicketCreatePresenter from six providers. The constructor, or the
 * static create factory, stores one provider per dependency. injectMembers then calls get() on
 * each provider in a fixed order and assigns the result through the matching static inject method.
 * Those methods write the presenter's package-private fields directly, so they only work from this
 * package. The presenter reaches this through its scope component's inject call in
 * createComponent.
 */
package ru.veltania.mytech.ui.screen.ticket.create;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.GooglePlacesRepository;
import ru.veltania.mytech.data.repositories.PermissionRepository;
import ru.veltania.mytech.data.repositories.profile.CustomerProfileRepository;
import ru.veltania.mytech.ui.validator.editable.EmptyEditableValidator;

public final class TicketCreatePresenter_MembersInjector implements MembersInjector<TicketCreatePresenter> {
  /**
   * Each provider is asked once per injectMembers call; whether it returns a fresh or a shared
   * object depends on its binding, and the validator is scoped to TicketCreateScope.
   */
  private final Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider;

  private final Provider<CustomerProfileRepository> mCustomerProfileRepositoryProvider;

  private final Provider<GooglePlacesRepository> mGooglePlacesRepositoryProvider;

  private final Provider<PermissionRepository> mPermissionRepositoryProvider;

  private final Provider<EmptyEditableValidator> mEmptyEditableValidatorProvider;

  private final Provider<Application> mApplicationProvider;

  public TicketCreatePresenter_MembersInjector(
      Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider,
      Provider<CustomerProfileRepository> mCustomerProfileRepositoryProvider,
      Provider<GooglePlacesRepository> mGooglePlacesRepositoryProvider,
      Provider<PermissionRepository> mPermissionRepositoryProvider,
      Provider<EmptyEditableValidator> mEmptyEditableValidatorProvider,
      Provider<Application> mApplicationProvider) {
    this.mCustomerTicketRepositoryProvider = mCustomerTicketRepositoryProvider;
    this.mCustomerProfileRepositoryProvider = mCustomerProfileRepositoryProvider;
    this.mGooglePlacesRepositoryProvider = mGooglePlacesRepositoryProvider;
    this.mPermissionRepositoryProvider = mPermissionRepositoryProvider;
    this.mEmptyEditableValidatorProvider = mEmptyEditableValidatorProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Same as the constructor; it is here so callers can build the injector without naming the
   * concrete class.
   */
  public static MembersInjector<TicketCreatePresenter> create(
      Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider,
      Provider<CustomerProfileRepository> mCustomerProfileRepositoryProvider,
      Provider<GooglePlacesRepository> mGooglePlacesRepositoryProvider,
      Provider<PermissionRepository> mPermissionRepositoryProvider,
      Provider<EmptyEditableValidator> mEmptyEditableValidatorProvider,
      Provider<Application> mApplicationProvider) {
    return new TicketCreatePresenter_MembersInjector(mCustomerTicketRepositoryProvider, mCustomerProfileRepositoryProvider, mGooglePlacesRepositoryProvider, mPermissionRepositoryProvider, mEmptyEditableValidatorProvider, mApplicationProvider);
  }

  /**
   * The fields are overwritten even if already set, so injecting the same presenter twice replaces
   * every dependency with a new get() result.
   */
  @Override
  public void injectMembers(TicketCreatePresenter instance) {
    injectMCustomerTicketRepository(instance, mCustomerTicketRepositoryProvider.get());
    injectMCustomerProfileRepository(instance, mCustomerProfileRepositoryProvider.get());
    injectMGooglePlacesRepository(instance, mGooglePlacesRepositoryProvider.get());
    injectMPermissionRepository(instance, mPermissionRepositoryProvider.get());
    injectMEmptyEditableValidator(instance, mEmptyEditableValidatorProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Each static setter assigns one field and does nothing else, so a single dependency can be set
   * without a full injection.
   */
  public static void injectMCustomerTicketRepository(TicketCreatePresenter instance,
      CustomerTicketRepository mCustomerTicketRepository) {
    instance.mCustomerTicketRepository = mCustomerTicketRepository;
  }

  public static void injectMCustomerProfileRepository(TicketCreatePresenter instance,
      CustomerProfileRepository mCustomerProfileRepository) {
    instance.mCustomerProfileRepository = mCustomerProfileRepository;
  }

  public static void injectMGooglePlacesRepository(TicketCreatePresenter instance,
      GooglePlacesRepository mGooglePlacesRepository) {
    instance.mGooglePlacesRepository = mGooglePlacesRepository;
  }

  public static void injectMPermissionRepository(TicketCreatePresenter instance,
      PermissionRepository mPermissionRepository) {
    instance.mPermissionRepository = mPermissionRepository;
  }

  public static void injectMEmptyEditableValidator(TicketCreatePresenter instance,
      EmptyEditableValidator mEmptyEditableValidator) {
    instance.mEmptyEditableValidator = mEmptyEditableValidator;
  }

  public static void injectMApplication(TicketCreatePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
