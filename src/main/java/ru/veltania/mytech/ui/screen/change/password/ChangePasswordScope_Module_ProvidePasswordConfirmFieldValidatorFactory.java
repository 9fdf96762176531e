/*
 * Dagger factory for the confirm-password validator. get and the static method both call
 * providePasswordConfirmFieldValidator on the module held here and pass the result through
 * checkNotNull. A null return fails at once with a NullPointerException carrying the quoted
 * message instead of reaching an injected field. Nothing is cached here, so each get call asks the
 * module again.
 */
package ru.veltania.mytech.ui.screen.change.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.veltania.mytech.ui.validator.PasswordConfirmFieldValidator;

public final class ChangePasswordScope_Module_ProvidePasswordConfirmFieldValidatorFactory implements Factory<PasswordConfirmFieldValidator> {
    private final ChangePasswordScope.Module module;

    public ChangePasswordScope_Module_ProvidePasswordConfirmFieldValidatorFactory(ChangePasswordScope.Module module) {
        this.module = module;
    }

    @Override
    public PasswordConfirmFieldValidator get() {
        return providePasswordConfirmFieldValidator(module);
    }

    public static ChangePasswordScope_Module_ProvidePasswordConfirmFieldValidatorFactory create(ChangePasswordScope.Module module) {
        return new ChangePasswordScope_Module_ProvidePasswordConfirmFieldValidatorFactory(module);
    }

    public static PasswordConfirmFieldValidator providePasswordConfirmFieldValidator(ChangePasswordScope.Module instance) {
        return Preconditions.checkNotNull(instance.providePasswordConfirmFieldValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
