/*
 * Adapts the module's providePasswordConfirmFieldValidator method to Dagger's Factory interface.
 * Every get call runs the module method again and rejects a null result.
 */
package ru.veltania.mytech.ui.screen.recovery.password.third.step;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.veltania.mytech.ui.validator.PasswordConfirmFieldValidator;

public final class RecoveryPasswordThirdStepScope_Module_ProvidePasswordConfirmFieldValidatorFactory implements Factory<PasswordConfirmFieldValidator> {
  private final RecoveryPasswordThirdStepScope.Module module;

  public RecoveryPasswordThirdStepScope_Module_ProvidePasswordConfirmFieldValidatorFactory(RecoveryPasswordThirdStepScope.Module module) {
    this.module = module;
  }

  @Override
  public PasswordConfirmFieldValidator get() {
    // The instance and static paths share one implementation; the static method lets callers skip
    // creating a factory.
    return providePasswordConfirmFieldValidator(module);
  }

  public static RecoveryPasswordThirdStepScope_Module_ProvidePasswordConfirmFieldValidatorFactory create(RecoveryPasswordThirdStepScope.Module module) {
    return new RecoveryPasswordThirdStepScope_Module_ProvidePasswordConfirmFieldValidatorFactory(module);
  }

  public static PasswordConfirmFieldValidator providePasswordConfirmFieldValidator(RecoveryPasswordThirdStepScope.Module module) {
    // checkNotNull throws NullPointerException with this message if the module returns null,
    // instead of handing null to the presenter.
    return Preconditions.checkNotNull(module.providePasswordConfirmFieldValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
