/*
 * Dagger members injector for EditProfilePresenter. It holds one Provider per @Inject field of the
 * presenter, and on injectMembers it pulls a value from each provider and assigns it straight to
 * the presenter's package-visible field.
 */
package ru.veltania.mytech.ui.screen.edit.profile;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.GooglePlacesRepository;
import ru.veltania.mytech.data.repositories.PermissionRepository;
import ru.veltania.mytech.data.repositories.PhotoRepository;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.validator.NameFieldValidator;

/**
 * Providers are stored, not their values, so each injectMembers call asks every provider again.
 */
public final class EditProfilePresenter_MembersInjector implements MembersInjector<EditProfilePresenter> {
  private final Provider<UserController> mUserControllerProvider;

  private final Provider<NameFieldValidator> mNameFieldValidatorProvider;

  private final Provider<PhotoRepository> mPhotoRepositoryProvider;

  private final Provider<GooglePlacesRepository> mGooglePlacesRepositoryProvider;

  private final Provider<PermissionRepository> mPermissionRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public EditProfilePresenter_MembersInjector(Provider<UserController> mUserControllerProvider,
      Provider<NameFieldValidator> mNameFieldValidatorProvider,
      Provider<PhotoRepository> mPhotoRepositoryProvider,
      Provider<GooglePlacesRepository> mGooglePlacesRepositoryProvider,
      Provider<PermissionRepository> mPermissionRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.mUserControllerProvider = mUserControllerProvider;
    this.mNameFieldValidatorProvider = mNameFieldValidatorProvider;
    this.mPhotoRepositoryProvider = mPhotoRepositoryProvider;
    this.mGooglePlacesRepositoryProvider = mGooglePlacesRepositoryProvider;
    this.mPermissionRepositoryProvider = mPermissionRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; the arguments must line up
   * because all six are distinct provider types, matched by position.
   */
  public static MembersInjector<EditProfilePresenter> create(
      Provider<UserController> mUserControllerProvider,
      Provider<NameFieldValidator> mNameFieldValidatorProvider,
      Provider<PhotoRepository> mPhotoRepositoryProvider,
      Provider<GooglePlacesRepository> mGooglePlacesRepositoryProvider,
      Provider<PermissionRepository> mPermissionRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new EditProfilePresenter_MembersInjector(
        mUserControllerProvider,
        mNameFieldValidatorProvider,
        mPhotoRepositoryProvider,
        mGooglePlacesRepositoryProvider,
        mPermissionRepositoryProvider,
        mApplicationProvider);
  }

  @Override
  public void injectMembers(EditProfilePresenter instance) {
    injectMUserController(instance, mUserControllerProvider.get());
    injectMNameFieldValidator(instance, mNameFieldValidatorProvider.get());
    injectMPhotoRepository(instance, mPhotoRepositoryProvider.get());
    injectMGooglePlacesRepository(instance, mGooglePlacesRepositoryProvider.get());
    injectMPermissionRepository(instance, mPermissionRepositoryProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Each static helper writes one field directly, which is why the presenter's injected fields
   * cannot be private.
   */
  public static void injectMUserController(
      EditProfilePresenter instance, UserController mUserController) {
    instance.mUserController = mUserController;
  }

  public static void injectMNameFieldValidator(
      EditProfilePresenter instance, NameFieldValidator mNameFieldValidator) {
    instance.mNameFieldValidator = mNameFieldValidator;
  }

  public static void injectMPhotoRepository(
      EditProfilePresenter instance, PhotoRepository mPhotoRepository) {
    instance.mPhotoRepository = mPhotoRepository;
  }

  public static void injectMGooglePlacesRepository(
      EditProfilePresenter instance,
      GooglePlacesRepository mGooglePlacesRepository) {
    instance.mGooglePlacesRepository = mGooglePlacesRepository;
  }

  public static void injectMPermissionRepository(
      EditProfilePresenter instance, PermissionRepository mPermissionRepository) {
    instance.mPermissionRepository = mPermissionRepository;
  }

  public static void injectMApplication(
      EditProfilePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
