/*
 * Dagger factory for the new-password validator. get and the static method both call
 * providePasswordFieldValidator on the module held here, and checkNotNull turns a null result into
 * an immediate NullPointerException with the quoted message. No caching happens in this class, so
 * each get call builds the value again through the module.
 */
package ru.veltania.mytech.ui.screen.change.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

public final class ChangePasswordScope_Module_ProvidePasswordFieldValidatorFactory implements Factory<PasswordFieldValidator> {
    private final ChangePasswordScope.Module module;

    public ChangePasswordScope_Module_ProvidePasswordFieldValidatorFactory(ChangePasswordScope.Module module) {
        this.module = module;
    }

    @Override
    public PasswordFieldValidator get() {
        return providePasswordFieldValidator(module);
    }

    public static ChangePasswordScope_Module_ProvidePasswordFieldValidatorFactory create(ChangePasswordScope.Module module) {
        return new ChangePasswordScope_Module_ProvidePasswordFieldValidatorFactory(module);
    }

    public static PasswordFieldValidator providePasswordFieldValidator(ChangePasswordScope.Module instance) {
        return Preconditions.checkNotNull(instance.providePasswordFieldValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
