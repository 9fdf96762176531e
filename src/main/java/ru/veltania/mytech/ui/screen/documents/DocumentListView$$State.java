/*
 * Records every call the presenter makes on the document list view as a command object and
 * forwards it to whichever views are attached, so a view that attaches later can be brought to the
 * same state. Each public method builds its command and hands it to mViewCommands.beforeApply, so
 * the command's strategy can store, replace or ignore it. It then calls the matching method on
 * every attached view and finally lets the strategy react in afterApply. Each nested command class
 * keeps the call's arguments plus a tag and a strategy class, and its apply repeats the original
 * call on one view.
 */
package ru.veltania.mytech.ui.screen.documents;

import android.content.DialogInterface;
import android.transition.Transition;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;

/**
 * mViews holds the attached views and mViewCommands the stored queue; both come from MvpViewState,
 * which also replays the queue into a view when it attaches.
 */
public class DocumentListView$$State extends MvpViewState<ru.veltania.mytech.ui.screen.documents.DocumentListView> implements ru.veltania.mytech.ui.screen.documents.DocumentListView {
    @Override
    public void setPaginationEnd() {
        SetPaginationEndCommand setPaginationEndCommand = new SetPaginationEndCommand();
        // The strategy sees the command before any view is checked, so it is stored, or an earlier
        // same-tag command dropped, even when no view is attached; with AddToEndSingleStrategy a
        // view that attaches later still receives setPaginationEnd.
        mViewCommands.beforeApply(setPaginationEndCommand);

        // With no attached view the call stops here and afterApply is skipped; the stored command
        // is what a view gets later.
        if (hasNotView()) {
            return;
        }

        // Attached views receive the call directly, not through the queue.
        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.setPaginationEnd();
        }

        // afterApply runs only after the views have run the call; this is where a strategy can
        // remove a command it should not replay.
        mViewCommands.afterApply(setPaginationEndCommand);

    }

    @Override
    public void addItems(List<DocumentListModel> list) {
        // The command keeps the same list reference, not a copy, so changes the caller makes to
        // the list afterwards also show when the command is replayed.
        AddItemsCommand addItemsCommand = new AddItemsCommand(list);
        // AddToEndStrategy appends without removing anything: after two pages of addItems and one
        // deleteItems, a newly attached view receives all three calls in that order.
        mViewCommands.beforeApply(addItemsCommand);

        if (hasNotView()) {
            return;
        }

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.addItems(list);
        }

        mViewCommands.afterApply(addItemsCommand);

    }

    @Override
    public void deleteItems(List<DocumentListModel> list) {
        // Deletes join the same append-only queue as adds, so on replay each delete runs after
        // every batch that was added before it.
        DeleteItemsCommand deleteItemsCommand = new DeleteItemsCommand(list);
        mViewCommands.beforeApply(deleteItemsCommand);

        if (hasNotView()) {
            return;
        }

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.deleteItems(list);
        }

        mViewCommands.afterApply(deleteItemsCommand);

    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // showLoading, showContent and showEmpty all use ChangeViewStateStrategy, so what stays
        // queued among these three screen states is decided by that project strategy.
        mViewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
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

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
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

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.showEmpty();
        }

        mViewCommands.afterApply(showEmptyCommand);

    }

    @Override
    public void openMainTicketsScreen() {
        // SkipStrategy's beforeApply stores nothing, so navigation reaches only the views attached
        // right now; if none is attached, the call is lost rather than replayed later.
        OpenMainTicketsScreenCommand openMainTicketsScreenCommand = new OpenMainTicketsScreenCommand();
        mViewCommands.beforeApply(openMainTicketsScreenCommand);

        if (hasNotView()) {
            return;
        }

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.openMainTicketsScreen();
        }

        mViewCommands.afterApply(openMainTicketsScreenCommand);

    }

    @Override
    public void showInEditMode(boolean showInEditMode) {
        // AddToEndSingleStrategy drops the earlier command with the same tag before adding this
        // one: after showInEditMode(true) then showInEditMode(false), a new view replays only
        // false.
        ShowInEditModeCommand showInEditModeCommand = new ShowInEditModeCommand(showInEditMode);
        mViewCommands.beforeApply(showInEditModeCommand);

        if (hasNotView()) {
            return;
        }

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.showInEditMode(showInEditMode);
        }

        mViewCommands.afterApply(showInEditModeCommand);

    }

    @Override
    public void onDeleteClick() {
        // Uses the same single-slot strategy as edit mode, so this command stays queued and runs
        // again on each view that attaches afterwards, not just once.
        OnDeleteClickCommand onDeleteClickCommand = new OnDeleteClickCommand();
        mViewCommands.beforeApply(onDeleteClickCommand);

        if (hasNotView()) {
            return;
        }

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.onDeleteClick();
        }

        mViewCommands.afterApply(onDeleteClickCommand);

    }

    @Override
    public void showInfoDialog(int message) {
        // OneExecutionStateStrategy queues the dialog, then afterApply removes it once a view has
        // shown it, so it is not shown again on reattach; while no view is attached it waits in
        // the queue.
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(message);
        mViewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.showInfoDialog(message);
        }

        mViewCommands.afterApply(showInfoDialogCommand);

    }

    @Override
    public void showInfoDialog(int message, DialogInterface.OnClickListener listener) {
        // The command holds the listener as well, so while the dialog waits for a view, the
        // listener and whatever it refers to stay reachable.
        ShowInfoDialog1Command showInfoDialog1Command = new ShowInfoDialog1Command(message, listener);
        mViewCommands.beforeApply(showInfoDialog1Command);

        if (hasNotView()) {
            return;
        }

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.showInfoDialog(message, listener);
        }

        mViewCommands.afterApply(showInfoDialog1Command);

    }

    @Override
    public void showErrorDialog(int message) {
        // The three showErrorDialog overloads share the tag showErrorDialog but are separate
        // command classes; the one-shot strategy appends each one, so the shared tag does not
        // merge them and each queued dialog is shown once.
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(message);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialogCommand);

    }

    @Override
    public void showErrorDialog(String message) {
        // The String overload is queued as its own command type, so a text message and an int
        // message raised while no view is attached both wait and appear in the order they were
        // called.
        ShowErrorDialog1Command showErrorDialog1Command = new ShowErrorDialog1Command(message);
        mViewCommands.beforeApply(showErrorDialog1Command);

        if (hasNotView()) {
            return;
        }

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialog1Command);

    }

    @Override
    public void showErrorDialog(String message, DialogInterface.OnClickListener listener) {
        // Message and listener travel together in one command, so a replayed dialog is paired with
        // the listener given at the original call.
        ShowErrorDialog2Command showErrorDialog2Command = new ShowErrorDialog2Command(message, listener);
        mViewCommands.beforeApply(showErrorDialog2Command);

        if (hasNotView()) {
            return;
        }

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.showErrorDialog(message, listener);
        }

        mViewCommands.afterApply(showErrorDialog2Command);

    }

    @Override
    public void beginDelayedTransition(Transition transition) {
        // Never stored, so a transition started while no view is attached is simply lost.
        BeginDelayedTransitionCommand beginDelayedTransitionCommand = new BeginDelayedTransitionCommand(transition);
        mViewCommands.beforeApply(beginDelayedTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.beginDelayedTransition(transition);
        }

        mViewCommands.afterApply(beginDelayedTransitionCommand);

    }

    @Override
    public void dismissDialog() {
        // dismissDialog also bypasses the queue, so it does not remove a one-shot dialog command
        // still waiting there; a view attaching later may still show that dialog.
        DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
        mViewCommands.beforeApply(dismissDialogCommand);

        if (hasNotView()) {
            return;
        }

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.dismissDialog();
        }

        mViewCommands.afterApply(dismissDialogCommand);

    }

    @Override
    public void beginDelayedAutoTransition() {
        // Both beginDelayedAutoTransition overloads share one tag and SkipStrategy, so neither is
        // queued and the tag overlap has no effect.
        BeginDelayedAutoTransitionCommand beginDelayedAutoTransitionCommand = new BeginDelayedAutoTransitionCommand();
        mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.beginDelayedAutoTransition();
        }

        mViewCommands.afterApply(beginDelayedAutoTransitionCommand);

    }

    @Override
    public void beginDelayedAutoTransition(int duration) {
        // The duration is stored in the command, but because nothing is queued it only ever
        // reaches views that are attached at the moment of the call.
        BeginDelayedAutoTransition1Command beginDelayedAutoTransition1Command = new BeginDelayedAutoTransition1Command(duration);
        mViewCommands.beforeApply(beginDelayedAutoTransition1Command);

        if (hasNotView()) {
            return;
        }

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.beginDelayedAutoTransition(duration);
        }

        mViewCommands.afterApply(beginDelayedAutoTransition1Command);

    }

    @Override
    public void showNoInternetConnectionError() {
        // The three error notices are one-shot like the dialogs: each is queued until a view shows
        // it, then removed in afterApply.
        ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand = new ShowNoInternetConnectionErrorCommand();
        mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);

        if (hasNotView()) {
            return;
        }

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.showNoInternetConnectionError();
        }

        mViewCommands.afterApply(showNoInternetConnectionErrorCommand);

    }

    @Override
    public void showServerError() {
        // A server error raised while no view is attached is queued and shown by the next view to
        // attach, then dropped.
        ShowServerErrorCommand showServerErrorCommand = new ShowServerErrorCommand();
        mViewCommands.beforeApply(showServerErrorCommand);

        if (hasNotView()) {
            return;
        }

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.showServerError();
        }

        mViewCommands.afterApply(showServerErrorCommand);

    }

    @Override
    public void showRestError(RestException e) {
        // The RestException object itself is queued, so a view attaching later gets the same
        // exception instance.
        ShowRestErrorCommand showRestErrorCommand = new ShowRestErrorCommand(e);
        mViewCommands.beforeApply(showRestErrorCommand);

        if (hasNotView()) {
            return;
        }

        for(ru.veltania.mytech.ui.screen.documents.DocumentListView view: mViews) {
            view.showRestError(e);
        }

        mViewCommands.afterApply(showRestErrorCommand);

    }

    /**
     * Each command class below pairs a tag and a strategy with the call it repeats; the tag passed
     * to super is what same-tag strategies compare, and apply is what replay invokes on a view.
     */
    public class ShowRestErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        public final RestException e;
        ShowRestErrorCommand(RestException e) {
            super("showRestError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.showRestError(e);
        }
    }

    /**
     * Carries no data; apply repeats the bare call, and the one-shot strategy means the queue
     * replays each instance at most once.
     */
    public class ShowServerErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        ShowServerErrorCommand() {
            super("showServerError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.showServerError();
        }
    }

    public class ShowNoInternetConnectionErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        ShowNoInternetConnectionErrorCommand() {
            super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.showNoInternetConnectionError();
        }
    }

    /**
     * Keeps the duration so the overload with an argument can be repeated exactly; it shares its
     * tag with the no-argument command that follows.
     */
    public class BeginDelayedAutoTransition1Command extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        public final int duration;
        BeginDelayedAutoTransition1Command(int duration) {
            super("beginDelayedAutoTransition", SkipStrategy.class);
            this.duration = duration;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.beginDelayedAutoTransition(duration);
        }
    }

    public class BeginDelayedAutoTransitionCommand extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        BeginDelayedAutoTransitionCommand() {
            super("beginDelayedAutoTransition", SkipStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.beginDelayedAutoTransition();
        }
    }

    public class DismissDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        DismissDialogCommand() {
            super("dismissDialog", SkipStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.dismissDialog();
        }
    }

    public class BeginDelayedTransitionCommand extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        public final Transition transition;
        BeginDelayedTransitionCommand(Transition transition) {
            super("beginDelayedTransition", SkipStrategy.class);
            this.transition = transition;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.beginDelayedTransition(transition);
        }
    }

    /**
     * The three error-dialog commands hold different argument sets (String with listener, String,
     * int), so each replays the exact overload that was originally called.
     */
    public class ShowErrorDialog2Command extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        public final String message;
        public final DialogInterface.OnClickListener listener;
        ShowErrorDialog2Command(String message, DialogInterface.OnClickListener listener) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.showErrorDialog(message, listener);
        }
    }

    public class ShowErrorDialog1Command extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        public final String message;
        ShowErrorDialog1Command(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.showErrorDialog(message);
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        public final int message;
        ShowErrorDialogCommand(int message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.showErrorDialog(message);
        }
    }

    /**
     * Holds the listener with the message id; apply hands both back to the view, so a replayed
     * dialog gets the same click handling.
     */
    public class ShowInfoDialog1Command extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        public final int message;
        public final DialogInterface.OnClickListener listener;
        ShowInfoDialog1Command(int message, DialogInterface.OnClickListener listener) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.showInfoDialog(message, listener);
        }
    }

    /**
     * Holds only the message int; this and the listener variant are separate commands, so a queued
     * info dialog replays with or without a listener, as it was called.
     */
    public class ShowInfoDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        public final int message;
        ShowInfoDialogCommand(int message) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.showInfoDialog(message);
        }
    }

    /**
     * Has no arguments, so replaying it repeats the identical call, and AddToEndSingleStrategy
     * keeps at most one instance in the queue.
     */
    public class OnDeleteClickCommand extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        OnDeleteClickCommand() {
            super("onDeleteClick", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.onDeleteClick();
        }
    }

    /**
     * Stores the flag given at call time; only the newest instance survives in the queue, so
     * replay restores the latest edit-mode state.
     */
    public class ShowInEditModeCommand extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        public final boolean showInEditMode;
        ShowInEditModeCommand(boolean showInEditMode) {
            super("showInEditMode", AddToEndSingleStrategy.class);
            this.showInEditMode = showInEditMode;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.showInEditMode(showInEditMode);
        }
    }

    /**
     * Navigation command with no arguments; because its strategy stores nothing, it serves only to
     * carry the tag and strategy through beforeApply and afterApply.
     */
    public class OpenMainTicketsScreenCommand extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        OpenMainTicketsScreenCommand() {
            super("openMainTicketsScreen", SkipStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.openMainTicketsScreen();
        }
    }

    public class ShowEmptyCommand extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        ShowEmptyCommand() {
            super("showEmpty", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.showEmpty();
        }
    }

    public class ShowContentCommand extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        ShowContentCommand() {
            super("showContent", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.showContent();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        ShowLoadingCommand() {
            super("showLoading", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.showLoading();
        }
    }

    /**
     * Holds the list passed to deleteItems under the field name categories; apply passes that same
     * list to the view.
     */
    public class DeleteItemsCommand extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        public final List<DocumentListModel> categories;
        DeleteItemsCommand(List<DocumentListModel> categories) {
            super("deleteItems", AddToEndStrategy.class);
            this.categories = categories;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.deleteItems(categories);
        }
    }

    /**
     * Like DeleteItemsCommand, it keeps the caller's list by reference under categories, and every
     * queued instance stays for replay because AddToEndStrategy never removes one.
     */
    public class AddItemsCommand extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        public final List<DocumentListModel> categories;
        AddItemsCommand(List<DocumentListModel> categories) {
            super("addItems", AddToEndStrategy.class);
            this.categories = categories;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.addItems(categories);
        }
    }

    /**
     * Carries no data; at most one instance stays queued, so a newly attached view gets
     * setPaginationEnd once, however many times it was called.
     */
    public class SetPaginationEndCommand extends ViewCommand<ru.veltania.mytech.ui.screen.documents.DocumentListView> {
        SetPaginationEndCommand() {
            super("setPaginationEnd", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.documents.DocumentListView view) {
            view.setPaginationEnd();
        }
    }
}
