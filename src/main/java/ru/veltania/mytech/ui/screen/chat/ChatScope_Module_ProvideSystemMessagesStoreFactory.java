/*
 * Produces a SystemMessagesStore by resolving the Application and calling the chat module's
 * provider method. It fails with a NullPointerException if that method returns null.
 */
package ru.veltania.mytech.ui.screen.chat;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.ui.screen.chat.messages.SystemMessagesStore;

public final class ChatScope_Module_ProvideSystemMessagesStoreFactory
    implements Factory<SystemMessagesStore> {
  private final ChatScope.Module module;

  private final Provider<Application> applicationProvider;

  public ChatScope_Module_ProvideSystemMessagesStoreFactory(
      ChatScope.Module module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new store on every call. Only the DoubleCheck wrapper in the chat component turns
   * this into one instance per component.
   */
  @Override
  public SystemMessagesStore get() {
    return provideSystemMessagesStore(module, applicationProvider.get());
  }

  public static ChatScope_Module_ProvideSystemMessagesStoreFactory create(
      ChatScope.Module module, Provider<Application> applicationProvider) {
    return new ChatScope_Module_ProvideSystemMessagesStoreFactory(module, applicationProvider);
  }

  /**
   * Needs no factory instance, so a caller holding a module and an Application can skip the
   * provider entirely.
   */
  public static SystemMessagesStore provideSystemMessagesStore(
      ChatScope.Module module, Application application) {
    return Preconditions.checkNotNull(
        module.provideSystemMessagesStore(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
