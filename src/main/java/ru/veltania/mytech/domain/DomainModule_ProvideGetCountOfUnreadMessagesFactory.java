/*
 * Dagger Factory that builds GetCountOfUnreadMessages from a provider of the ChatRepository
 * interface rather than the implementation class. get() fetches a repository on every call and
 * hands it to the static method. That method calls DomainModule.provideGetCountOfUnreadMessages
 * and throws NullPointerException with the stated message if it gets null. Nothing is cached here,
 * so each get() yields a new use case.
 */
package ru.veltania.mytech.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.domain.interactors.chat.messages.unread.GetCountOfUnreadMessages;
import ru.veltania.mytech.domain.repositories.ChatRepository;

public final class DomainModule_ProvideGetCountOfUnreadMessagesFactory implements
    Factory<GetCountOfUnreadMessages> {
  /**
   * Resolved lazily: the provider is asked for a repository only inside get(), never in the
   * constructor.
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  public DomainModule_ProvideGetCountOfUnreadMessagesFactory(
      Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public GetCountOfUnreadMessages get() {
    return provideGetCountOfUnreadMessages(chatRepositoryProvider.get());
  }

  public static DomainModule_ProvideGetCountOfUnreadMessagesFactory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new DomainModule_ProvideGetCountOfUnreadMessagesFactory(chatRepositoryProvider);
  }

  public static GetCountOfUnreadMessages provideGetCountOfUnreadMessages(
      ChatRepository chatRepository) {
    return Preconditions.checkNotNull(
        DomainModule.provideGetCountOfUnreadMessages(chatRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
