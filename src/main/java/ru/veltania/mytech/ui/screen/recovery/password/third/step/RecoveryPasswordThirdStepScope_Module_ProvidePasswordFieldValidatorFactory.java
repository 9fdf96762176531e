/*
 * Wraps the module's providePasswordFieldValidator in Dagger's Factory interface. The factory
 * keeps no instance, so having one validator per scope depends on how the component holds it.
 */
package ru.veltania.mytech.ui.screen.recovery.password.third.step;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

public final class RecoveryPasswordThirdStepScope_Module_ProvidePasswordFieldValidatorFactory implements Factory<PasswordFieldValidator> {
  private final RecoveryPasswordThirdStepScope.Module module;

  public RecoveryPasswordThirdStepScope_Module_ProvidePasswordFieldValidatorFactory(RecoveryPasswordThirdStepScope.Module module) {
    this.module = module;
  }

  @Override
  public PasswordFieldValidator get() {
    // Each get runs the module method again and builds a new PasswordFieldValidator.
    return providePasswordFieldValidator(module);
  }

  public static RecoveryPasswordThirdStepScope_Module_ProvidePasswordFieldValidatorFactory create(RecoveryPasswordThirdStepScope.Module module) {
    return new RecoveryPasswordThirdStepScope_Module_ProvidePasswordFieldValidatorFactory(module);
  }

  public static PasswordFieldValidator providePasswordFieldValidator(RecoveryPasswordThirdStepScope.Module module) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePasswordFieldValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
