/*
 * Fills MapPresenter's six @Inject fields from Dagger providers. The constructor, or create,
 * stores one provider per dependency. injectMembers then calls get on each provider at injection
 * time and assigns the results through the static inject methods in a fixed order. Those static
 * methods write the fields directly, so the fields must stay non-private and in this package.
 */
package ru.veltania.mytech.ui.screen.map;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.LocationRepository;
import ru.veltania.mytech.data.repositories.PermissionRepository;
import ru.veltania.mytech.domain.interactors.chat.technician.SelectTechnicianForChat;
import ru.veltania.mytech.ui.common.user.controller.UserController;

public final class MapPresenter_MembersInjector implements MembersInjector<MapPresenter> {
  /**
   * Each provider is queried once per injectMembers call; whether the result is a new or a shared
   * instance depends on that provider's binding.
   */
  private final Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider;

  private final Provider<LocationRepository> mLocationRepositoryProvider;

  private final Provider<PermissionRepository> mPermissionRepositoryProvider;

  private final Provider<UserController> mUserControllerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SelectTechnicianForChat> selectTechnicianForChatProvider;

  public MapPresenter_MembersInjector(
      Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider,
      Provider<LocationRepository> mLocationRepositoryProvider,
      Provider<PermissionRepository> mPermissionRepositoryProvider,
      Provider<UserController> mUserControllerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SelectTechnicianForChat> selectTechnicianForChatProvider) {
    this.mCustomerTicketRepositoryProvider = mCustomerTicketRepositoryProvider;
    this.mLocationRepositoryProvider = mLocationRepositoryProvider;
    this.mPermissionRepositoryProvider = mPermissionRepositoryProvider;
    this.mUserControllerProvider = mUserControllerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.selectTechnicianForChatProvider = selectTechnicianForChatProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<MapPresenter> create(
      Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider,
      Provider<LocationRepository> mLocationRepositoryProvider,
      Provider<PermissionRepository> mPermissionRepositoryProvider,
      Provider<UserController> mUserControllerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SelectTechnicianForChat> selectTechnicianForChatProvider) {
    return new MapPresenter_MembersInjector(
        mCustomerTicketRepositoryProvider,
        mLocationRepositoryProvider,
        mPermissionRepositoryProvider,
        mUserControllerProvider,
        mApplicationProvider,
        selectTechnicianForChatProvider);
  }

  /**
   * Fields are assigned in declaration order, each value being fetched from its provider just
   * before the assignment.
   */
  @Override
  public void injectMembers(MapPresenter instance) {
    injectMCustomerTicketRepository(instance, mCustomerTicketRepositoryProvider.get());
    injectMLocationRepository(instance, mLocationRepositoryProvider.get());
    injectMPermissionRepository(instance, mPermissionRepositoryProvider.get());
    injectMUserController(instance, mUserControllerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectSelectTechnicianForChat(instance, selectTechnicianForChatProvider.get());
  }

  public static void injectMCustomerTicketRepository(
      MapPresenter instance, CustomerTicketRepository mCustomerTicketRepository) {
    instance.mCustomerTicketRepository = mCustomerTicketRepository;
  }

  public static void injectMLocationRepository(
      MapPresenter instance, LocationRepository mLocationRepository) {
    instance.mLocationRepository = mLocationRepository;
  }

  public static void injectMPermissionRepository(
      MapPresenter instance, PermissionRepository mPermissionRepository) {
    instance.mPermissionRepository = mPermissionRepository;
  }

  public static void injectMUserController(
      MapPresenter instance, UserController mUserController) {
    instance.mUserController = mUserController;
  }

  public static void injectMApplication(MapPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectSelectTechnicianForChat(
      MapPresenter instance, SelectTechnicianForChat selectTechnicianForChat) {
    instance.selectTechnicianForChat = selectTechnicianForChat;
  }
}
