/*
 * Fills the dependency fields of a TicketSinglePresenter once the presenter has already been
 * constructed. The constructor or create stores one javax.inject Provider per field. Each
 * injectMembers call then asks every provider for a value and hands it to a static setter, which
 * writes straight into the presenter's field. Because the fields are assigned directly, they must
 * stay visible to this class in the same package. The static setters can also be called on their
 * own to replace a single dependency, for example in a test.
 */
package ru.veltania.mytech.ui.screen.ticket.single;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.ResourcesRepository;
import ru.veltania.mytech.data.repositories.TechnicianTicketRepository;
import ru.veltania.mytech.domain.interactors.chat.messages.get.history.GetHistoryMessages;
import ru.veltania.mytech.domain.interactors.chat.messages.send.SendMessage;
import ru.veltania.mytech.domain.interactors.chat.promotion.ChatUseCase;
import ru.veltania.mytech.domain.interactors.chat.technician.SelectTechnicianForChat;
import ru.veltania.mytech.domain.interactors.reviews.PostReviewUseCase;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.screen.chat.messages.SystemMessagesStore;

/**
 * Holds no state besides the eleven providers, so one instance can inject any number of
 * presenters.
 */
public final class TicketSinglePresenter_MembersInjector
    implements MembersInjector<TicketSinglePresenter> {
  /**
   * Each provider is asked again on every injectMembers call, so whether two presenters share an
   * instance depends on the provider, not on this class.
   */
  private final Provider<Application> mApplicationProvider;

  private final Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider;

  private final Provider<TechnicianTicketRepository> mTechnicianTicketRepositoryProvider;

  private final Provider<UserController> mUserControllerProvider;

  private final Provider<ResourcesRepository> mResourcesRepositoryProvider;

  private final Provider<ChatUseCase> mChatUseCaseProvider;

  private final Provider<PostReviewUseCase> postReviewUseCaseProvider;

  private final Provider<GetHistoryMessages> getHistoryMessagesProvider;

  private final Provider<SendMessage> sendMessageProvider;

  private final Provider<SystemMessagesStore> systemMessagesStoreProvider;

  private final Provider<SelectTechnicianForChat> selectTechnicianForChatProvider;

  /**
   * Stores the providers exactly as given without null checks; a null provider only fails later,
   * with a NullPointerException inside injectMembers.
   */
  public TicketSinglePresenter_MembersInjector(
      Provider<Application> mApplicationProvider,
      Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider,
      Provider<TechnicianTicketRepository> mTechnicianTicketRepositoryProvider,
      Provider<UserController> mUserControllerProvider,
      Provider<ResourcesRepository> mResourcesRepositoryProvider,
      Provider<ChatUseCase> mChatUseCaseProvider,
      Provider<PostReviewUseCase> postReviewUseCaseProvider,
      Provider<GetHistoryMessages> getHistoryMessagesProvider,
      Provider<SendMessage> sendMessageProvider,
      Provider<SystemMessagesStore> systemMessagesStoreProvider,
      Provider<SelectTechnicianForChat> selectTechnicianForChatProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.mCustomerTicketRepositoryProvider = mCustomerTicketRepositoryProvider;
    this.mTechnicianTicketRepositoryProvider = mTechnicianTicketRepositoryProvider;
    this.mUserControllerProvider = mUserControllerProvider;
    this.mResourcesRepositoryProvider = mResourcesRepositoryProvider;
    this.mChatUseCaseProvider = mChatUseCaseProvider;
    this.postReviewUseCaseProvider = postReviewUseCaseProvider;
    this.getHistoryMessagesProvider = getHistoryMessagesProvider;
    this.sendMessageProvider = sendMessageProvider;
    this.systemMessagesStoreProvider = systemMessagesStoreProvider;
    this.selectTechnicianForChatProvider = selectTechnicianForChatProvider;
  }

  /**
   * Static factory that does the same as the constructor; its parameter list matches the
   * constructor's one for one.
   */
  public static MembersInjector<TicketSinglePresenter> create(
      Provider<Application> mApplicationProvider,
      Provider<CustomerTicketRepository> mCustomerTicketRepositoryProvider,
      Provider<TechnicianTicketRepository> mTechnicianTicketRepositoryProvider,
      Provider<UserController> mUserControllerProvider,
      Provider<ResourcesRepository> mResourcesRepositoryProvider,
      Provider<ChatUseCase> mChatUseCaseProvider,
      Provider<PostReviewUseCase> postReviewUseCaseProvider,
      Provider<GetHistoryMessages> getHistoryMessagesProvider,
      Provider<SendMessage> sendMessageProvider,
      Provider<SystemMessagesStore> systemMessagesStoreProvider,
      Provider<SelectTechnicianForChat> selectTechnicianForChatProvider) {
    return new TicketSinglePresenter_MembersInjector(
        mApplicationProvider,
        mCustomerTicketRepositoryProvider,
        mTechnicianTicketRepositoryProvider,
        mUserControllerProvider,
        mResourcesRepositoryProvider,
        mChatUseCaseProvider,
        postReviewUseCaseProvider,
        getHistoryMessagesProvider,
        sendMessageProvider,
        systemMessagesStoreProvider,
        selectTechnicianForChatProvider);
  }

  /**
   * Runs after the presenter's constructor, so none of these fields can be used from that
   * constructor.
   */
  @Override
  public void injectMembers(TicketSinglePresenter instance) {
    // Fields are filled in declaration order; if a provider throws partway, earlier fields are
    // already set and later ones stay at their old values.
    injectMApplication(instance, mApplicationProvider.get());
    injectMCustomerTicketRepository(instance, mCustomerTicketRepositoryProvider.get());
    injectMTechnicianTicketRepository(instance, mTechnicianTicketRepositoryProvider.get());
    injectMUserController(instance, mUserControllerProvider.get());
    injectMResourcesRepository(instance, mResourcesRepositoryProvider.get());
    injectMChatUseCase(instance, mChatUseCaseProvider.get());
    injectPostReviewUseCase(instance, postReviewUseCaseProvider.get());
    injectGetHistoryMessages(instance, getHistoryMessagesProvider.get());
    injectSendMessage(instance, sendMessageProvider.get());
    // Whatever provider was passed for the store decides whether the presenter gets a fresh store
    // or one shared within TicketSingleScope.
    injectSystemMessagesStore(instance, systemMessagesStoreProvider.get());
    injectSelectTechnicianForChat(instance, selectTechnicianForChatProvider.get());
  }

  /**
   * Each setter overwrites the field unconditionally, including with null, and returns nothing to
   * check.
   */
  public static void injectMApplication(TicketSinglePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMCustomerTicketRepository(
      TicketSinglePresenter instance, CustomerTicketRepository mCustomerTicketRepository) {
    instance.mCustomerTicketRepository = mCustomerTicketRepository;
  }

  public static void injectMTechnicianTicketRepository(
      TicketSinglePresenter instance, TechnicianTicketRepository mTechnicianTicketRepository) {
    instance.mTechnicianTicketRepository = mTechnicianTicketRepository;
  }

  public static void injectMUserController(
      TicketSinglePresenter instance, UserController mUserController) {
    instance.mUserController = mUserController;
  }

  public static void injectMResourcesRepository(
      TicketSinglePresenter instance, ResourcesRepository mResourcesRepository) {
    instance.mResourcesRepository = mResourcesRepository;
  }

  /**
   * Same direct assignment as the other setters; calling it twice keeps only the second value.
   */
  public static void injectMChatUseCase(TicketSinglePresenter instance, ChatUseCase mChatUseCase) {
    instance.mChatUseCase = mChatUseCase;
  }

  public static void injectPostReviewUseCase(
      TicketSinglePresenter instance, PostReviewUseCase postReviewUseCase) {
    instance.postReviewUseCase = postReviewUseCase;
  }

  public static void injectGetHistoryMessages(
      TicketSinglePresenter instance, GetHistoryMessages getHistoryMessages) {
    instance.getHistoryMessages = getHistoryMessages;
  }

  public static void injectSendMessage(TicketSinglePresenter instance, SendMessage sendMessage) {
    instance.sendMessage = sendMessage;
  }

  public static void injectSystemMessagesStore(
      TicketSinglePresenter instance, SystemMessagesStore systemMessagesStore) {
    instance.systemMessagesStore = systemMessagesStore;
  }

  /**
   * Last field written by injectMembers, so it is still unset if any earlier provider threw.
   */
  public static void injectSelectTechnicianForChat(
      TicketSinglePresenter instance, SelectTechnicianForChat selectTechnicianForChat) {
    instance.selectTechnicianForChat = selectTechnicianForChat;
  }
}
