/*
 * Declares the chat screen's view methods together with the replay rule for each:
 * AddToEndSingleStrategy for lasting state, OneExecutionStateStrategy for one-time dialogs and
 * messages, and SkipStrategy for navigation. The state class above follows these annotations.
 * Dialog, error, transition and loading methods that it also implements come in through BaseView.
 */
package ru.veltania.mytech.ui.screen.chat;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import ru.veltania.mytech.base.BaseView;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.quickblox.SystemMessage;
import ru.veltania.mytech.ui.screen.chat.models.UiMessage;

/**
 * Acts as the default for any method here without its own annotation; each method below declares
 * one anyway.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ChatView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setToolbarTitle(String title);

    /**
     * The shared tag "menu" makes these four methods replace one another, so only the last menu
     * call is replayed.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class, tag = "menu")
    void inflateHireMenu();

    @StateStrategyType(value = AddToEndSingleStrategy.class, tag = "menu")
    void inflateRejectMenu();

    @StateStrategyType(value = AddToEndSingleStrategy.class, tag = "menu")
    void inflateOfferMenu();

    @StateStrategyType(value = AddToEndSingleStrategy.class, tag = "menu")
    void removeMenu();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void sendSystemMessageIntent(SystemMessage systemMessage);

    @StateStrategyType(SkipStrategy.class)
    void openMainScreen();

    @StateStrategyType(SkipStrategy.class)
    void goBack();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showHireDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showOfferDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showRejectDialog();

    /**
     * Skipped when no view is attached.
     */
    @StateStrategyType(SkipStrategy.class)
    void openSingleTicketScreen(Ticket ticket);

    /**
     * Each of these three message methods has its own tag equal to its method name.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showMessages(List<UiMessage> messages);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void addMessage(UiMessage message);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void addMessagesOnTop(List<UiMessage> messages);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showLoader();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideLoader();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void disableSendButton();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void enableSendButton();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void checkAndSetSendButtonVisibility();

}
