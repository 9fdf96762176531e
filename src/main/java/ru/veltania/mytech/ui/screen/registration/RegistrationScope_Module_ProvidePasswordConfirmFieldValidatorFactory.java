/*
 * Turns Module.providePasswordConfirmFieldValidator into a Factory. Each get() delegates to the
 * module method, which builds a new PasswordConfirmFieldValidator every time. The component wraps
 * this factory in DoubleCheck, so within one component the first instance is reused.
 */
package ru.veltania.mytech.ui.screen.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.veltania.mytech.ui.screen.registration.RegistrationScope.Module;
import ru.veltania.mytech.ui.validator.PasswordConfirmFieldValidator;

public final class RegistrationScope_Module_ProvidePasswordConfirmFieldValidatorFactory
    implements Factory<PasswordConfirmFieldValidator> {
  private final Module module;

  public RegistrationScope_Module_ProvidePasswordConfirmFieldValidatorFactory(Module module) {
    this.module = module;
  }

  @Override
  public PasswordConfirmFieldValidator get() {
    return providePasswordConfirmFieldValidator(module);
  }

  public static RegistrationScope_Module_ProvidePasswordConfirmFieldValidatorFactory create(
      Module module) {
    return new RegistrationScope_Module_ProvidePasswordConfirmFieldValidatorFactory(module);
  }

  public static PasswordConfirmFieldValidator providePasswordConfirmFieldValidator(
      Module instance) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providePasswordConfirmFieldValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
