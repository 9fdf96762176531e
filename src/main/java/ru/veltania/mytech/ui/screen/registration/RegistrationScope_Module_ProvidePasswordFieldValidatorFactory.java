/*
 * Turns Module.providePasswordFieldValidator into a Factory. Each get() delegates to the module
 * method, which builds a new PasswordFieldValidator every time. The component wraps this factory
 * in DoubleCheck, so within one component the first instance is reused.
 */
package ru.veltania.mytech.ui.screen.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.veltania.mytech.ui.screen.registration.RegistrationScope.Module;
import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

public final class RegistrationScope_Module_ProvidePasswordFieldValidatorFactory
    implements Factory<PasswordFieldValidator> {
  private final Module module;

  public RegistrationScope_Module_ProvidePasswordFieldValidatorFactory(Module module) {
    this.module = module;
  }

  @Override
  public PasswordFieldValidator get() {
    return providePasswordFieldValidator(module);
  }

  public static RegistrationScope_Module_ProvidePasswordFieldValidatorFactory create(
      Module module) {
    return new RegistrationScope_Module_ProvidePasswordFieldValidatorFactory(module);
  }

  public static PasswordFieldValidator providePasswordFieldValidator(Module instance) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providePasswordFieldValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
