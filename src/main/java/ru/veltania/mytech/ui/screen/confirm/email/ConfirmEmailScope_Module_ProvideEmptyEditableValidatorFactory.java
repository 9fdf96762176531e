/*
 * Dagger factory that produces the EmptyEditableValidator from ConfirmEmailScope.Module. Both get
 * and the static provideEmptyEditableValidator call the module method and reject a null result
 * with a NullPointerException carrying the quoted message. get by itself builds a new validator on
 * every call.
 */
package ru.veltania.mytech.ui.screen.confirm.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.veltania.mytech.ui.validator.editable.EmptyEditableValidator;

public final class ConfirmEmailScope_Module_ProvideEmptyEditableValidatorFactory implements Factory<EmptyEditableValidator> {
  private final ConfirmEmailScope.Module module;

  public ConfirmEmailScope_Module_ProvideEmptyEditableValidatorFactory(ConfirmEmailScope.Module module) {
    this.module = module;
  }

  @Override
  public EmptyEditableValidator get() {
    return Preconditions.checkNotNull(
        module.provideEmptyEditableValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfirmEmailScope_Module_ProvideEmptyEditableValidatorFactory create(
      ConfirmEmailScope.Module module) {
    return new ConfirmEmailScope_Module_ProvideEmptyEditableValidatorFactory(module);
  }

  public static EmptyEditableValidator provideEmptyEditableValidator(
      ConfirmEmailScope.Module module) {
    return Preconditions.checkNotNull(
        module.provideEmptyEditableValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
