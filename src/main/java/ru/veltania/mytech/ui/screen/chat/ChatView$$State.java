/*
 * Records every call made on the chat screen's view and forwards it to the views attached at that
 * moment, so that calls made while no view is attached can be replayed once one attaches. Each
 * public method wraps its arguments in a matching command object, hands it to the inherited
 * command queue through beforeApply, and then calls the same method on each view in mViews. It
 * finishes with afterApply. The strategy class and tag given to each command's constructor decide
 * what the queue keeps. AddToEndSingleStrategy keeps only the newest command per tag,
 * OneExecutionStateStrategy keeps a command until it has run once, and SkipStrategy keeps nothing.
 */
package ru.veltania.mytech.ui.screen.chat;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * mViews and mViewCommands come from MvpViewState; the first holds the currently attached views,
 * the second the replay queue that a newly attached view receives in order.
 */
public class ChatView$$State extends MvpViewState<ru.veltania.mytech.ui.screen.chat.ChatView> implements ru.veltania.mytech.ui.screen.chat.ChatView
{
    @Override
    public void setToolbarTitle(final java.lang.String title) {
        SetToolbarTitleCommand setToolbarTitleCommand
                = new SetToolbarTitleCommand(title);
        // The command goes into the queue before the view check, so a title set while no view is
        // attached is still shown when one attaches.
        mViewCommands.beforeApply(setToolbarTitleCommand);

        // With no view attached the method stops here, and afterApply is not called for this
        // command.
        if (hasNotView()) return;

        // Every attached view gets the call, not just one, so several views of the same screen
        // stay in step.
        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.setToolbarTitle(title);
        }

        // afterApply lets the strategy tidy the queue after delivery; for this
        // AddToEndSingleStrategy command the title stays queued for later views.
        mViewCommands.afterApply(setToolbarTitleCommand);
    }

    @Override
    public void inflateHireMenu() {
        InflateHireMenuCommand inflateHireMenuCommand
                = new InflateHireMenuCommand();
        mViewCommands.beforeApply(inflateHireMenuCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.inflateHireMenu();
        }

        mViewCommands.afterApply(inflateHireMenuCommand);
    }

    @Override
    public void inflateRejectMenu() {
        InflateRejectMenuCommand inflateRejectMenuCommand
                = new InflateRejectMenuCommand();
        mViewCommands.beforeApply(inflateRejectMenuCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.inflateRejectMenu();
        }

        mViewCommands.afterApply(inflateRejectMenuCommand);
    }

    @Override
    public void inflateOfferMenu() {
        InflateOfferMenuCommand inflateOfferMenuCommand
                = new InflateOfferMenuCommand();
        mViewCommands.beforeApply(inflateOfferMenuCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.inflateOfferMenu();
        }

        mViewCommands.afterApply(inflateOfferMenuCommand);
    }

    @Override
    public void removeMenu() {
        RemoveMenuCommand removeMenuCommand
                = new RemoveMenuCommand();
        mViewCommands.beforeApply(removeMenuCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.removeMenu();
        }

        mViewCommands.afterApply(removeMenuCommand);
    }

    @Override
    public void sendSystemMessageIntent(final ru.veltania.mytech.quickblox.SystemMessage systemMessage) {
        SendSystemMessageIntentCommand sendSystemMessageIntentCommand
                = new SendSystemMessageIntentCommand(systemMessage);
        mViewCommands.beforeApply(sendSystemMessageIntentCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.sendSystemMessageIntent(systemMessage);
        }

        mViewCommands.afterApply(sendSystemMessageIntentCommand);
    }

    @Override
    public void openMainScreen() {
        OpenMainScreenCommand openMainScreenCommand
                = new OpenMainScreenCommand();
        mViewCommands.beforeApply(openMainScreenCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.openMainScreen();
        }

        mViewCommands.afterApply(openMainScreenCommand);
    }

    @Override
    public void goBack() {
        GoBackCommand goBackCommand
                = new GoBackCommand();
        mViewCommands.beforeApply(goBackCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.goBack();
        }

        mViewCommands.afterApply(goBackCommand);
    }

    @Override
    public void showHireDialog() {
        ShowHireDialogCommand showHireDialogCommand
                = new ShowHireDialogCommand();
        mViewCommands.beforeApply(showHireDialogCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.showHireDialog();
        }

        mViewCommands.afterApply(showHireDialogCommand);
    }

    @Override
    public void showOfferDialog() {
        ShowOfferDialogCommand showOfferDialogCommand
                = new ShowOfferDialogCommand();
        mViewCommands.beforeApply(showOfferDialogCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.showOfferDialog();
        }

        mViewCommands.afterApply(showOfferDialogCommand);
    }

    @Override
    public void showRejectDialog() {
        ShowRejectDialogCommand showRejectDialogCommand
                = new ShowRejectDialogCommand();
        mViewCommands.beforeApply(showRejectDialogCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.showRejectDialog();
        }

        mViewCommands.afterApply(showRejectDialogCommand);
    }

    @Override
    public void openSingleTicketScreen(final ru.veltania.mytech.data.model.ticket.Ticket ticket) {
        OpenSingleTicketScreenCommand openSingleTicketScreenCommand
                = new OpenSingleTicketScreenCommand(ticket);
        mViewCommands.beforeApply(openSingleTicketScreenCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.openSingleTicketScreen(ticket);
        }

        mViewCommands.afterApply(openSingleTicketScreenCommand);
    }

    @Override
    public void showMessages(final java.util.List<ru.veltania.mytech.ui.screen.chat.models.UiMessage> messages) {
        ShowMessagesCommand showMessagesCommand
                = new ShowMessagesCommand(messages);
        mViewCommands.beforeApply(showMessagesCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.showMessages(messages);
        }

        mViewCommands.afterApply(showMessagesCommand);
    }

    @Override
    public void addMessage(final ru.veltania.mytech.ui.screen.chat.models.UiMessage message) {
        AddMessageCommand addMessageCommand
                = new AddMessageCommand(message);
        mViewCommands.beforeApply(addMessageCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.addMessage(message);
        }

        mViewCommands.afterApply(addMessageCommand);
    }

    @Override
    public void addMessagesOnTop(final java.util.List<ru.veltania.mytech.ui.screen.chat.models.UiMessage> messages) {
        AddMessagesOnTopCommand addMessagesOnTopCommand
                = new AddMessagesOnTopCommand(messages);
        mViewCommands.beforeApply(addMessagesOnTopCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.addMessagesOnTop(messages);
        }

        mViewCommands.afterApply(addMessagesOnTopCommand);
    }

    @Override
    public void showLoader() {
        ShowLoaderCommand showLoaderCommand
                = new ShowLoaderCommand();
        mViewCommands.beforeApply(showLoaderCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.showLoader();
        }

        mViewCommands.afterApply(showLoaderCommand);
    }

    @Override
    public void hideLoader() {
        HideLoaderCommand hideLoaderCommand
                = new HideLoaderCommand();
        mViewCommands.beforeApply(hideLoaderCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.hideLoader();
        }

        mViewCommands.afterApply(hideLoaderCommand);
    }

    @Override
    public void disableSendButton() {
        DisableSendButtonCommand disableSendButtonCommand
                = new DisableSendButtonCommand();
        mViewCommands.beforeApply(disableSendButtonCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.disableSendButton();
        }

        mViewCommands.afterApply(disableSendButtonCommand);
    }

    @Override
    public void enableSendButton() {
        EnableSendButtonCommand enableSendButtonCommand
                = new EnableSendButtonCommand();
        mViewCommands.beforeApply(enableSendButtonCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.enableSendButton();
        }

        mViewCommands.afterApply(enableSendButtonCommand);
    }

    @Override
    public void checkAndSetSendButtonVisibility() {
        CheckAndSetSendButtonVisibilityCommand checkAndSetSendButtonVisibilityCommand
                = new CheckAndSetSendButtonVisibilityCommand();
        mViewCommands.beforeApply(checkAndSetSendButtonVisibilityCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.checkAndSetSendButtonVisibility();
        }

        mViewCommands.afterApply(checkAndSetSendButtonVisibilityCommand);
    }

    @Override
    public void showInfoDialog(final int message) {
        ShowInfoDialogCommand showInfoDialogCommand
                = new ShowInfoDialogCommand(message);
        mViewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.showInfoDialog(message);
        }

        mViewCommands.afterApply(showInfoDialogCommand);
    }

    @Override
    public void showInfoDialog(final int message, final android.content.DialogInterface.OnClickListener listener) {
        ShowInfoDialog1Command showInfoDialog1Command
                = new ShowInfoDialog1Command(message, listener);
        mViewCommands.beforeApply(showInfoDialog1Command);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.showInfoDialog(message, listener);
        }

        mViewCommands.afterApply(showInfoDialog1Command);
    }

    @Override
    public void showErrorDialog(final int message) {
        ShowErrorDialogCommand showErrorDialogCommand
                = new ShowErrorDialogCommand(message);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void showErrorDialog(final java.lang.String message) {
        ShowErrorDialog1Command showErrorDialog1Command
                = new ShowErrorDialog1Command(message);
        mViewCommands.beforeApply(showErrorDialog1Command);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialog1Command);
    }

    @Override
    public void showErrorDialog(final java.lang.String message, final android.content.DialogInterface.OnClickListener listener) {
        ShowErrorDialog2Command showErrorDialog2Command
                = new ShowErrorDialog2Command(message, listener);
        mViewCommands.beforeApply(showErrorDialog2Command);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.showErrorDialog(message, listener);
        }

        mViewCommands.afterApply(showErrorDialog2Command);
    }

    @Override
    public void beginDelayedTransition(final android.transition.Transition transition) {
        BeginDelayedTransitionCommand beginDelayedTransitionCommand
                = new BeginDelayedTransitionCommand(transition);
        mViewCommands.beforeApply(beginDelayedTransitionCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.beginDelayedTransition(transition);
        }

        mViewCommands.afterApply(beginDelayedTransitionCommand);
    }

    @Override
    public void dismissDialog() {
        DismissDialogCommand dismissDialogCommand
                = new DismissDialogCommand();
        mViewCommands.beforeApply(dismissDialogCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.dismissDialog();
        }

        mViewCommands.afterApply(dismissDialogCommand);
    }

    @Override
    public void beginDelayedAutoTransition() {
        BeginDelayedAutoTransitionCommand beginDelayedAutoTransitionCommand
                = new BeginDelayedAutoTransitionCommand();
        mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.beginDelayedAutoTransition();
        }

        mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
    }

    @Override
    public void beginDelayedAutoTransition(final int duration) {
        BeginDelayedAutoTransition1Command beginDelayedAutoTransition1Command
                = new BeginDelayedAutoTransition1Command(duration);
        mViewCommands.beforeApply(beginDelayedAutoTransition1Command);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.beginDelayedAutoTransition(duration);
        }

        mViewCommands.afterApply(beginDelayedAutoTransition1Command);
    }

    @Override
    public void showLoading() {
        // showLoading and showContent use ChangeViewStateStrategy, declared under
        // ru.veltania.mytech.base.strategies; their replay follows that strategy.
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        mViewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.showLoading();
        }

        mViewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showContent() {
        ShowContentCommand showContentCommand
                = new ShowContentCommand();
        mViewCommands.beforeApply(showContentCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.showContent();
        }

        mViewCommands.afterApply(showContentCommand);
    }

    @Override
    public void showNoInternetConnectionError() {
        ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand
                = new ShowNoInternetConnectionErrorCommand();
        mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.showNoInternetConnectionError();
        }

        mViewCommands.afterApply(showNoInternetConnectionErrorCommand);
    }

    @Override
    public void showServerError() {
        ShowServerErrorCommand showServerErrorCommand
                = new ShowServerErrorCommand();
        mViewCommands.beforeApply(showServerErrorCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.showServerError();
        }

        mViewCommands.afterApply(showServerErrorCommand);
    }

    @Override
    public void showRestError(final ru.veltania.mytech.data.rest.exception.rest.exception.RestException e) {
        ShowRestErrorCommand showRestErrorCommand
                = new ShowRestErrorCommand(e);
        mViewCommands.beforeApply(showRestErrorCommand);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.chat.ChatView view : mViews) {
            view.showRestError(e);
        }

        mViewCommands.afterApply(showRestErrorCommand);
    }

    /**
     * Each inner class binds one view method to its tag and strategy. The queue calls apply when
     * replaying to a newly attached view.
     */
    public class ShowRestErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        /**
         * Holds the exception reference until replay; it is not copied.
         */
        public final ru.veltania.mytech.data.rest.exception.rest.exception.RestException e;

        ShowRestErrorCommand(ru.veltania.mytech.data.rest.exception.rest.exception.RestException e) {
            super("showRestError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.showRestError(e);
        }
    }

    /**
     * Has no arguments, so each instance only carries the tag and strategy for the queue.
     */
    public class ShowServerErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        ShowServerErrorCommand() {
            super("showServerError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.showServerError();
        }
    }

    public class ShowNoInternetConnectionErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        ShowNoInternetConnectionErrorCommand() {
            super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.showNoInternetConnectionError();
        }
    }

    /**
     * The strategy class passed here is what the queue consults in beforeApply and afterApply.
     */
    public class ShowContentCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        ShowContentCommand() {
            super("showContent", ru.veltania.mytech.base.strategies.ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Holds the tag "showLoading" used when the strategy matches queued commands.
     */
    public class ShowLoadingCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        ShowLoadingCommand() {
            super("showLoading", ru.veltania.mytech.base.strategies.ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * The tag omits the "1" of the class name, so both overloads match as the same tag.
     */
    public class BeginDelayedAutoTransition1Command extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        public final int duration;

        BeginDelayedAutoTransition1Command(int duration) {
            super("beginDelayedAutoTransition", SkipStrategy.class);
            this.duration = duration;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.beginDelayedAutoTransition(duration);
        }
    }

    /**
     * The no-argument form, sharing its tag with the overload above.
     */
    public class BeginDelayedAutoTransitionCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        BeginDelayedAutoTransitionCommand() {
            super("beginDelayedAutoTransition", SkipStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.beginDelayedAutoTransition();
        }
    }

    /**
     * Never stored by SkipStrategy, so its apply has no replay to run.
     */
    public class DismissDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        DismissDialogCommand() {
            super("dismissDialog", SkipStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.dismissDialog();
        }
    }

    /**
     * Keeps the Transition reference passed by the caller.
     */
    public class BeginDelayedTransitionCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        public final android.transition.Transition transition;

        BeginDelayedTransitionCommand(android.transition.Transition transition) {
            super("beginDelayedTransition", SkipStrategy.class);
            this.transition = transition;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.beginDelayedTransition(transition);
        }
    }

    /**
     * Carries both arguments so apply can call the two-argument overload.
     */
    public class ShowErrorDialog2Command extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        public final java.lang.String message;
        public final android.content.DialogInterface.OnClickListener listener;

        ShowErrorDialog2Command(java.lang.String message, android.content.DialogInterface.OnClickListener listener) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.showErrorDialog(message, listener);
        }
    }

    /**
     * String-message variant of the error dialog, using the same tag as its siblings.
     */
    public class ShowErrorDialog1Command extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        public final java.lang.String message;

        ShowErrorDialog1Command(java.lang.String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    /**
     * Int-message variant; the int is passed through unchanged to the view.
     */
    public class ShowErrorDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        public final int message;

        ShowErrorDialogCommand(int message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    /**
     * Carries both message and listener, because replay needs both to rebuild the dialog.
     */
    public class ShowInfoDialog1Command extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        public final int message;
        public final android.content.DialogInterface.OnClickListener listener;

        ShowInfoDialog1Command(int message, android.content.DialogInterface.OnClickListener listener) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.showInfoDialog(message, listener);
        }
    }

    /**
     * Single-argument info dialog, removed after its first apply.
     */
    public class ShowInfoDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        public final int message;

        ShowInfoDialogCommand(int message) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.showInfoDialog(message);
        }
    }

    /**
     * Replayed without arguments, so the view rechecks the send button state at attach time.
     */
    public class CheckAndSetSendButtonVisibilityCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        CheckAndSetSendButtonVisibilityCommand() {
            super("checkAndSetSendButtonVisibility", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.checkAndSetSendButtonVisibility();
        }
    }

    /**
     * One of the three send-button commands, each with its own tag.
     */
    public class EnableSendButtonCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        EnableSendButtonCommand() {
            super("enableSendButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.enableSendButton();
        }
    }

    /**
     * Its own tag means it does not replace a queued enable command.
     */
    public class DisableSendButtonCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        DisableSendButtonCommand() {
            super("disableSendButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.disableSendButton();
        }
    }

    /**
     * Kept alongside ShowLoaderCommand because the tags differ.
     */
    public class HideLoaderCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        HideLoaderCommand() {
            super("hideLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.hideLoader();
        }
    }

    /**
     * Only the newest showLoader call is kept.
     */
    public class ShowLoaderCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        ShowLoaderCommand() {
            super("showLoader", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.showLoader();
        }
    }

    /**
     * The field is named message but holds the whole list, which is passed by reference to the
     * view on replay.
     */
    public class AddMessagesOnTopCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        public final java.util.List<ru.veltania.mytech.ui.screen.chat.models.UiMessage> message;

        AddMessagesOnTopCommand(java.util.List<ru.veltania.mytech.ui.screen.chat.models.UiMessage> message) {
            super("addMessagesOnTop", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.addMessagesOnTop(message);
        }
    }

    /**
     * Holds one UiMessage, replaced when addMessage is called again.
     */
    public class AddMessageCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        public final ru.veltania.mytech.ui.screen.chat.models.UiMessage message;

        AddMessageCommand(ru.veltania.mytech.ui.screen.chat.models.UiMessage message) {
            super("addMessage", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.addMessage(message);
        }
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list appear on
     * replay.
     */
    public class ShowMessagesCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        public final java.util.List<ru.veltania.mytech.ui.screen.chat.models.UiMessage> messages;

        ShowMessagesCommand(java.util.List<ru.veltania.mytech.ui.screen.chat.models.UiMessage> messages) {
            super("showMessages", AddToEndSingleStrategy.class);
            this.messages = messages;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.showMessages(messages);
        }
    }

    /**
     * Carries the Ticket for the one immediate delivery SkipStrategy allows.
     */
    public class OpenSingleTicketScreenCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        public final ru.veltania.mytech.data.model.ticket.Ticket ticket;

        OpenSingleTicketScreenCommand(ru.veltania.mytech.data.model.ticket.Ticket ticket) {
            super("openSingleTicketScreen", SkipStrategy.class);
            this.ticket = ticket;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.openSingleTicketScreen(ticket);
        }
    }

    /**
     * Delivered once, like the hire and offer dialogs.
     */
    public class ShowRejectDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        ShowRejectDialogCommand() {
            super("showRejectDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.showRejectDialog();
        }
    }

    public class ShowOfferDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        ShowOfferDialogCommand() {
            super("showOfferDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.showOfferDialog();
        }
    }

    public class ShowHireDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        ShowHireDialogCommand() {
            super("showHireDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.showHireDialog();
        }
    }

    /**
     * SkipStrategy command; its apply is reached only through direct calls, not replay.
     */
    public class GoBackCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        GoBackCommand() {
            super("goBack", SkipStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.goBack();
        }
    }

    public class OpenMainScreenCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        OpenMainScreenCommand() {
            super("openMainScreen", SkipStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.openMainScreen();
        }
    }

    /**
     * Holds the SystemMessage until the first view receives it.
     */
    public class SendSystemMessageIntentCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        public final ru.veltania.mytech.quickblox.SystemMessage systemMessage;

        SendSystemMessageIntentCommand(ru.veltania.mytech.quickblox.SystemMessage systemMessage) {
            super("sendSystemMessageIntent", OneExecutionStateStrategy.class);
            this.systemMessage = systemMessage;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.sendSystemMessageIntent(systemMessage);
        }
    }

    /**
     * The "menu" tag is what lets this command replace a queued inflate command.
     */
    public class RemoveMenuCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        RemoveMenuCommand() {
            super("menu", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.removeMenu();
        }
    }

    public class InflateOfferMenuCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        InflateOfferMenuCommand() {
            super("menu", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.inflateOfferMenu();
        }
    }

    public class InflateRejectMenuCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        InflateRejectMenuCommand() {
            super("menu", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.inflateRejectMenu();
        }
    }

    public class InflateHireMenuCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        InflateHireMenuCommand() {
            super("menu", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.inflateHireMenu();
        }
    }

    /**
     * Stores the title so replay sets the newest title on a newly attached view.
     */
    public class SetToolbarTitleCommand extends ViewCommand<ru.veltania.mytech.ui.screen.chat.ChatView> {
        public final java.lang.String title;

        SetToolbarTitleCommand(java.lang.String title) {
            super("setToolbarTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.chat.ChatView  mvpView) {
            mvpView.setToolbarTitle(title);
        }
    }
}
