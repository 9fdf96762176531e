/*
 * Dagger Factory that builds a ChatInteractor from a provider of ChatRepositoryImpl. Each get()
 * asks the provider for a repository and passes it to DomainModule.chatInteractor, so this class
 * caches nothing and every call yields a new interactor. The static chatInteractor method lets a
 * caller pass the repository directly, and both paths throw NullPointerException with the stated
 * message if the module method returns null.
 */
package ru.veltania.mytech.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.chat.ChatRepositoryImpl;
import ru.veltania.mytech.domain.interactors.chat.promotion.ChatInteractor;

public final class DomainModule_ChatInteractorFactory implements Factory<ChatInteractor> {
  private final Provider<ChatRepositoryImpl> chatRepositoryProvider;

  public DomainModule_ChatInteractorFactory(Provider<ChatRepositoryImpl> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatInteractor get() {
    return chatInteractor(chatRepositoryProvider.get());
  }

  public static DomainModule_ChatInteractorFactory create(
      Provider<ChatRepositoryImpl> chatRepositoryProvider) {
    return new DomainModule_ChatInteractorFactory(chatRepositoryProvider);
  }

  public static ChatInteractor chatInteractor(ChatRepositoryImpl chatRepository) {
    return Preconditions.checkNotNull(
        DomainModule.chatInteractor(chatRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
