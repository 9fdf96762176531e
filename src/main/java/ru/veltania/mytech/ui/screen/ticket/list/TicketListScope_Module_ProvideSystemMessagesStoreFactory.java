/*
 * Builds the SystemMessagesStore binding for TicketListScope.Module. get() asks the application
 * provider for an Application, passes it to the module's provide method and returns the result. No
 * caching happens here, so each get() yields a new store.
 */
package ru.veltania.mytech.ui.screen.ticket.list;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.ui.screen.chat.messages.SystemMessagesStore;

public final class TicketListScope_Module_ProvideSystemMessagesStoreFactory implements Factory<SystemMessagesStore> {
  private final TicketListScope.Module module;

  private final Provider<Application> applicationProvider;

  public TicketListScope_Module_ProvideSystemMessagesStoreFactory(TicketListScope.Module module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemMessagesStore get() {
    return provideSystemMessagesStore(module, applicationProvider.get());
  }

  public static TicketListScope_Module_ProvideSystemMessagesStoreFactory create(TicketListScope.Module module,
      Provider<Application> applicationProvider) {
    return new TicketListScope_Module_ProvideSystemMessagesStoreFactory(module, applicationProvider);
  }

  public static SystemMessagesStore provideSystemMessagesStore(TicketListScope.Module module,
      Application application) {
    // A null from the module fails here with a NullPointerException carrying this message, because
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideSystemMessagesStore(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
