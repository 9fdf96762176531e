/*
 * Sets the four dependency fields of a RegistrationPresenter, in one of two ways. An instance
 * built with one provider per dependency runs injectMembers, which pulls a value from each
 * provider and assigns it. The static inject methods instead take ready values from the caller, as
 * DaggerRegistrationScope_Component does. Values go straight into the presenter's fields, so those
 * fields must be visible from this package. They are set only after the presenter's constructor
 * has returned.
 */
package ru.veltania.mytech.ui.screen.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.validator.EmailFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordConfirmFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

public final class RegistrationPresenter_MembersInjector
    implements MembersInjector<RegistrationPresenter> {
  private final Provider<UserController> mUserControllerProvider;

  private final Provider<EmailFieldValidator> mEmailFieldValidatorProvider;

  private final Provider<PasswordFieldValidator> mPasswordFieldValidatorProvider;

  private final Provider<PasswordConfirmFieldValidator> mPasswordConfirmFieldValidatorProvider;

  /**
   * Providers are stored, not resolved, so no dependency is created until injectMembers runs.
   */
  public RegistrationPresenter_MembersInjector(
      Provider<UserController> mUserControllerProvider,
      Provider<EmailFieldValidator> mEmailFieldValidatorProvider,
      Provider<PasswordFieldValidator> mPasswordFieldValidatorProvider,
      Provider<PasswordConfirmFieldValidator> mPasswordConfirmFieldValidatorProvider) {
    this.mUserControllerProvider = mUserControllerProvider;
    this.mEmailFieldValidatorProvider = mEmailFieldValidatorProvider;
    this.mPasswordFieldValidatorProvider = mPasswordFieldValidatorProvider;
    this.mPasswordConfirmFieldValidatorProvider = mPasswordConfirmFieldValidatorProvider;
  }

  public static MembersInjector<RegistrationPresenter> create(
      Provider<UserController> mUserControllerProvider,
      Provider<EmailFieldValidator> mEmailFieldValidatorProvider,
      Provider<PasswordFieldValidator> mPasswordFieldValidatorProvider,
      Provider<PasswordConfirmFieldValidator> mPasswordConfirmFieldValidatorProvider) {
    return new RegistrationPresenter_MembersInjector(
      mUserControllerProvider,
      mEmailFieldValidatorProvider,
      mPasswordFieldValidatorProvider,
      mPasswordConfirmFieldValidatorProvider);
  }

  @Override
  public void injectMembers(RegistrationPresenter instance) {
    // Each provider's get() is called once per injectMembers call. Whether it returns a fresh or a
    // shared object depends on the provider passed in; a DoubleCheck provider, for example,
    // returns the same validator every time.
    injectMUserController(instance, mUserControllerProvider.get());
    injectMEmailFieldValidator(instance, mEmailFieldValidatorProvider.get());
    injectMPasswordFieldValidator(instance, mPasswordFieldValidatorProvider.get());
    injectMPasswordConfirmFieldValidator(instance, mPasswordConfirmFieldValidatorProvider.get());
  }

  /**
   * No null check here: whatever is passed, null included, is stored as is.
   */
  public static void injectMUserController(
      RegistrationPresenter instance, UserController mUserController) {
    instance.mUserController = mUserController;
  }

  public static void injectMEmailFieldValidator(
      RegistrationPresenter instance, EmailFieldValidator mEmailFieldValidator) {
    instance.mEmailFieldValidator = mEmailFieldValidator;
  }

  public static void injectMPasswordFieldValidator(
      RegistrationPresenter instance, PasswordFieldValidator mPasswordFieldValidator) {
    instance.mPasswordFieldValidator = mPasswordFieldValidator;
  }

  public static void injectMPasswordConfirmFieldValidator(
      RegistrationPresenter instance,
      PasswordConfirmFieldValidator mPasswordConfirmFieldValidator) {
    instance.mPasswordConfirmFieldValidator = mPasswordConfirmFieldValidator;
  }
}
