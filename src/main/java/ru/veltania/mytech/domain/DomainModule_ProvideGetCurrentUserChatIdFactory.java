/*
 * Dagger Factory for GetCurrentUserChatId, holding one provider for the chat dialog repository and
 * one for the user controller. get() pulls both, the dialog repository first, and passes them to
 * the static method. That method calls DomainModule.provideGetCurrentUserChatId and throws
 * NullPointerException with the stated message if the result is null. Every get() builds a new use
 * case, and the user controller's profile repository is read at that moment.
 */
package ru.veltania.mytech.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.domain.interactors.chat.user.get.GetCurrentUserChatId;
import ru.veltania.mytech.domain.repositories.ChatDialogRepository;
import ru.veltania.mytech.ui.common.user.controller.UserController;

public final class DomainModule_ProvideGetCurrentUserChatIdFactory implements
    Factory<GetCurrentUserChatId> {
  private final Provider<ChatDialogRepository> chatDialogRepositoryProvider;

  private final Provider<UserController> userControllerProvider;

  public DomainModule_ProvideGetCurrentUserChatIdFactory(
      Provider<ChatDialogRepository> chatDialogRepositoryProvider,
      Provider<UserController> userControllerProvider) {
    this.chatDialogRepositoryProvider = chatDialogRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public GetCurrentUserChatId get() {
    return provideGetCurrentUserChatId(chatDialogRepositoryProvider.get(), userControllerProvider.get());
  }

  public static DomainModule_ProvideGetCurrentUserChatIdFactory create(
      Provider<ChatDialogRepository> chatDialogRepositoryProvider,
      Provider<UserController> userControllerProvider) {
    return new DomainModule_ProvideGetCurrentUserChatIdFactory(chatDialogRepositoryProvider, userControllerProvider);
  }

  /**
   * Entry point for a caller that already holds both objects; it skips the providers but keeps the
   * same null check on the module's result.
   */
  public static GetCurrentUserChatId provideGetCurrentUserChatId(
      ChatDialogRepository chatRepository, UserController userController) {
    return Preconditions.checkNotNull(
        DomainModule.provideGetCurrentUserChatId(chatRepository, userController),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
