/*
 * Sets the user controller and email validator fields of a RecoveryPasswordFirstStepPresenter. An
 * instance holds one provider per field, and injectMembers calls each provider once per presenter.
 * The static inject methods let other code, such as the scope component, assign ready-made values
 * directly.
 */
package ru.veltania.mytech.ui.screen.recovery.password.first.step;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.validator.EmailFieldValidator;

public final class RecoveryPasswordFirstStepPresenter_MembersInjector
    implements MembersInjector<RecoveryPasswordFirstStepPresenter> {
  private final Provider<UserController> mUserControllerProvider;

  private final Provider<EmailFieldValidator> mEmailFieldValidatorProvider;

  public RecoveryPasswordFirstStepPresenter_MembersInjector(
      Provider<UserController> mUserControllerProvider,
      Provider<EmailFieldValidator> mEmailFieldValidatorProvider) {
    this.mUserControllerProvider = mUserControllerProvider;
    this.mEmailFieldValidatorProvider = mEmailFieldValidatorProvider;
  }

  public static MembersInjector<RecoveryPasswordFirstStepPresenter> create(
      Provider<UserController> mUserControllerProvider,
      Provider<EmailFieldValidator> mEmailFieldValidatorProvider) {
    return new RecoveryPasswordFirstStepPresenter_MembersInjector(
        mUserControllerProvider, mEmailFieldValidatorProvider);
  }

  @Override
  public void injectMembers(RecoveryPasswordFirstStepPresenter instance) {
    // Each call asks the providers again, so whether presenters share objects depends on the
    // providers passed in.
    injectMUserController(instance, mUserControllerProvider.get());
    injectMEmailFieldValidator(instance, mEmailFieldValidatorProvider.get());
  }

  public static void injectMUserController(
      RecoveryPasswordFirstStepPresenter instance, UserController mUserController) {
    instance.mUserController = mUserController;
  }

  public static void injectMEmailFieldValidator(
      RecoveryPasswordFirstStepPresenter instance, EmailFieldValidator mEmailFieldValidator) {
    instance.mEmailFieldValidator = mEmailFieldValidator;
  }
}
