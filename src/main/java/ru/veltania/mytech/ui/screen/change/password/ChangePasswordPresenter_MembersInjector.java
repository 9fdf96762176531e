/*
 * Fills ChangePasswordPresenter's three injected fields from providers kept since construction.
 * injectMembers asks each provider for a value on every call, always in the same order: user
 * controller, then password validator, then confirm validator. The static inject methods each
 * write one field and can also be called directly with a ready value.
 */
package ru.veltania.mytech.ui.screen.change.password;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.validator.PasswordConfirmFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
    /**
     * Each provider is asked again on every injectMembers call; whether it hands back a shared
     * object or a new one depends on the provider.
     */
    private final Provider<UserController> mUserControllerProvider;

    private final Provider<PasswordFieldValidator> mPasswordFieldValidatorProvider;

    private final Provider<PasswordConfirmFieldValidator> mPasswordConfirmFieldValidatorProvider;

    public ChangePasswordPresenter_MembersInjector(Provider<UserController> mUserControllerProvider,
                                                   Provider<PasswordFieldValidator> mPasswordFieldValidatorProvider,
                                                   Provider<PasswordConfirmFieldValidator> mPasswordConfirmFieldValidatorProvider) {
        this.mUserControllerProvider = mUserControllerProvider;
        this.mPasswordFieldValidatorProvider = mPasswordFieldValidatorProvider;
        this.mPasswordConfirmFieldValidatorProvider = mPasswordConfirmFieldValidatorProvider;
    }

    /**
     * Does the same as the constructor, passing the three providers straight through.
     */
    public static MembersInjector<ChangePasswordPresenter> create(Provider<UserController> mUserControllerProvider,
                                                                  Provider<PasswordFieldValidator> mPasswordFieldValidatorProvider,
                                                                  Provider<PasswordConfirmFieldValidator> mPasswordConfirmFieldValidatorProvider) {
        return new ChangePasswordPresenter_MembersInjector(mUserControllerProvider,
                mPasswordFieldValidatorProvider,
                mPasswordConfirmFieldValidatorProvider);
    }

    @Override
    public void injectMembers(ChangePasswordPresenter instance) {
        // These writes assign the fields directly, so the presenter's fields must stay
        // non-private; making them private would break these assignments.
        injectMUserController(instance, mUserControllerProvider.get());
        injectMPasswordFieldValidator(instance, mPasswordFieldValidatorProvider.get());
        injectMPasswordConfirmFieldValidator(instance, mPasswordConfirmFieldValidatorProvider.get());
    }

    /**
     * The given value is written as it is, with no null check at this point.
     */
    public static void injectMUserController(ChangePasswordPresenter instance, UserController mUserController) {
        instance.mUserController = mUserController;
    }

    public static void injectMPasswordFieldValidator(ChangePasswordPresenter instance, PasswordFieldValidator mPasswordFieldValidator) {
        instance.mPasswordFieldValidator = mPasswordFieldValidator;
    }

    public static void injectMPasswordConfirmFieldValidator(ChangePasswordPresenter instance, PasswordConfirmFieldValidator mPasswordConfirmFieldValidator) {
        instance.mPasswordConfirmFieldValidator = mPasswordConfirmFieldValidator;
    }
}
