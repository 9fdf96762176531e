/*
 * Fills the injectable fields of a TicketListPresenter that already exists. The constructor and
 * create only store thirteen providers. Later, injectMembers calls get() on each provider and
 * passes the result to a matching static setter, which writes the presenter's field directly, so
 * those fields cannot be private. The static setters can also be called one at a time with ready
 * values. One UserController provider feeds two separate fields.
 */
package ru.veltania.mytech.ui.screen.ticket.list;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.BannersRepository;
import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.TechnicianTicketRepository;
import ru.veltania.mytech.data.repositories.chat.ChatRepositoryImpl;
import ru.veltania.mytech.domain.interactors.chat.messages.get.history.GetHistoryMessages;
import ru.veltania.mytech.domain.interactors.chat.messages.send.SendMessage;
import ru.veltania.mytech.domain.interactors.chat.messages.unread.GetCountOfUnreadMessages;
import ru.veltania.mytech.domain.interactors.chat.promotion.ChatUseCase;
import ru.veltania.mytech.domain.interactors.chat.technician.SelectTechnicianForChat;
import ru.veltania.mytech.domain.interactors.promotion.UpdateDialogUseCase;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.screen.chat.messages.SystemMessagesStore;

public final class TicketListPresenter_MembersInjector implements MembersInjector<TicketListPresenter> {
  /**
   * Each field holds a provider rather than a value, so the object it yields is resolved on each
   * injection call, not when the injector is built.
   */
  private final Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider;

  private final Provider<TechnicianTicketRepository> mTechnicianTicketRepositoryProvider;

  private final Provider<BannersRepository> mBannersRepositoryProvider;

  /**
   * Shared by mUserController and userController. get() is called once per field, so the two
   * fields hold the same object only if this provider returns the same instance on repeated calls.
   */
  private final Provider<UserController> mUserControllerAndUserControllerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Typed to the concrete ChatRepositoryImpl class, so whatever builds this injector must be able
   * to supply that class itself.
   */
  private final Provider<ChatRepositoryImpl> mChatRepositoryProvider;

  private final Provider<ChatUseCase> mChatUseCaseProvider;

  private final Provider<UpdateDialogUseCase> updateDialogUseCaseProvider;

  private final Provider<GetCountOfUnreadMessages> getCountOfUnreadMessagesProvider;

  private final Provider<GetHistoryMessages> getHistoryMessagesProvider;

  private final Provider<SendMessage> sendMessageProvider;

  private final Provider<SystemMessagesStore> systemMessagesStoreProvider;

  private final Provider<SelectTechnicianForChat> selectTechnicianForChatProvider;

  /**
   * Only stores the providers and calls no get() here, so nothing is built until injectMembers
   * runs.
   */
  public TicketListPresenter_MembersInjector(
      Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider,
      Provider<TechnicianTicketRepository> mTechnicianTicketRepositoryProvider,
      Provider<BannersRepository> mBannersRepositoryProvider,
      Provider<UserController> mUserControllerAndUserControllerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ChatRepositoryImpl> mChatRepositoryProvider,
      Provider<ChatUseCase> mChatUseCaseProvider,
      Provider<UpdateDialogUseCase> updateDialogUseCaseProvider,
      Provider<GetCountOfUnreadMessages> getCountOfUnreadMessagesProvider,
      Provider<GetHistoryMessages> getHistoryMessagesProvider,
      Provider<SendMessage> sendMessageProvider,
      Provider<SystemMessagesStore> systemMessagesStoreProvider,
      Provider<SelectTechnicianForChat> selectTechnicianForChatProvider) {
    this.mCustomerTicketRepositoryProvider = mCustomerTicketRepositoryProvider;
    this.mTechnicianTicketRepositoryProvider = mTechnicianTicketRepositoryProvider;
    this.mBannersRepositoryProvider = mBannersRepositoryProvider;
    this.mUserControllerAndUserControllerProvider = mUserControllerAndUserControllerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mChatRepositoryProvider = mChatRepositoryProvider;
    this.mChatUseCaseProvider = mChatUseCaseProvider;
    this.updateDialogUseCaseProvider = updateDialogUseCaseProvider;
    this.getCountOfUnreadMessagesProvider = getCountOfUnreadMessagesProvider;
    this.getHistoryMessagesProvider = getHistoryMessagesProvider;
    this.sendMessageProvider = sendMessageProvider;
    this.systemMessagesStoreProvider = systemMessagesStoreProvider;
    this.selectTechnicianForChatProvider = selectTechnicianForChatProvider;
  }

  /**
   * A static entry point equal to the constructor, taking the providers in the same order. Every
   * provider has a distinct element type, so passing two of them in swapped positions fails to
   * compile.
   */
  public static MembersInjector<TicketListPresenter> create(
      Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider,
      Provider<TechnicianTicketRepository> mTechnicianTicketRepositoryProvider,
      Provider<BannersRepository> mBannersRepositoryProvider,
      Provider<UserController> mUserControllerAndUserControllerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ChatRepositoryImpl> mChatRepositoryProvider,
      Provider<ChatUseCase> mChatUseCaseProvider,
      Provider<UpdateDialogUseCase> updateDialogUseCaseProvider,
      Provider<GetCountOfUnreadMessages> getCountOfUnreadMessagesProvider,
      Provider<GetHistoryMessages> getHistoryMessagesProvider,
      Provider<SendMessage> sendMessageProvider,
      Provider<SystemMessagesStore> systemMessagesStoreProvider,
      Provider<SelectTechnicianForChat> selectTechnicianForChatProvider) {
    return new TicketListPresenter_MembersInjector(mCustomerTicketRepositoryProvider, mTechnicianTicketRepositoryProvider, mBannersRepositoryProvider, mUserControllerAndUserControllerProvider, mApplicationProvider, mChatRepositoryProvider, mChatUseCaseProvider, updateDialogUseCaseProvider, getCountOfUnreadMessagesProvider, getHistoryMessagesProvider, sendMessageProvider, systemMessagesStoreProvider, selectTechnicianForChatProvider);
  }

  @Override
  public void injectMembers(TicketListPresenter instance) {
    injectMCustomerTicketRepository(instance, mCustomerTicketRepositoryProvider.get());
    injectMTechnicianTicketRepository(instance, mTechnicianTicketRepositoryProvider.get());
    injectMBannersRepository(instance, mBannersRepositoryProvider.get());
    injectMUserController(instance, mUserControllerAndUserControllerProvider.get());
    // Supplies the same Application type that the ticket-list module uses to build its
    // SystemMessagesStoreImpl.
    injectMApplication(instance, mApplicationProvider.get());
    injectMChatRepository(instance, mChatRepositoryProvider.get());
    injectMChatUseCase(instance, mChatUseCaseProvider.get());
    injectUpdateDialogUseCase(instance, updateDialogUseCaseProvider.get());
    injectGetCountOfUnreadMessages(instance, getCountOfUnreadMessagesProvider.get());
    injectGetHistoryMessages(instance, getHistoryMessagesProvider.get());
    injectSendMessage(instance, sendMessageProvider.get());
    // When TicketListScope.Component supplies this provider, it is the scoped binding, so repeated
    // injections through one component receive the same store.
    injectSystemMessagesStore(instance, systemMessagesStoreProvider.get());
    // A second get() on the provider already used for mUserController, this time filling the
    // separate userController field.
    injectUserController(instance, mUserControllerAndUserControllerProvider.get());
    injectSelectTechnicianForChat(instance, selectTechnicianForChatProvider.get());
  }

  /**
   * Plain field writes with no null check, so a null argument is stored as is. The setters are
   * public and static, so code holding ready-made instances can fill single fields without an
   * injector object.
   */
  public static void injectMCustomerTicketRepository(TicketListPresenter instance,
      CustomerTicketRepository mCustomerTicketRepository) {
    instance.mCustomerTicketRepository = mCustomerTicketRepository;
  }

  public static void injectMTechnicianTicketRepository(TicketListPresenter instance,
      TechnicianTicketRepository mTechnicianTicketRepository) {
    instance.mTechnicianTicketRepository = mTechnicianTicketRepository;
  }

  public static void injectMBannersRepository(TicketListPresenter instance,
      BannersRepository mBannersRepository) {
    instance.mBannersRepository = mBannersRepository;
  }

  /**
   * Fills mUserController. injectUserController below fills the other field, userController, and
   * injectMembers calls both.
   */
  public static void injectMUserController(TicketListPresenter instance,
      UserController mUserController) {
    instance.mUserController = mUserController;
  }

  public static void injectMApplication(TicketListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMChatRepository(TicketListPresenter instance,
      ChatRepositoryImpl mChatRepository) {
    instance.mChatRepository = mChatRepository;
  }

  public static void injectMChatUseCase(TicketListPresenter instance, ChatUseCase mChatUseCase) {
    instance.mChatUseCase = mChatUseCase;
  }

  public static void injectUpdateDialogUseCase(TicketListPresenter instance,
      UpdateDialogUseCase updateDialogUseCase) {
    instance.updateDialogUseCase = updateDialogUseCase;
  }

  public static void injectGetCountOfUnreadMessages(TicketListPresenter instance,
      GetCountOfUnreadMessages getCountOfUnreadMessages) {
    instance.getCountOfUnreadMessages = getCountOfUnreadMessages;
  }

  public static void injectGetHistoryMessages(TicketListPresenter instance,
      GetHistoryMessages getHistoryMessages) {
    instance.getHistoryMessages = getHistoryMessages;
  }

  public static void injectSendMessage(TicketListPresenter instance, SendMessage sendMessage) {
    instance.sendMessage = sendMessage;
  }

  public static void injectSystemMessagesStore(TicketListPresenter instance,
      SystemMessagesStore systemMessagesStore) {
    instance.systemMessagesStore = systemMessagesStore;
  }

  /**
   * The counterpart of injectMUserController for the field without the m prefix, fed from the same
   * provider.
   */
  public static void injectUserController(TicketListPresenter instance,
      UserController userController) {
    instance.userController = userController;
  }

  public static void injectSelectTechnicianForChat(TicketListPresenter instance,
      SelectTechnicianForChat selectTechnicianForChat) {
    instance.selectTechnicianForChat = selectTechnicianForChat;
  }
}
