/*
 * Drives the chat screen for one ticket between a customer and a technician. It opens a chat
 * session, fetches the ticket again, loads message history page by page (the offset advances by 50
 * per page) and then listens for incoming messages. State lives in the ticket, user and chatInfo
 * fields. The hire, reject, offer and decline flows and incoming system messages replace these
 * fields with rebuilt copies that carry new statuses. Each flow calls a repository, then sends a
 * chat system message and, once it is sent, updates the menu or navigates; broadcast events reach
 * the SystemMessagesReceiver callbacks and are filtered by ticket id.
 */
package ru.veltania.mytech.ui.screen.chat;

import android.app.Application;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.arellomobile.mvp.InjectViewState;
import com.quickblox.chat.model.QBChatMessage;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.model.ticket.ChatStatus;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.PhotoRepository;
import ru.veltania.mytech.data.repositories.TechnicianTicketRepository;
import ru.veltania.mytech.data.repositories.chat.ChatRepositoryImpl;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.domain.entity.ChatInfo;
import ru.veltania.mytech.domain.interactors.chat.messages.get.history.GetHistoryMessages;
import ru.veltania.mytech.domain.interactors.chat.messages.get.incoming.GetIncomingMessages;
import ru.veltania.mytech.domain.interactors.chat.messages.send.SendMessage;
import ru.veltania.mytech.domain.interactors.chat.promotion.ChatUseCase;
import ru.veltania.mytech.domain.interactors.chat.sesssion.create.CreateSession;
import ru.veltania.mytech.quickblox.SystemMessage;
import ru.veltania.mytech.quickblox.SystemMessagesReceiver;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.exception.CommonExceptionTransformer;
import ru.veltania.mytech.ui.screen.chat.mapper.UiMessageMapper;
import ru.veltania.mytech.ui.screen.chat.mapper.UiMessageMapperImpl;
import ru.veltania.mytech.ui.screen.chat.messages.SystemMessagesStore;
import ru.veltania.mytech.ui.screen.chat.models.UiMessage;
import ru.veltania.mytech.ui.screen.photo.dialog.PhotoSource;

import timber.log.Timber;

/**
 * Presenter for Chat.
 */

@InjectViewState
public class ChatPresenter extends BasePresenter<ChatView> implements SystemMessagesReceiver.Action,
        Toolbar.OnMenuItemClickListener {

  @Inject
  ChatUseCase chatUseCase;

  @Inject
  ChatRepositoryImpl chatRepositoryImpl;

  @Inject
  CustomerTicketRepository customerTicketRepository;

  @Inject
  TechnicianTicketRepository technicianTicketRepository;

  @Inject
  SendMessage sendMessage;

  @Inject
  GetHistoryMessages getMessages;

  @Inject
  GetIncomingMessages getIncomingMessages;

  @Inject
  UserController userController;

  @Inject
  Application application;

  @Inject
  PhotoRepository mPhotoRepository;

  @Inject
  CreateSession createSessionUseCase;

  @Inject
  SystemMessagesStore systemMessagesStore;

  /**
   * The chat partner, set from the extras. For a customer it is always cast to Technician, both
   * for the menu and for hire or reject.
   */
  User user;

  /**
   * Starts as the ticket from the extras and is replaced by the fetched copy in onFirstViewAttach.
   * Status changes rebuild it through toBuilder.
   */
  private Ticket ticket;

  /**
   * Stays null until the first history page arrives. Sending, file upload and the incoming-message
   * subscription all read it, so they need that page to have loaded.
   */
  private ChatInfo chatInfo;

  private UiMessageMapper uiMessageMapper = new UiMessageMapperImpl();

  private SystemMessagesReceiver systemMessagesReceiver;

  /**
   * History offset. 0 means the first page has not loaded yet. It grows by 50 per loaded page and
   * by 1 per incoming message: after the first page and 3 incoming messages, the next loadMessages
   * asks with offset 53.
   */
  private int skipPagination = 0;

  /**
   * Builds the component from ProjectApplication.component() rather than the argument, then
   * injects the fields above. Those fields are null until this runs.
   */
  @Override
  protected void createComponent(ProjectComponent component) {
    DaggerChatScope_Component.builder()
        .projectComponent(ProjectApplication.component())
        .build()
        .inject(this);
  }

  @Override
  protected void onFirstViewAttach() {
    super.onFirstViewAttach();

    // Resetting the offset makes loadMessages treat its next page as the first one: it stores
    // chatInfo, subscribes to incoming messages and builds the menu.
    skipPagination = 0;

    // The session is created first. The ticket is fetched only after the session emits, and
    // loadMessages runs only after the fetch, so history is read against the latest ticket.
    unsubscribeOnDestroy(createSessionUseCase.invoke()
        .flatMap(session -> {
          // The repository depends on the user's role, and both fetches run on the io scheduler.
          // ticket.id() here relies on extractParams having run already.
          if (userController.isCustomer()) {
            return customerTicketRepository.getTicket(ticket.id()).subscribeOn(Schedulers.io());
          } else {
            return technicianTicketRepository.getTicket(ticket.id()).subscribeOn(Schedulers.io());
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {
          getViewState().showLoader();
          getViewState().disableSendButton();
        })
        .subscribe(ticket -> {
          // Replaces the ticket that came from the extras, because loadMessages and the menu read
          // chatId, technician, customer and chat status from this field.
          this.ticket = ticket;
          loadMessages();
        }, this::handleError));

    // Registered against the Application and removed in onDestroy, so the callbacks below fire
    // only while the presenter lives.
    systemMessagesReceiver = new SystemMessagesReceiver(this).register(application);
  }

  @Override
  public void onDestroy() {
    systemMessagesReceiver.unregister(application);
    super.onDestroy();
  }

  /**
   * Both keys must be present. The toolbar title is set at once from the user, so user must not be
   * null.
   */
  public void extractParams(Bundle extras) {
    user = extras.getParcelable(ChatActivity.KEY_USER);
    ticket = extras.getParcelable(ChatActivity.KEY_TICKET);
    initToolbar();
  }

  private void initToolbar() {
    getViewState().setToolbarTitle(user.name());
  }

  /**
   * Called only when the first history page is handled. A technician gets the offer menu only
   * while the ticket is PROPOSED; a customer's menu follows the technician's status, and a
   * technician in any other state gets no change.
   */
  private void initToolBarMenu() {
    switch (userController.getUserType()) {
      case TECHNICIAN:
        if (ticket.getChatStatus() == ChatStatus.PROPOSED) {
          getViewState().inflateOfferMenu();
        }
        break;
      case CUSTOMER:
        Technician user = (Technician) this.user;
        switch (user.getStatus()) {
          case PROPOSED:
            getViewState().inflateRejectMenu();
            break;
          case ACCEPTED:
            getViewState().removeMenu();
            break;
          case NOT_SPECIFIED:
          case IN_CURRENT:
          case PROPOSAL_CANCELED:
            getViewState().inflateHireMenu();
            break;
        }
    }
  }

  /**
   * Each known item only opens a confirmation dialog. Returning false for any other id leaves the
   * click unhandled.
   */
  @Override
  public boolean onMenuItemClick(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.chat_menu_hire:
        getViewState().showHireDialog();
        return true;
      case R.id.chat_menu_reject:
        getViewState().showRejectDialog();
        return true;
      case R.id.chat_menu_offer:
        getViewState().showOfferDialog();
        return true;
      default:
        return false;
    }
  }

  /**
   * Removes the menu as soon as the call is subscribed, so it cannot be tapped twice. A successful
   * response goes to handleHire and a failure goes to handleError.
   */
  void hire() {
    unsubscribeOnDestroy(customerTicketRepository.hireTechnician(ticket.id(), user.id())
        .toFlowable(BackpressureStrategy.LATEST)
        .compose(SchedulerTransformer.getInstance())
        .compose(new CommonExceptionTransformer<>(getViewState()))
        .doOnSubscribe(subscription -> getViewState().removeMenu())
        .subscribe(this::handleHire, this::handleError));
  }

  private void handleHire(boolean result) {
    // Updates the local user to PROPOSED so later menu decisions see the hire. This happens before
    // the chat message goes out, so it holds even if sending fails.
    user = ((Technician) user).toBuilder().status(ChatStatus.PROPOSED.getId()).build();
    String hireMessage = systemMessagesStore.getHireMessage();
    SystemMessage message = SystemMessage.HIRE;
    // The broadcast and the reject menu run only after the hire message has been sent.
    sendMessageAndDoSomething(hireMessage, message, () -> {
      getViewState().sendSystemMessageIntent(message);
      getViewState().inflateRejectMenu();
    });
  }

  @Override
  public void onHi(int ticketId) {

  }

  @Override
  public void onDecline(int ticketId) {
    // Events for other tickets are ignored. The same check guards each callback below.
    if (ticketId != ticket.id()) {
      return;
    }
    getViewState().showInfoDialog(R.string.chat_decline_customer_info, (dialog, which) -> {
      getViewState().goBack();
    });
  }

  @Override
  public void onComplete(int ticketId) {
    if (ticketId != ticket.id()) {
      return;
    }
    getViewState().goBack();
  }

  @Override
  public void onReject(int ticketId) {
    if (ticketId != ticket.id()) {
      return;
    }
    // Only a technician reacts: the ticket drops back to IN_CURRENT and the offer menu is removed.
    if (userController.getUserType() == UserType.TECHNICIAN) {
      ticket = ticket.toBuilder().chatStatus(ChatStatus.IN_CURRENT.getId()).build();
      getViewState().removeMenu();
    }
  }

  @Override
  public void onHire(int ticketId) {
    if (ticketId != ticket.id()) {
      return;
    }
    if (userController.getUserType() == UserType.TECHNICIAN) {
      ticket = ticket.toBuilder().chatStatus(ChatStatus.PROPOSED.getId()).build();
      getViewState().inflateOfferMenu();
    }
  }

  @Override
  public void onOffer(int ticketId) {
    if (ticketId != ticket.id()) {
      return;
    }
    getViewState().removeMenu();
  }

  void onSendButtonClicked(String message) {
    // An empty string is not sent, but whitespace-only text is sent, since only isEmpty is
    // checked.
    if (!message.isEmpty()) {
      sendMessage(message, null);
    }
  }

  private void sendMessage(String message, SystemMessage sysMsgType) {
    // If the tech status is PROPOSED or PROPOSAL_CANCELED, chatInfo is rebuilt with that same
    // status before sending. Any other status leaves chatInfo as it is.
    if (chatInfo.getTechStatus().equals(ChatStatus.PROPOSED.getId())) {
      updateChatInfoWithStatus(ChatStatus.PROPOSED);
    } else if (chatInfo.getTechStatus().equals(ChatStatus.PROPOSAL_CANCELED.getId())) {
      updateChatInfoWithStatus(ChatStatus.PROPOSAL_CANCELED);
    }
    // The sent message is ignored here; only errors reach the user, through handleError.
    unsubscribeOnDestroy(sendMessage.invoke(message, chatInfo, sysMsgType)
        .subscribe(qbChatMessage -> {
        }, this::handleError));
  }

  /**
   * ChatInfo is replaced, not mutated. Every field is copied and only the tech status changes, and
   * readers see the new object because they read the field each time.
   */
  private void updateChatInfoWithStatus(ChatStatus status) {
    chatInfo = new ChatInfo(chatInfo.getChatID(),
        chatInfo.getAddresseeChatId(),
        chatInfo.getSenderChatId(),
        chatInfo.getMessages(),
        chatInfo.getTicket(),
        status.getId(),
        chatInfo.getSenderName(),
        chatInfo.getSenderId());
  }

  /**
   * onSend runs only after a successful send, so menus and navigation never change while the
   * message failed.
   */
  private void sendMessageAndDoSomething(String message, SystemMessage type, DoOnSend sending) {
    unsubscribeOnDestroy(sendMessage.invoke(message, chatInfo, type)
        .subscribe(qbChatMessage -> sending.doOnSend(), this::handleError));
  }

  /**
   * The lambda reads the chatInfo field on each message, so status changes made later are applied
   * to mapping. Each message is shown, checked for a system meaning, and counted in the offset.
   */
  private void subscribeOnIncomingMessages() {
    unsubscribeOnDestroy(getIncomingMessages.invoke(chatInfo.getChatID())
        .subscribe(qbChatMessage -> {
          UiMessage uiMessage = uiMessageMapper.map(qbChatMessage, chatInfo);
          getViewState().addMessage(uiMessage);
          handleLastMessage(qbChatMessage);
          skipPagination = skipPagination + 1;
        }, this::handleError));
  }

  void loadMessages() {

    // Picks the first non-null chat id in a fixed order: ticket, then user, then the ticket's
    // technician, then its customer, falling back to "". For example, a ticket with no chatId and
    // a user with chatId "abc" gives "abc".
    String roomChatId = ticket.chatId() != null ? ticket.chatId() :
        user.chatId() != null ? user.chatId() :
            ticket.technician() != null && ticket.technician().chatId() != null ?
                ticket.technician().chatId() :
                ticket.customer() != null && ticket.customer().chatId() != null ?
                    ticket.customer().chatId() : "";
    unsubscribeOnDestroy(getMessages.invoke(user, roomChatId, skipPagination, ticket)
        .doOnSubscribe(disposable -> {
          getViewState().showLoader();
          getViewState().disableSendButton();
        })
        .subscribe(chatInfo -> {
          // Every page is mapped and shown once; the first one also keeps its chatInfo.
          List<UiMessage> uiMessages = uiMessageMapper.map(chatInfo);
          // The mapped list is reversed before display. Later pages are inserted above the
          // messages already shown.
          Collections.reverse(uiMessages);
          // When the first page is empty, the HI system message is sent in place of showing
          // anything. The menu is built only after chatInfo is set, because the send path reads
          // it.
          if (skipPagination == 0) {
            this.chatInfo = chatInfo;
            if (uiMessages.isEmpty()) {
              sendFirstMessage();
            } else {
              getViewState().showMessages(uiMessages);
            }
            subscribeOnIncomingMessages();
            initToolBarMenu();
          } else {
            getViewState().addMessagesOnTop(uiMessages);
          }
          // The offset advances by 50 per page whatever the page's real size. The loader is hidden
          // only here, so a failing load leaves it visible behind the error dialog.
          skipPagination = skipPagination + 50;
          getViewState().hideLoader();
          getViewState().checkAndSetSendButtonVisibility();
        }, this::handleError));
  }

  // Updates the menu and the ticket/chat status when an incoming message matches a system message
  private void handleLastMessage(QBChatMessage qbChatMessage) {
    String message;
    // Messages without a body, such as attachments with no text, cannot match a system message.
    if (qbChatMessage.getBody() == null) {
      return;
    }
    // Both sides are trimmed and compared ignoring case, so " Hello " matches a stored "hello".
    message = qbChatMessage.getBody()
        .trim();

    String hireMessage = systemMessagesStore.getHireMessage()
        .trim();
    String rejectMessage = systemMessagesStore.getRejectMessage()
        .trim();
    String acceptedMessage = systemMessagesStore.getAcceptedMessage()
        .trim();
    String declineMessage = systemMessagesStore.getDeclineMessage()
        .trim();
    String completeMessage = systemMessagesStore.getCompleteMessage()
        .trim();

    boolean hire = message.equalsIgnoreCase(hireMessage);
    boolean isTech = userController.getUserType() == UserType.TECHNICIAN;
    boolean isCustomer = userController.getUserType() == UserType.CUSTOMER;

    // The checks run in order and only the first match acts. Decline is the only one matched for
    // either role and always opens the main screen; a message no check matches changes nothing.
    if (hire && isTech) {
      getViewState().inflateOfferMenu();
      ticket = ticket.toBuilder().status(ChatStatus.PROPOSED.getId()).build();
      updateChatInfoWithStatus(ChatStatus.PROPOSED);
    } else if (message.equalsIgnoreCase(rejectMessage) && isTech) {
      getViewState().removeMenu();
      ticket = ticket.toBuilder().status(ChatStatus.PROPOSAL_CANCELED.getId()).build();
      updateChatInfoWithStatus(ChatStatus.PROPOSAL_CANCELED);
    } else if (message.equalsIgnoreCase(declineMessage)) {
      getViewState().openMainScreen();
      ticket = ticket.toBuilder().status(ChatStatus.NOT_SPECIFIED.getId()).build();
      updateChatInfoWithStatus(ChatStatus.NOT_SPECIFIED);
    } else if (message.equalsIgnoreCase(hireMessage) && isCustomer) {
      getViewState().inflateRejectMenu();
      ticket = ticket.toBuilder().status(ChatStatus.PROPOSED.getId()).build();
      updateChatInfoWithStatus(ChatStatus.PROPOSED);
    } else if (message.equalsIgnoreCase(rejectMessage) && isCustomer) {
      getViewState().inflateHireMenu();
      ticket = ticket.toBuilder().status(ChatStatus.PROPOSAL_CANCELED.getId()).build();
      updateChatInfoWithStatus(ChatStatus.PROPOSAL_CANCELED);
    } else if (message.equalsIgnoreCase(completeMessage) && isCustomer) {
      getViewState().removeMenu();
      ticket = ticket.toBuilder().status(ChatStatus.NOT_SPECIFIED.getId()).build();
      updateChatInfoWithStatus(ChatStatus.NOT_SPECIFIED);
    } else if (message.equalsIgnoreCase(acceptedMessage) && isCustomer) {
      getViewState().removeMenu();
      ticket = ticket.toBuilder().status(ChatStatus.ACCEPTED.getId()).build();
      updateChatInfoWithStatus(ChatStatus.ACCEPTED);
    }
  }

  private void sendFirstMessage() {
    // The fixed text "Hello" goes out typed as HI. Because it goes through sendMessage, it also
    // gets the status rebuild.
    sendMessage("Hello", SystemMessage.HI);
  }

  void onCameraClick(PhotoSource source) {
    loadFile(source);
  }

  void onGalleryClick(PhotoSource source) {
    loadFile(source);
  }

  /**
   * Camera and gallery share this path, and the PhotoSource decides where the file comes from. The
   * file is sent only after it has been obtained.
   */
  private void loadFile(PhotoSource source) {
    unsubscribeOnDestroy(mPhotoRepository.getFile(source)
        .compose(SchedulerTransformer.getInstance())
        .compose(new CommonExceptionTransformer<>(getViewState()))
        .subscribe(this::sendFile, this::handleError));
  }

  private void sendFile(File file) {
    // The loader stays visible during upload and is hidden only when the attachment is sent. On
    // failure the error dialog appears and the loader stays.
    unsubscribeOnDestroy(sendMessage.invoke(file, chatInfo)
        .doOnSubscribe(disposable -> {
          getViewState().showLoader();
          getViewState().disableSendButton();
        })
        .subscribe(attachment -> {
          getViewState().hideLoader();
          getViewState().checkAndSetSendButtonVisibility();
        }, this::handleError));
  }

  /**
   * Removes the menu when subscribed, then handleOffer runs on a successful response.
   */
  void offer() {
    unsubscribeOnDestroy(technicianTicketRepository.agreeOffer(ticket.id())
        .toFlowable(BackpressureStrategy.LATEST)
        .compose(SchedulerTransformer.getInstance())
        .compose(new CommonExceptionTransformer<>(getViewState()))
        .doOnSubscribe(subscription -> getViewState().removeMenu())
        .subscribe(this::handleOffer, this::handleError));
  }

  private void handleOffer(boolean result) {
    String acceptedMessage = systemMessagesStore.getAcceptedMessage();
    SystemMessage message = SystemMessage.OFFER;
    // chatInfo is set to ACCEPTED before the message is sent, so the outgoing message carries that
    // status.
    updateChatInfoWithStatus(ChatStatus.ACCEPTED);
    sendMessageAndDoSomething(acceptedMessage, message, () -> {
      getViewState().sendSystemMessageIntent(message);
      // The ticket passed here is the field as it stands, without the ACCEPTED change, which was
      // applied only to chatInfo.
      getViewState().openSingleTicketScreen(ticket);
    });
  }

  void decline() {
    unsubscribeOnDestroy(technicianTicketRepository.rejectOffer(ticket.id())
        .toFlowable(BackpressureStrategy.LATEST)
        .compose(SchedulerTransformer.getInstance())
        .compose(new CommonExceptionTransformer<>(getViewState()))
        .doOnSubscribe(subscription -> getViewState().removeMenu())
        .subscribe(this::handleDecline, this::handleError));
  }

  private void handleDecline(boolean result) {
    // Leaves the screen only after the decline message has been sent.
    sendMessageAndDoSomething(systemMessagesStore.getDeclineMessage(),
        SystemMessage.DECLINE,
        () -> getViewState().goBack());
  }

  void reject() {
    unsubscribeOnDestroy(customerTicketRepository.cancelTechnician(ticket.id(), user.id())
        .toFlowable(BackpressureStrategy.LATEST)
        .compose(SchedulerTransformer.getInstance())
        .compose(new CommonExceptionTransformer<>(getViewState()))
        .doOnSubscribe(subscription -> getViewState().removeMenu())
        .subscribe(this::handleReject, this::handleError));
  }

  private void handleReject(boolean result) {
    // Marks the technician PROPOSAL_CANCELED locally before sending. After the send, the hire menu
    // comes back so the customer can hire again.
    user = ((Technician) user).toBuilder().status(ChatStatus.PROPOSAL_CANCELED.getId()).build();
    String rejectMessage = systemMessagesStore.getRejectMessage();
    SystemMessage message = SystemMessage.REJECT;
    sendMessageAndDoSomething(rejectMessage, message, () -> {
      getViewState().sendSystemMessageIntent(message);
      getViewState().inflateHireMenu();
    });
  }

  private void handleError(Throwable e) {
    // Logs the throwable and shows its message, which can be null, in a dialog.
    Timber.e(e);
    getViewState().showErrorDialog(e.getMessage());
  }
}
