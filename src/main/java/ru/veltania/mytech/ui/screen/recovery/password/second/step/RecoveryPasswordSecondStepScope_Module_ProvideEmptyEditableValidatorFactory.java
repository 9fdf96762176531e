/*
 * Adapts the module's provider method to Dagger's Factory interface. create() wraps a Module, and
 * each get() calls the module method again with no caching of its own, so reuse comes only from
 * the DoubleCheck wrapper in the component.
 */
package ru.veltania.mytech.ui.screen.recovery.password.second.step;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.veltania.mytech.ui.validator.editable.EmptyEditableValidator;

public final class RecoveryPasswordSecondStepScope_Module_ProvideEmptyEditableValidatorFactory implements Factory<EmptyEditableValidator> {
  private final RecoveryPasswordSecondStepScope.Module module;

  public RecoveryPasswordSecondStepScope_Module_ProvideEmptyEditableValidatorFactory(RecoveryPasswordSecondStepScope.Module module) {
    this.module = module;
  }

  @Override
  public EmptyEditableValidator get() {
    return provideEmptyEditableValidator(module);
  }

  public static RecoveryPasswordSecondStepScope_Module_ProvideEmptyEditableValidatorFactory create(RecoveryPasswordSecondStepScope.Module module) {
    return new RecoveryPasswordSecondStepScope_Module_ProvideEmptyEditableValidatorFactory(module);
  }

  public static EmptyEditableValidator provideEmptyEditableValidator(RecoveryPasswordSecondStepScope.Module instance) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideEmptyEditableValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
