/*
 * Fills the dependency fields of a ChatPresenter that already exists and is passed in, by
 * assigning values straight to its fields. The constructor captures twelve providers.
 * injectMembers asks each provider for one value per call and hands it to the matching static
 * setter, in a fixed order that ends with the Application. The static setters are public and take
 * plain values, so a component can call them with instances it obtains itself and skip the
 * providers. No setter checks its argument, so a null value simply becomes a null field on the
 * presenter.
 */
package ru.veltania.mytech.ui.screen.chat;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.PhotoRepository;
import ru.veltania.mytech.data.repositories.TechnicianTicketRepository;
import ru.veltania.mytech.data.repositories.chat.ChatRepositoryImpl;
import ru.veltania.mytech.domain.interactors.chat.messages.get.history.GetHistoryMessages;
import ru.veltania.mytech.domain.interactors.chat.messages.get.incoming.GetIncomingMessages;
import ru.veltania.mytech.domain.interactors.chat.messages.send.SendMessage;
import ru.veltania.mytech.domain.interactors.chat.promotion.ChatUseCase;
import ru.veltania.mytech.domain.interactors.chat.sesssion.create.CreateSession;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.screen.chat.messages.SystemMessagesStore;

public final class ChatPresenter_MembersInjector
    implements MembersInjector<ChatPresenter> {
  /**
   * Each provider below is read only inside injectMembers. Holding providers rather than values
   * means a fresh get() runs for each injected presenter, and the provider's own scoping decides
   * whether presenters share an instance.
   */
  private final Provider<CustomerTicketRepository> customerTicketRepositoryProvider;

  private final Provider<TechnicianTicketRepository>
      technicianTicketRepositoryProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

  private final Provider<ChatUseCase> chatUseCaseProvider;

  private final Provider<SendMessage> sendMessageProvider;

  /**
   * The field and setter are named getMessages, but this provider supplies a GetHistoryMessages.
   */
  private final Provider<GetHistoryMessages> getMessagesProvider;

  private final Provider<GetIncomingMessages> getIncomingMessagesProvider;

  private final Provider<PhotoRepository> mPhotoRepositoryProvider;

  private final Provider<SystemMessagesStore> systemMessagesStoreProvider;

  private final Provider<CreateSession> createSessionUseCaseProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps references only and calls no provider here, so a failing provider shows up only when
   * injectMembers runs.
   */
  public ChatPresenter_MembersInjector(
      Provider<CustomerTicketRepository> customerTicketRepositoryProvider,
      Provider<TechnicianTicketRepository> technicianTicketRepositoryProvider,
      Provider<UserController> userControllerProvider,
      Provider<ChatRepositoryImpl> chatRepositoryImplProvider,
      Provider<ChatUseCase> chatUseCaseProvider,
      Provider<SendMessage> sendMessageProvider,
      Provider<GetHistoryMessages> getMessagesProvider,
      Provider<GetIncomingMessages> getIncomingMessagesProvider,
      Provider<PhotoRepository> mPhotoRepositoryProvider,
      Provider<SystemMessagesStore> systemMessagesStoreProvider,
      Provider<CreateSession> createSessionUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.customerTicketRepositoryProvider = customerTicketRepositoryProvider;
    this.technicianTicketRepositoryProvider = technicianTicketRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.chatRepositoryImplProvider = chatRepositoryImplProvider;
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.sendMessageProvider = sendMessageProvider;
    this.getMessagesProvider = getMessagesProvider;
    this.getIncomingMessagesProvider = getIncomingMessagesProvider;
    this.mPhotoRepositoryProvider = mPhotoRepositoryProvider;
    this.systemMessagesStoreProvider = systemMessagesStoreProvider;
    this.createSessionUseCaseProvider = createSessionUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Does the same as the constructor but returns the interface type, so callers depend only on
   * MembersInjector<ChatPresenter>.
   */
  public static MembersInjector<ChatPresenter> create(
      Provider<CustomerTicketRepository> customerTicketRepositoryProvider,
      Provider<TechnicianTicketRepository> technicianTicketRepositoryProvider,
      Provider<UserController> userControllerProvider,
      Provider<ChatRepositoryImpl> chatRepositoryImplProvider,
      Provider<ChatUseCase> chatUseCaseProvider,
      Provider<SendMessage> sendMessageProvider,
      Provider<GetHistoryMessages> getMessagesProvider,
      Provider<GetIncomingMessages> getIncomingMessagesProvider,
      Provider<PhotoRepository> mPhotoRepositoryProvider,
      Provider<SystemMessagesStore> systemMessagesStoreProvider,
      Provider<CreateSession> createSessionUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new ChatPresenter_MembersInjector(
        customerTicketRepositoryProvider,
        technicianTicketRepositoryProvider,
        userControllerProvider,
        chatRepositoryImplProvider,
        chatUseCaseProvider,
        sendMessageProvider,
        getMessagesProvider,
        getIncomingMessagesProvider,
        mPhotoRepositoryProvider,
        systemMessagesStoreProvider,
        createSessionUseCaseProvider,
        applicationProvider);
  }

  /**
   * Each get() runs just before its setter, so if a provider throws, the earlier fields stay set
   * and the later ones are untouched. For example, a failure in the SendMessage provider leaves
   * the first five fields assigned and the remaining seven as they were.
   */
  @Override
  public void injectMembers(ChatPresenter instance) {
    injectCustomerTicketRepository(instance, customerTicketRepositoryProvider.get());
    injectTechnicianTicketRepository(instance, technicianTicketRepositoryProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectChatRepositoryImpl(instance, chatRepositoryImplProvider.get());
    injectChatUseCase(instance, chatUseCaseProvider.get());
    injectSendMessage(instance, sendMessageProvider.get());
    injectGetMessages(instance, getMessagesProvider.get());
    injectGetIncomingMessages(instance, getIncomingMessagesProvider.get());
    injectMPhotoRepository(instance, mPhotoRepositoryProvider.get());
    injectSystemMessagesStore(instance, systemMessagesStoreProvider.get());
    injectCreateSessionUseCase(instance, createSessionUseCaseProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly onto the presenter, which works because the field is visible within
   * this package. The same holds for every setter below.
   */
  public static void injectCustomerTicketRepository(
      ChatPresenter instance, CustomerTicketRepository customerTicketRepository) {
    instance.customerTicketRepository = customerTicketRepository;
  }

  public static void injectTechnicianTicketRepository(
      ChatPresenter instance, TechnicianTicketRepository technicianTicketRepository) {
    instance.technicianTicketRepository = technicianTicketRepository;
  }

  public static void injectUserController(ChatPresenter instance, UserController userController) {
    instance.userController = userController;
  }

  public static void injectChatRepositoryImpl(
      ChatPresenter instance, ChatRepositoryImpl chatRepositoryImpl) {
    instance.chatRepositoryImpl = chatRepositoryImpl;
  }

  public static void injectChatUseCase(ChatPresenter instance, ChatUseCase chatUseCase) {
    instance.chatUseCase = chatUseCase;
  }

  public static void injectSendMessage(ChatPresenter instance, SendMessage sendMessage) {
    instance.sendMessage = sendMessage;
  }

  public static void injectGetMessages(ChatPresenter instance, GetHistoryMessages getMessages) {
    instance.getMessages = getMessages;
  }

  public static void injectGetIncomingMessages(
      ChatPresenter instance, GetIncomingMessages getIncomingMessages) {
    instance.getIncomingMessages = getIncomingMessages;
  }

  public static void injectMPhotoRepository(ChatPresenter instance, PhotoRepository mPhotoRepository) {
    instance.mPhotoRepository = mPhotoRepository;
  }

  /**
   * Stores whatever instance the caller passes. Whether presenters share one store depends on the
   * caller, not on this setter.
   */
  public static void injectSystemMessagesStore(
      ChatPresenter instance, SystemMessagesStore systemMessagesStore) {
    instance.systemMessagesStore = systemMessagesStore;
  }

  public static void injectCreateSessionUseCase(
      ChatPresenter instance, CreateSession createSessionUseCase) {
    instance.createSessionUseCase = createSessionUseCase;
  }

  /**
   * Last in the order used by injectMembers. The presenter receives the Application itself, not a
   * provider of it.
   */
  public static void injectApplication(ChatPresenter instance, Application application) {
    instance.application = application;
  }
}
