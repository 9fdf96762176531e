/*
 * Dagger factory that turns the scope module's provider method into a Provider of
 * EmailFieldValidator. Each get calls the module method again and builds a new validator; reuse
 * comes only from the DoubleCheck wrapper in the component.
 */
package ru.veltania.mytech.ui.screen.recovery.password.first.step;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.veltania.mytech.ui.validator.EmailFieldValidator;

public final class RecoveryPasswordFirstStepScope_Module_ProvideEmailFieldValidatorFactory
    implements Factory<EmailFieldValidator> {
  private final RecoveryPasswordFirstStepScope.Module module;

  public RecoveryPasswordFirstStepScope_Module_ProvideEmailFieldValidatorFactory(RecoveryPasswordFirstStepScope.Module module) {
    this.module = module;
  }

  @Override
  public EmailFieldValidator get() {
    return provideEmailFieldValidator(module);
  }

  public static RecoveryPasswordFirstStepScope_Module_ProvideEmailFieldValidatorFactory create(RecoveryPasswordFirstStepScope.Module module) {
    return new RecoveryPasswordFirstStepScope_Module_ProvideEmailFieldValidatorFactory(module);
  }

  public static EmailFieldValidator provideEmailFieldValidator(RecoveryPasswordFirstStepScope.Module instance) {
    // A null from the module method throws here with this message instead of injecting null.
    return Preconditions.checkNotNull(
        instance.provideEmailFieldValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
