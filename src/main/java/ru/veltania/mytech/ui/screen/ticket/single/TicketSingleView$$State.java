/*
 * Records calls made on the single-ticket screen view so they can be delivered now and, where
 * their strategy keeps them, replayed later. Each interface method wraps its arguments in a
 * ViewCommand subclass and passes it to the inherited mViewCommands queue through beforeApply. It
 * then forwards the call to every view in mViews and calls afterApply. A command's constructor
 * fixes its tag and strategy class, which must match the annotations on TicketSingleView, and its
 * apply method repeats the original call on whichever view it is replayed onto. The queue is the
 * only state shared across calls, and it is kept while no view is attached.
 */
package ru.veltania.mytech.ui.screen.ticket.single;

import android.content.DialogInterface;
import android.transition.Transition;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

import ru.veltania.mytech.base.strategies.AddToStartSingleStrategy;
import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.base.strategies.RemoveAllWithTagStrategy;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;
import ru.veltania.mytech.ui.common.user.controller.UserType;

/**
 * Every forwarding method below runs the same steps, and their order matters. beforeApply runs
 * first, so the strategy can queue, replace or ignore the command even when the early return
 * follows. Without that, a call made while the screen is detached would be lost instead of
 * replayed on attach. afterApply runs only after delivery, so any strategy that drops a command
 * once it has been shown is skipped while no view is attached.
 */
public class TicketSingleView$$State extends MvpViewState<TicketSingleView> implements TicketSingleView {

    @Override
    public void inflateMapMenu() {
        // AddToEndSingleStrategy drops an earlier queued command of this class before appending
        // the new one. Calling this twice therefore leaves a single queued entry for replay.
        InflateMapMenuCommand inflateMapMenuCommand = new InflateMapMenuCommand();
        mViewCommands.beforeApply(inflateMapMenuCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.inflateMapMenu();
        }

        mViewCommands.afterApply(inflateMapMenuCommand);
    }

    @Override
    public void initHeader(Ticket ticket) {
        // The command stores the Ticket reference itself, not a copy. A view attached later
        // receives the object as it is at replay time.
        InitHeaderCommand initHeaderCommand = new InitHeaderCommand(ticket);
        mViewCommands.beforeApply(initHeaderCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.initHeader(ticket);
        }

        mViewCommands.afterApply(initHeaderCommand);
    }

    @Override
    public void expandExpandableView(boolean expand) {
        // This is the only command here that uses AddToStartSingleStrategy. That strategy, not
        // call order, decides where the expand state sits relative to the header and item commands
        // during replay.
        ExpandExpandableViewCommand expandExpandableViewCommand = new ExpandExpandableViewCommand(expand);
        mViewCommands.beforeApply(expandExpandableViewCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.expandExpandableView(expand);
        }

        mViewCommands.afterApply(expandExpandableViewCommand);
    }

    @Override
    public void blockScroll(boolean isBlock) {
        // SkipStrategy leaves the queue untouched, so this is delivered only to views attached
        // right now. A view attached later never learns whether scrolling was blocked.
        BlockScrollCommand blockScrollCommand = new BlockScrollCommand(isBlock);
        mViewCommands.beforeApply(blockScrollCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.blockScroll(isBlock);
        }

        mViewCommands.afterApply(blockScrollCommand);
    }

    @Override
    public void showLoading() {
        // showLoading, showContent and showEmpty all go through ChangeViewStateStrategy, each
        // under its own method-name tag. Which of them survives for replay is decided by that
        // strategy.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        mViewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.showLoading();
        }

        mViewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        mViewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.showContent();
        }

        mViewCommands.afterApply(showContentCommand);
    }

    @Override
    public void showEmpty() {
        ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();
        mViewCommands.beforeApply(showEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.showEmpty();
        }

        mViewCommands.afterApply(showEmptyCommand);
    }

    @Override
    public void setPaginationEnd(boolean isEnd) {
        // Single-entry strategy, so only the latest flag is replayed. For example, calling false
        // and then true leaves just true in the queue.
        SetPaginationEndCommand setPaginationEndCommand = new SetPaginationEndCommand(isEnd);
        mViewCommands.beforeApply(setPaginationEndCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.setPaginationEnd(isEnd);
        }

        mViewCommands.afterApply(setPaginationEndCommand);
    }

    @Override
    public void addItems(List<TicketSingleModel> ticketSingleModels) {
        // AddToEndStrategy under tag "add" appends every call. Three loaded pages give three
        // queued commands, replayed in call order to rebuild the list. Each command keeps the list
        // reference it was given.
        AddItemsCommand addItemsCommand = new AddItemsCommand(ticketSingleModels);
        mViewCommands.beforeApply(addItemsCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.addItems(ticketSingleModels);
        }

        mViewCommands.afterApply(addItemsCommand);
    }

    @Override
    public void clearAdapterItems() {
        // Uses the tag "add", which it shares with addItems and updateItemWithDialog, together
        // with RemoveAllWithTagStrategy. Renaming any one of these three tags, here or on the
        // interface, takes that command out of the shared group.
        ClearAdapterItemsCommand clearAdapterItemsCommand = new ClearAdapterItemsCommand();
        mViewCommands.beforeApply(clearAdapterItemsCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.clearAdapterItems();
        }

        mViewCommands.afterApply(clearAdapterItemsCommand);
    }

    @Override
    public void openChatScreen(User interlocutor, Ticket ticket) {
        // This and the other open…Screen / open…Dialog methods use SkipStrategy. They take effect
        // only if a view is attached at call time. They are never replayed, so re-attaching a view
        // does not reopen the target screen.
        OpenChatScreenCommand openChatScreenCommand = new OpenChatScreenCommand(interlocutor, ticket);
        mViewCommands.beforeApply(openChatScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.openChatScreen(interlocutor, ticket);
        }

        mViewCommands.afterApply(openChatScreenCommand);
    }

    @Override
    public void openMapScreen(Ticket ticket) {
        OpenMapScreenCommand openMapScreenCommand = new OpenMapScreenCommand(ticket);
        mViewCommands.beforeApply(openMapScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.openMapScreen(ticket);
        }

        mViewCommands.afterApply(openMapScreenCommand);
    }

    @Override
    public void openOtherProfileScreen(User user) {
        OpenOtherProfileScreenCommand openOtherProfileScreenCommand = new OpenOtherProfileScreenCommand(user);
        mViewCommands.beforeApply(openOtherProfileScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.openOtherProfileScreen(user);
        }

        mViewCommands.afterApply(openOtherProfileScreenCommand);
    }

    @Override
    public void openMainTicketsScreen() {
        OpenMainTicketsScreenCommand openMainTicketsScreenCommand = new OpenMainTicketsScreenCommand();
        mViewCommands.beforeApply(openMainTicketsScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.openMainTicketsScreen();
        }

        mViewCommands.afterApply(openMainTicketsScreenCommand);
    }

    @Override
    public void openReviewTechnicianDialog(UserType currentUserType, int ticketId) {
        OpenReviewTechnicianDialogCommand openReviewTechnicianDialogCommand = new OpenReviewTechnicianDialogCommand(currentUserType, ticketId);
        mViewCommands.beforeApply(openReviewTechnicianDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.openReviewTechnicianDialog(currentUserType, ticketId);
        }

        mViewCommands.afterApply(openReviewTechnicianDialogCommand);
    }

    @Override
    public void setUserType(UserType userType, Ticket ticket) {
        // Single-entry strategy, so a newer user type and ticket pair replaces the queued one. On
        // replay the view gets only the latest pair.
        SetUserTypeCommand setUserTypeCommand = new SetUserTypeCommand(userType, ticket);
        mViewCommands.beforeApply(setUserTypeCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.setUserType(userType, ticket);
        }

        mViewCommands.afterApply(setUserTypeCommand);
    }

    @Override
    public void updateItemWithDialog(String lastDialogId) {
        // Queued with AddToEndStrategy under tag "add". Every dialog id is kept and replayed in
        // call order, interleaved with the addItems commands of the same tag. The updates
        // therefore land after the items they were issued after.
        UpdateItemWithDialogCommand updateItemWithDialogCommand = new UpdateItemWithDialogCommand(lastDialogId);
        mViewCommands.beforeApply(updateItemWithDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.updateItemWithDialog(lastDialogId);
        }

        mViewCommands.afterApply(updateItemWithDialogCommand);
    }

    @Override
    public void updateUser(Technician newUser) {
        // AddToEndStrategy without a shared tag keeps every call. With two updates, both are
        // replayed in order, so the view ends on the second Technician.
        UpdateUserCommand updateUserCommand = new UpdateUserCommand(newUser);
        mViewCommands.beforeApply(updateUserCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.updateUser(newUser);
        }

        mViewCommands.afterApply(updateUserCommand);
    }

    @Override
    public void showInfoDialog(int message) {
        // OneExecutionStateStrategy appends in beforeApply and removes in afterApply. If a view is
        // attached, the dialog is shown once and leaves the queue. If none is, it waits and is
        // shown once on the next attach.
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(message);
        mViewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.showInfoDialog(message);
        }

        mViewCommands.afterApply(showInfoDialogCommand);
    }

    @Override
    public void showInfoDialog(int message, DialogInterface.OnClickListener listener) {
        // This overload gets its own command class but keeps the tag "showInfoDialog". The
        // listener is held inside the queued command until it is delivered.
        ShowInfoDialog1Command showInfoDialog1Command = new ShowInfoDialog1Command(message, listener);
        mViewCommands.beforeApply(showInfoDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.showInfoDialog(message, listener);
        }

        mViewCommands.afterApply(showInfoDialog1Command);
    }

    @Override
    public void showErrorDialog(int message) {
        // Each of the three showErrorDialog overloads has a separate command class, numbered to
        // tell them apart. All three use the tag "showErrorDialog" and the once-only strategy.
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(message);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void showErrorDialog(String message) {
        ShowErrorDialog1Command showErrorDialog1Command = new ShowErrorDialog1Command(message);
        mViewCommands.beforeApply(showErrorDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialog1Command);
    }

    @Override
    public void showErrorDialog(String message, DialogInterface.OnClickListener listener) {
        ShowErrorDialog2Command showErrorDialog2Command = new ShowErrorDialog2Command(message, listener);
        mViewCommands.beforeApply(showErrorDialog2Command);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.showErrorDialog(message, listener);
        }

        mViewCommands.afterApply(showErrorDialog2Command);
    }

    @Override
    public void beginDelayedTransition(Transition transition) {
        // Skipped commands are never stored. A transition requested while no view is attached is
        // simply dropped.
        BeginDelayedTransitionCommand beginDelayedTransitionCommand = new BeginDelayedTransitionCommand(transition);
        mViewCommands.beforeApply(beginDelayedTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.beginDelayedTransition(transition);
        }

        mViewCommands.afterApply(beginDelayedTransitionCommand);
    }

    @Override
    public void dismissDialog() {
        // dismissDialog uses SkipStrategy and so never touches the queue. A once-only dialog
        // queued while detached is therefore still shown on the next attach, even if this was
        // called in between.
        DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
        mViewCommands.beforeApply(dismissDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.dismissDialog();
        }

        mViewCommands.afterApply(dismissDialogCommand);
    }

    @Override
    public void beginDelayedAutoTransition() {
        BeginDelayedAutoTransitionCommand beginDelayedAutoTransitionCommand = new BeginDelayedAutoTransitionCommand();
        mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.beginDelayedAutoTransition();
        }

        mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
    }

    @Override
    public void beginDelayedAutoTransition(int beginDelay) {
        // Both beginDelayedAutoTransition overloads share one tag and SkipStrategy. This one
        // passes its int through a command field named duration.
        BeginDelayedAutoTransition1Command beginDelayedAutoTransition1Command = new BeginDelayedAutoTransition1Command(beginDelay);
        mViewCommands.beforeApply(beginDelayedAutoTransition1Command);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.beginDelayedAutoTransition(beginDelay);
        }

        mViewCommands.afterApply(beginDelayedAutoTransition1Command);
    }

    @Override
    public void showNoInternetConnectionError() {
        // Once-only strategy without de-duplication. Two connection failures while detached give
        // two queued commands, so the error is shown twice on attach.
        ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand = new ShowNoInternetConnectionErrorCommand();
        mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.showNoInternetConnectionError();
        }

        mViewCommands.afterApply(showNoInternetConnectionErrorCommand);
    }

    @Override
    public void showServerError() {
        ShowServerErrorCommand showServerErrorCommand = new ShowServerErrorCommand();
        mViewCommands.beforeApply(showServerErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.showServerError();
        }

        mViewCommands.afterApply(showServerErrorCommand);
    }

    @Override
    public void showRestError(RestException exception) {
        // The exception object stays referenced by the queued command until a view receives it.
        ShowRestErrorCommand showRestErrorCommand = new ShowRestErrorCommand(exception);
        mViewCommands.beforeApply(showRestErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketSingleView view : mViews) {
            view.showRestError(exception);
        }

        mViewCommands.afterApply(showRestErrorCommand);
    }

    /**
     * The first super argument is the tag and the second is the strategy class. apply replays the
     * stored exception onto the given view.
     */
    public class ShowRestErrorCommand extends ViewCommand<TicketSingleView> {
        public final RestException e;

        ShowRestErrorCommand(RestException exception) {
            super("showRestError", OneExecutionStateStrategy.class);
            this.e = exception;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.showRestError(e);
        }
    }

    /**
     * Carries no arguments. apply only repeats the call on the view it is replayed onto.
     */
    public class ShowServerErrorCommand extends ViewCommand<TicketSingleView> {
        ShowServerErrorCommand() {
            super("showServerError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.showServerError();
        }
    }

    public class ShowNoInternetConnectionErrorCommand extends ViewCommand<TicketSingleView> {
        ShowNoInternetConnectionErrorCommand() {
            super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.showNoInternetConnectionError();
        }
    }

    /**
     * The "1" suffix separates this overload's command class from the no-argument one. The tag
     * stays the method name.
     */
    public class BeginDelayedAutoTransition1Command extends ViewCommand<TicketSingleView> {
        public final int duration;

        BeginDelayedAutoTransition1Command(int beginDelay) {
            super("beginDelayedAutoTransition", SkipStrategy.class);
            this.duration = beginDelay;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.beginDelayedAutoTransition(duration);
        }
    }

    public class BeginDelayedAutoTransitionCommand extends ViewCommand<TicketSingleView> {
        BeginDelayedAutoTransitionCommand() {
            super("beginDelayedAutoTransition", SkipStrategy.class);
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.beginDelayedAutoTransition();
        }
    }

    public class DismissDialogCommand extends ViewCommand<TicketSingleView> {
        DismissDialogCommand() {
            super("dismissDialog", SkipStrategy.class);
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.dismissDialog();
        }
    }

    /**
     * The stored Transition is handed unchanged to the view in apply.
     */
    public class BeginDelayedTransitionCommand extends ViewCommand<TicketSingleView> {
        public final Transition transition;

        BeginDelayedTransitionCommand(Transition transition) {
            super("beginDelayedTransition", SkipStrategy.class);
            this.transition = transition;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.beginDelayedTransition(transition);
        }
    }

    /**
     * Holds both the text and the click listener, so replay passes the same listener instance back
     * to the view.
     */
    public class ShowErrorDialog2Command extends ViewCommand<TicketSingleView> {
        public final String message;
        public final DialogInterface.OnClickListener listener;

        ShowErrorDialog2Command(String message, DialogInterface.OnClickListener listener) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.showErrorDialog(message, listener);
        }
    }

    public class ShowErrorDialog1Command extends ViewCommand<TicketSingleView> {
        public final String message;

        ShowErrorDialog1Command(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    /**
     * Stores the int argument of the int overload. Its tag is the same as the String overloads'.
     */
    public class ShowErrorDialogCommand extends ViewCommand<TicketSingleView> {
        public final int message;

        ShowErrorDialogCommand(int message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    public class ShowInfoDialog1Command extends ViewCommand<TicketSingleView> {
        public final int message;
        public final DialogInterface.OnClickListener listener;

        ShowInfoDialog1Command(int message, DialogInterface.OnClickListener listener) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.showInfoDialog(message, listener);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<TicketSingleView> {
        public final int message;

        ShowInfoDialogCommand(int message) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.showInfoDialog(message);
        }
    }

    /**
     * Every instance stays queued under AddToEndStrategy. apply passes the stored Technician back
     * to the view.
     */
    public class UpdateUserCommand extends ViewCommand<TicketSingleView> {
        public final Technician newUser;

        UpdateUserCommand(Technician newUser) {
            super("updateUser", AddToEndStrategy.class);
            this.newUser = newUser;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.updateUser(newUser);
        }
    }

    /**
     * The tag is "add" rather than the method name, which matches the interface annotation. It
     * groups this command with the item-list commands.
     */
    public class UpdateItemWithDialogCommand extends ViewCommand<TicketSingleView> {
        public final String dialogId;

        UpdateItemWithDialogCommand(String lastDialogId) {
            super("add", AddToEndStrategy.class);
            this.dialogId = lastDialogId;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.updateItemWithDialog(dialogId);
        }
    }

    public class SetUserTypeCommand extends ViewCommand<TicketSingleView> {
        public final UserType userType;
        public final Ticket ticket;

        SetUserTypeCommand(UserType userType, Ticket ticket) {
            super("setUserType", AddToEndSingleStrategy.class);
            this.userType = userType;
            this.ticket = ticket;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.setUserType(userType, ticket);
        }
    }

    /**
     * The constructor parameter currentUserType is stored as userType. apply passes it back
     * together with the ticket id.
     */
    public class OpenReviewTechnicianDialogCommand extends ViewCommand<TicketSingleView> {
        public final UserType userType;
        public final int ticketId;

        OpenReviewTechnicianDialogCommand(UserType currentUserType, int ticketId) {
            super("openReviewTechnicianDialog", SkipStrategy.class);
            this.userType = currentUserType;
            this.ticketId = ticketId;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.openReviewTechnicianDialog(userType, ticketId);
        }
    }

    public class OpenMainTicketsScreenCommand extends ViewCommand<TicketSingleView> {
        OpenMainTicketsScreenCommand() {
            super("openMainTicketsScreen", SkipStrategy.class);
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.openMainTicketsScreen();
        }
    }

    public class OpenOtherProfileScreenCommand extends ViewCommand<TicketSingleView> {
        public final User user;

        OpenOtherProfileScreenCommand(User user) {
            super("openOtherProfileScreen", SkipStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.openOtherProfileScreen(user);
        }
    }

    public class OpenMapScreenCommand extends ViewCommand<TicketSingleView> {
        public final Ticket ticket;

        OpenMapScreenCommand(Ticket ticket) {
            super("openMapScreen", SkipStrategy.class);
            this.ticket = ticket;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.openMapScreen(ticket);
        }
    }

    /**
     * The interlocutor argument is stored in the field user.
     */
    public class OpenChatScreenCommand extends ViewCommand<TicketSingleView> {
        public final User user;
        public final Ticket ticket;

        OpenChatScreenCommand(User interlocutor, Ticket ticket) {
            super("openChatScreen", SkipStrategy.class);
            this.user = interlocutor;
            this.ticket = ticket;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.openChatScreen(user, ticket);
        }
    }

    /**
     * Carries no data. Its "add" tag and RemoveAllWithTagStrategy must match the clearAdapterItems
     * annotation on the interface.
     */
    public class ClearAdapterItemsCommand extends ViewCommand<TicketSingleView> {
        ClearAdapterItemsCommand() {
            super("add", RemoveAllWithTagStrategy.class);
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.clearAdapterItems();
        }
    }

    /**
     * Keeps the caller's list reference, so a later change to that list shows up when the command
     * is replayed.
     */
    public class AddItemsCommand extends ViewCommand<TicketSingleView> {
        public final List<TicketSingleModel> ticketSingleModels;

        AddItemsCommand(List<TicketSingleModel> ticketSingleModels) {
            super("add", AddToEndStrategy.class);
            this.ticketSingleModels = ticketSingleModels;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.addItems(ticketSingleModels);
        }
    }

    public class SetPaginationEndCommand extends ViewCommand<TicketSingleView> {
        public final boolean isEnd;

        SetPaginationEndCommand(boolean isEnd) {
            super("setPaginationEnd", AddToEndSingleStrategy.class);
            this.isEnd = isEnd;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.setPaginationEnd(isEnd);
        }
    }

    /**
     * Same ChangeViewStateStrategy as the loading and content commands, each under its own tag.
     */
    public class ShowEmptyCommand extends ViewCommand<TicketSingleView> {
        ShowEmptyCommand() {
            super("showEmpty", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.showEmpty();
        }
    }

    public class ShowContentCommand extends ViewCommand<TicketSingleView> {
        ShowContentCommand() {
            super("showContent", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<TicketSingleView> {
        ShowLoadingCommand() {
            super("showLoading", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.showLoading();
        }
    }

    public class BlockScrollCommand extends ViewCommand<TicketSingleView> {
        public final boolean isBlock;

        BlockScrollCommand(boolean isBlock) {
            super("blockScroll", SkipStrategy.class);
            this.isBlock = isBlock;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.blockScroll(isBlock);
        }
    }

    /**
     * Stores the expand flag. This is the only command class built with AddToStartSingleStrategy.
     */
    public class ExpandExpandableViewCommand extends ViewCommand<TicketSingleView> {
        public final boolean expand;

        ExpandExpandableViewCommand(boolean expand) {
            super("expandExpandableView", AddToStartSingleStrategy.class);
            this.expand = expand;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.expandExpandableView(expand);
        }
    }

    public class InitHeaderCommand extends ViewCommand<TicketSingleView> {
        public final Ticket ticket;

        InitHeaderCommand(Ticket ticket) {
            super("initHeader", AddToEndSingleStrategy.class);
            this.ticket = ticket;
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.initHeader(ticket);
        }
    }

    /**
     * Carries no data. The single-entry strategy means at most one of these waits in the queue.
     */
    public class InflateMapMenuCommand extends ViewCommand<TicketSingleView> {
        InflateMapMenuCommand() {
            super("inflateMapMenu", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TicketSingleView mvpView) {
            mvpView.inflateMapMenu();
        }
    }
}
