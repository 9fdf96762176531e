/*
 * Supplies SendMessage instances to the injection graph: each get() takes a ChatDialogRepository
 * from the held provider and hands it to DomainModule.provideSendMessage. Callers either use the
 * constructor or create with a provider. The static provideSendMessage runs the same module method
 * for callers that already hold a repository.
 */
package ru.veltania.mytech.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.domain.interactors.chat.messages.send.SendMessage;
import ru.veltania.mytech.domain.repositories.ChatDialogRepository;

@SuppressWarnings("WeakerAccess")
public final class DomainModule_ProvideSendMessageFactory implements Factory<SendMessage> {
  private final Provider<ChatDialogRepository> chatDialogRepositoryProvider;

  public DomainModule_ProvideSendMessageFactory(
      Provider<ChatDialogRepository> chatDialogRepositoryProvider) {
    this.chatDialogRepositoryProvider = chatDialogRepositoryProvider;
  }

  @Override 
  public SendMessage get() {
    return provideSendMessage(chatDialogRepositoryProvider.get());
  }

  public static DomainModule_ProvideSendMessageFactory create(
      Provider<ChatDialogRepository> chatDialogRepositoryProvider) {
    return new DomainModule_ProvideSendMessageFactory(chatDialogRepositoryProvider);
  }

  public static SendMessage provideSendMessage(ChatDialogRepository chatDialogRepository) {
    // A null from the module method throws NullPointerException with this message instead of being
    // handed on to the caller.
    return Preconditions.checkNotNull(
        DomainModule.provideSendMessage(chatDialogRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
