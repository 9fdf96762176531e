/*
 * Produces SystemMessagesStore instances by delegating to TicketSingleScope.Module. Each get()
 * fetches the Application from its provider and runs the module method again. This class caches
 * nothing, so any once-per-scope reuse has to come from whatever wraps the factory.
 */
package ru.veltania.mytech.ui.screen.ticket.single;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.ui.screen.chat.messages.SystemMessagesStore;

public final class TicketSingleScope_Module_ProvidesSystemMessagesStoreFactory
    implements Factory<SystemMessagesStore> {
  private final TicketSingleScope.Module module;

  private final Provider<Application> applicationProvider;

  public TicketSingleScope_Module_ProvidesSystemMessagesStoreFactory(
      TicketSingleScope.Module module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemMessagesStore get() {
    return providesSystemMessagesStore(module, applicationProvider.get());
  }

  public static TicketSingleScope_Module_ProvidesSystemMessagesStoreFactory create(
      TicketSingleScope.Module module, Provider<Application> applicationProvider) {
    return new TicketSingleScope_Module_ProvidesSystemMessagesStoreFactory(
        module, applicationProvider);
  }

  /**
   * Static path that needs no factory instance; if the module method returns null, a
   * NullPointerException with the message below is thrown instead of handing out a null store.
   */
  public static SystemMessagesStore providesSystemMessagesStore(
      TicketSingleScope.Module instance, Application application) {
    return Preconditions.checkNotNull(
        instance.providesSystemMessagesStore(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
