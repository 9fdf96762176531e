/*
 * Lets the ticket screen's component obtain the EmptyEditableValidator from a module instance.
 * get() delegates to the static method, which calls the module's @Provides method and rejects a
 * null result.
 */
package ru.veltania.mytech.ui.screen.ticket.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.veltania.mytech.ui.validator.editable.EmptyEditableValidator;

/** This class should not be modified. */
public final class TicketCreateScope_Module_ProvideEmptyEditableValidatorFactory
    implements Factory<EmptyEditableValidator> {
  private final TicketCreateScope.Module module;

  public TicketCreateScope_Module_ProvideEmptyEditableValidatorFactory(
      TicketCreateScope.Module module) {
    this.module = module;
  }

  @Override
  public EmptyEditableValidator get() {
    return provideEmptyEditableValidator(module);
  }

  public static TicketCreateScope_Module_ProvideEmptyEditableValidatorFactory create(
      TicketCreateScope.Module module) {
    return new TicketCreateScope_Module_ProvideEmptyEditableValidatorFactory(module);
  }

  public static EmptyEditableValidator provideEmptyEditableValidator(
      TicketCreateScope.Module instance) {
    return Preconditions.checkNotNull(
        instance.provideEmptyEditableValidator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
