/*
 * Turns Module.provideEmailFieldValidator into a Factory. Each get() calls the module method,
 * which constructs a new EmailFieldValidator every time. Sharing comes from the DoubleCheck
 * wrapper that DaggerRegistrationScope_Component puts around this factory.
 */
package ru.veltania.mytech.ui.screen.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.veltania.mytech.ui.screen.registration.RegistrationScope.Module;
import ru.veltania.mytech.ui.validator.EmailFieldValidator;

public final class RegistrationScope_Module_ProvideEmailFieldValidatorFactory
    implements Factory<EmailFieldValidator> {
  private final Module module;

  public RegistrationScope_Module_ProvideEmailFieldValidatorFactory(Module module) {
    this.module = module;
  }

  @Override
  public EmailFieldValidator get() {
    return provideEmailFieldValidator(module);
  }

  public static RegistrationScope_Module_ProvideEmailFieldValidatorFactory create(Module module) {
    return new RegistrationScope_Module_ProvideEmailFieldValidatorFactory(module);
  }

  public static EmailFieldValidator provideEmailFieldValidator(Module instance) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideEmailFieldValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
