/*
 * Fills the three injected fields of RecoveryPasswordThirdStepPresenter from Dagger providers. On
 * each call, injectMembers takes one value from each provider, in the order user controller,
 * password validator, then confirm validator. It writes each value through the matching static
 * setter. The setters can also be called directly with ready values.
 */
package ru.veltania.mytech.ui.screen.recovery.password.third.step;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.validator.PasswordConfirmFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

public final class RecoveryPasswordThirdStepPresenter_MembersInjector implements MembersInjector<RecoveryPasswordThirdStepPresenter> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them afresh; whether
   * that yields a new object depends on the provider.
   */
  private final Provider<UserController> mUserControllerProvider;

  private final Provider<PasswordFieldValidator> mPasswordFieldValidatorProvider;

  private final Provider<PasswordConfirmFieldValidator> mPasswordConfirmFieldValidatorProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers.
   */
  public RecoveryPasswordThirdStepPresenter_MembersInjector(
      Provider<UserController> mUserControllerProvider,
      Provider<PasswordFieldValidator> mPasswordFieldValidatorProvider,
      Provider<PasswordConfirmFieldValidator> mPasswordConfirmFieldValidatorProvider) {
    this.mUserControllerProvider = mUserControllerProvider;
    this.mPasswordFieldValidatorProvider = mPasswordFieldValidatorProvider;
    this.mPasswordConfirmFieldValidatorProvider = mPasswordConfirmFieldValidatorProvider;
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<RecoveryPasswordThirdStepPresenter> create(
      Provider<UserController> mUserControllerProvider,
      Provider<PasswordFieldValidator> mPasswordFieldValidatorProvider,
      Provider<PasswordConfirmFieldValidator> mPasswordConfirmFieldValidatorProvider) {
    return new RecoveryPasswordThirdStepPresenter_MembersInjector(
        mUserControllerProvider, mPasswordFieldValidatorProvider, mPasswordConfirmFieldValidatorProvider);
  }

  @Override
  public void injectMembers(RecoveryPasswordThirdStepPresenter instance) {
    // Assigns fields directly, so the presenter's injected fields must not be private.
    injectMUserController(instance, mUserControllerProvider.get());
    injectMPasswordFieldValidator(instance, mPasswordFieldValidatorProvider.get());
    injectMPasswordConfirmFieldValidator(instance, mPasswordConfirmFieldValidatorProvider.get());
  }

  /**
   * Each setter overwrites the field unconditionally, including with null if null is passed.
   */
  public static void injectMUserController(
      RecoveryPasswordThirdStepPresenter instance, UserController mUserController) {
    instance.mUserController = mUserController;
  }

  public static void injectMPasswordFieldValidator(
      RecoveryPasswordThirdStepPresenter instance, PasswordFieldValidator mPasswordFieldValidator) {
    instance.mPasswordFieldValidator = mPasswordFieldValidator;
  }

  public static void injectMPasswordConfirmFieldValidator(
      RecoveryPasswordThirdStepPresenter instance,
      PasswordConfirmFieldValidator mPasswordConfirmFieldValidator) {
    instance.mPasswordConfirmFieldValidator = mPasswordConfirmFieldValidator;
  }
}
