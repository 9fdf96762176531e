/*
 * Dagger Factory for ChatDialogRepository. The module method needs no inputs, so the one stateless
 * INSTANCE serves every create() call. Each get() still calls
 * DomainModule.provideChatDialogRepository, so it returns a new ChatDialogRepositoryImpl every
 * time, and checkNotNull rejects a null result.
 */
package ru.veltania.mytech.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.veltania.mytech.domain.repositories.ChatDialogRepository;

public final class DomainModule_ProvideChatDialogRepositoryFactory implements
    Factory<ChatDialogRepository> {
  private static final DomainModule_ProvideChatDialogRepositoryFactory INSTANCE =
      new DomainModule_ProvideChatDialogRepositoryFactory();

  @Override
  public ChatDialogRepository get() {
    return provideChatDialogRepository();
  }

  public static DomainModule_ProvideChatDialogRepositoryFactory create() {
    return INSTANCE;
  }

  public static ChatDialogRepository provideChatDialogRepository() {
    return Preconditions.checkNotNull(
        DomainModule.provideChatDialogRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
