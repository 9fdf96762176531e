/*
 * Wraps LoginScope.Module's email-validator method as a Factory. get delegates to the static
 * provideEmailFieldValidator, which calls the module and rejects a null result with a
 * NullPointerException. Every get() reaches the module again, so only the component's DoubleCheck
 * wrapper turns repeated calls into one shared validator.
 */
package ru.veltania.mytech.ui.screen.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.veltania.mytech.ui.validator.EmailFieldValidator;

public final class LoginScope_Module_ProvideEmailFieldValidatorFactory implements Factory<EmailFieldValidator> {
  private final LoginScope.Module module;

  public LoginScope_Module_ProvideEmailFieldValidatorFactory(LoginScope.Module module) {
    this.module = module;
  }

  @Override
  public EmailFieldValidator get() {
    return provideEmailFieldValidator(module);
  }

  public static LoginScope_Module_ProvideEmailFieldValidatorFactory create(
      LoginScope.Module module) {
    return new LoginScope_Module_ProvideEmailFieldValidatorFactory(module);
  }

  public static EmailFieldValidator provideEmailFieldValidator(LoginScope.Module instance) {
    return Preconditions.checkNotNull(instance.provideEmailFieldValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
