/*
 * Dagger Factory for GetHistoryMessages, backed by providers of the chat dialog repository and the
 * user controller. get() asks both providers, the repository first, then passes the results to
 * DomainModule.provideGetMessages through the static method. That method also takes the profile
 * repository from the controller and throws NullPointerException with the stated message if the
 * module returns null. No instance is kept, so repeated get() calls build separate use cases.
 */
package ru.veltania.mytech.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.domain.interactors.chat.messages.get.history.GetHistoryMessages;
import ru.veltania.mytech.domain.repositories.ChatDialogRepository;
import ru.veltania.mytech.ui.common.user.controller.UserController;

public final class DomainModule_ProvideGetMessagesFactory implements
    Factory<GetHistoryMessages> {
  private final Provider<ChatDialogRepository> chatDialogRepositoryProvider;

  private final Provider<UserController> userControllerProvider;

  public DomainModule_ProvideGetMessagesFactory(
      Provider<ChatDialogRepository> chatDialogRepositoryProvider,
      Provider<UserController> userControllerProvider) {
    this.chatDialogRepositoryProvider = chatDialogRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public GetHistoryMessages get() {
    return provideGetMessages(chatDialogRepositoryProvider.get(), userControllerProvider.get());
  }

  public static DomainModule_ProvideGetMessagesFactory create(
      Provider<ChatDialogRepository> chatDialogRepositoryProvider,
      Provider<UserController> userControllerProvider) {
    return new DomainModule_ProvideGetMessagesFactory(chatDialogRepositoryProvider, userControllerProvider);
  }

  /**
   * Static form for callers that already hold both arguments; the controller must be able to
   * supply a profile repository at this point, because the module reads it during construction.
   */
  public static GetHistoryMessages provideGetMessages(ChatDialogRepository chatRepository,
      UserController userController) {
    return Preconditions.checkNotNull(
        DomainModule.provideGetMessages(chatRepository, userController),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
