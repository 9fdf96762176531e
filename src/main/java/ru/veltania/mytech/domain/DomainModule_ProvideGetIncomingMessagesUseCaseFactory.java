/*
 * Dagger Factory that builds GetIncomingMessages from a provider of ChatDialogRepository. Each
 * get() fetches the repository and passes it to the static method, which calls
 * DomainModule.provideGetIncomingMessagesUseCase and throws NullPointerException with the stated
 * message on a null result. The factory stores only the provider, so each get() creates a new use
 * case around whatever repository the provider returns.
 */
package ru.veltania.mytech.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.domain.interactors.chat.messages.get.incoming.GetIncomingMessages;
import ru.veltania.mytech.domain.repositories.ChatDialogRepository;

public final class DomainModule_ProvideGetIncomingMessagesUseCaseFactory implements
    Factory<GetIncomingMessages> {
  private final Provider<ChatDialogRepository> chatDialogRepositoryProvider;

  public DomainModule_ProvideGetIncomingMessagesUseCaseFactory(
      Provider<ChatDialogRepository> chatDialogRepositoryProvider) {
    this.chatDialogRepositoryProvider = chatDialogRepositoryProvider;
  }

  @Override
  public GetIncomingMessages get() {
    return provideGetIncomingMessagesUseCase(chatDialogRepositoryProvider.get());
  }

  public static DomainModule_ProvideGetIncomingMessagesUseCaseFactory create(
      Provider<ChatDialogRepository> chatDialogRepositoryProvider) {
    return new DomainModule_ProvideGetIncomingMessagesUseCaseFactory(chatDialogRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without a provider, with the
   * same null check.
   */
  public static GetIncomingMessages provideGetIncomingMessagesUseCase(
      ChatDialogRepository chatDialogRepository) {
    return Preconditions.checkNotNull(
        DomainModule.provideGetIncomingMessagesUseCase(chatDialogRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
