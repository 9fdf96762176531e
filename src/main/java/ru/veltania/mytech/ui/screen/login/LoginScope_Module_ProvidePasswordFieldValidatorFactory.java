/*
 * Exposes LoginScope.Module's password-validator method as a Factory. get passes the stored module
 * to the static providePasswordFieldValidator, which calls it and throws NullPointerException on a
 * null result. No caching happens here: each get() builds a fresh validator through the module.
 */
package ru.veltania.mytech.ui.screen.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

public final class LoginScope_Module_ProvidePasswordFieldValidatorFactory implements Factory<PasswordFieldValidator> {
  private final LoginScope.Module module;

  public LoginScope_Module_ProvidePasswordFieldValidatorFactory(LoginScope.Module module) {
    this.module = module;
  }

  @Override
  public PasswordFieldValidator get() {
    return providePasswordFieldValidator(module);
  }

  public static LoginScope_Module_ProvidePasswordFieldValidatorFactory create(
      LoginScope.Module module) {
    return new LoginScope_Module_ProvidePasswordFieldValidatorFactory(module);
  }

  /**
   * Static, so a checked validator can be obtained straight from a module instance without
   * building a factory.
   */
  public static PasswordFieldValidator providePasswordFieldValidator(LoginScope.Module instance) {
    return Preconditions.checkNotNull(instance.providePasswordFieldValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
