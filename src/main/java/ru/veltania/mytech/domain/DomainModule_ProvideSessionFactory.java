/*
 * Supplies CreateSession instances to the injection graph by handing a ChatRepositoryImpl, taken
 * from the provider on every get() call, to DomainModule.provideSession. The dependency is the
 * concrete repository class rather than an interface, so the graph must bind ChatRepositoryImpl
 * itself.
 */
package ru.veltania.mytech.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.chat.ChatRepositoryImpl;
import ru.veltania.mytech.domain.interactors.chat.sesssion.create.CreateSession;

@SuppressWarnings("WeakerAccess")
public final class DomainModule_ProvideSessionFactory implements Factory<CreateSession> {
  private final Provider<ChatRepositoryImpl> chatRepositoryProvider;

  public DomainModule_ProvideSessionFactory(
      Provider<ChatRepositoryImpl> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override 
  public CreateSession get() {
    return provideSession(chatRepositoryProvider.get());
  }

  public static DomainModule_ProvideSessionFactory create(
      Provider<ChatRepositoryImpl> chatRepositoryProvider) {
    return new DomainModule_ProvideSessionFactory(chatRepositoryProvider);
  }

  public static CreateSession provideSession(ChatRepositoryImpl chatRepository) {
    // Throws NullPointerException carrying this message if the module method returns null.
    return Preconditions.checkNotNull(
        DomainModule.provideSession(chatRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
