/*
 * Records every call made to ReviewsAboutMeView in a command queue and forwards it to whichever
 * views are attached, so a view that attaches later, for example after recreation, can be brought
 * to the same state by replaying the queue. Each view method builds a command object holding its
 * arguments and hands it to mViewCommands. It then delivers the call directly to each attached
 * view and reports it as applied. The strategy class named in each command's constructor decides
 * whether the command is kept, replaces earlier ones, or is dropped after one run, which is why
 * the order beforeApply, view check, delivery, afterApply must hold.
 */
package ru.veltania.mytech.ui.screen.reviews.about.me;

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
import ru.veltania.mytech.data.model.Review;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;

/**
 * Inherits mViews, the views currently attached, and mViewCommands, the queue of recorded
 * commands; every overridden method below follows the same four-step pattern, explained once on
 * initHeader.
 */
public class ReviewsAboutMeView$$State extends MvpViewState<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> implements ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView
{
    @Override
    public void initHeader(Technician technician) {
        // The arguments are captured in a command object so the same call can be replayed later to
        // a view that was not attached when it was made.
        InitHeaderCommand initHeaderCommand = new InitHeaderCommand(technician);
        // Recording happens before the attached-view check, so a call made while no view is
        // attached is still queued under its strategy and reaches the view when it next attaches.
        mViewCommands.beforeApply(initHeaderCommand);

        // With no view attached nothing is delivered and afterApply is skipped, leaving the
        // command in the queue as the strategy placed it; for one-time commands this means they
        // wait for the next attach instead of being lost.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly rather than through the command's apply
        // method.
        for (ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView view : mViews) {
            view.initHeader(technician);
        }

        // Reported only after delivery so the strategy can clean up, for instance removing a
        // one-time command now that it has run.
        mViewCommands.afterApply(initHeaderCommand);
    }

    /**
     * Kept with AddToEndSingleStrategy: a new initHeader command replaces any earlier
     * InitHeaderCommand in the queue, so after initHeader(a) then initHeader(b) a re-attached view
     * receives only b.
     */
    public class InitHeaderCommand extends ViewCommand<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> {
        public final Technician technician;

        InitHeaderCommand(Technician technician) {
            // The first argument is the tag identifying the command; the second picks the strategy
            // class that governs how mViewCommands stores it.
            super("initHeader", AddToEndSingleStrategy.class);
            this.technician = technician;
        }

        /**
         * Used when the queue is replayed to a newly attached view, passing the stored technician
         * rather than a fresh value.
         */
        public void apply(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView mvpView) {
            mvpView.initHeader(this.technician);
        }
    }
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        mViewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView view : mViews) {
            view.showLoading();
        }

        mViewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Loading, content and empty each use ChangeViewStateStrategy, so how these three screen
     * states displace each other in the queue is decided by that strategy class, not here.
     */
    public class ShowLoadingCommand extends ViewCommand<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> {
        ShowLoadingCommand() {
            super("showLoading", ChangeViewStateStrategy.class);
        }

        public void apply(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView mvpView) {
            mvpView.showLoading();
        }
    }
    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        mViewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView view : mViews) {
            view.showContent();
        }

        mViewCommands.afterApply(showContentCommand);
    }

    public class ShowContentCommand extends ViewCommand<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> {
        ShowContentCommand() {
            super("showContent", ChangeViewStateStrategy.class);
        }

        public void apply(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView mvpView) {
            mvpView.showContent();
        }
    }
    @Override
    public void showEmpty() {
        ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();
        mViewCommands.beforeApply(showEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView view : mViews) {
            view.showEmpty();
        }

        mViewCommands.afterApply(showEmptyCommand);
    }

    /**
     * Shares ChangeViewStateStrategy with showLoading and showContent; changing the strategy here
     * alone would make the empty state replay differently from the other two.
     */
    public class ShowEmptyCommand extends ViewCommand<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> {
        ShowEmptyCommand() {
            super("showEmpty", ChangeViewStateStrategy.class);
        }

        public void apply(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView mvpView) {
            mvpView.showEmpty();
        }
    }
    @Override
    public void setPaginationEnd(boolean isEnd) {
        SetPaginationEndCommand setPaginationEndCommand = new SetPaginationEndCommand(isEnd);
        mViewCommands.beforeApply(setPaginationEndCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView view : mViews) {
            view.setPaginationEnd(isEnd);
        }

        mViewCommands.afterApply(setPaginationEndCommand);
    }

    /**
     * AddToEndSingleStrategy keeps only the newest flag: after setPaginationEnd(false) then
     * setPaginationEnd(true) the queue holds one command with isEnd true, which is what a
     * re-attached view receives.
     */
    public class SetPaginationEndCommand extends ViewCommand<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> {
        public final boolean isEnd;

        SetPaginationEndCommand(boolean isEnd) {
            super("setPaginationEnd", AddToEndSingleStrategy.class);
            this.isEnd = isEnd;
        }

        public void apply(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView mvpView) {
            mvpView.setPaginationEnd(this.isEnd);
        }
    }
    @Override
    public void addItems(List<Review> reviewList) {
        // An empty reviewList is still queued and replayed like any other; nothing here checks the
        // size.
        AddItemsCommand addItemsCommand = new AddItemsCommand(reviewList);
        mViewCommands.beforeApply(addItemsCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView view : mViews) {
            view.addItems(reviewList);
        }

        mViewCommands.afterApply(addItemsCommand);
    }

    /**
     * AddToEndStrategy keeps every call in order, which appending pages needs: two pages of 20
     * reviews added while the view is detached are both replayed, giving the view 40 items in the
     * original order; the queue grows with each page.
     */
    public class AddItemsCommand extends ViewCommand<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> {
        public final List<Review> reviewList;

        AddItemsCommand(List<Review> reviewList) {
            super("addItems", AddToEndStrategy.class);
            // The list reference itself is stored, not a copy, so later changes to that list are
            // what a replay delivers.
            this.reviewList = reviewList;
        }

        public void apply(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView mvpView) {
            mvpView.addItems(this.reviewList);
        }
    }
    @Override
    public void showInfoDialog(int message) {
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(message);
        mViewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView view : mViews) {
            view.showInfoDialog(message);
        }

        mViewCommands.afterApply(showInfoDialogCommand);
    }

    /**
     * OneExecutionStateStrategy queues the dialog until it has been delivered once and then drops
     * it, so a dialog requested while detached is shown on the next attach but not again on later
     * re-attaches.
     */
    public class ShowInfoDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> {
        public final int message;

        ShowInfoDialogCommand(int message) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public void apply(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView mvpView) {
            mvpView.showInfoDialog(this.message);
        }
    }
    @Override
    public void showInfoDialog(int message, DialogInterface.OnClickListener listener) {
        // Each call makes its own command object, so two dialogs requested in a row while detached
        // are both queued and both shown, in order, on the next attach.
        ShowInfoDialog1Command showInfoDialogCommand = new ShowInfoDialog1Command(message,listener);
        mViewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView view : mViews) {
            view.showInfoDialog(message, listener);
        }

        mViewCommands.afterApply(showInfoDialogCommand);
    }

    /**
     * A separate class from ShowInfoDialogCommand for the overload with a listener; both carry the
     * tag showInfoDialog and run once.
     */
    public class ShowInfoDialog1Command extends ViewCommand<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> {
        public final int message;
        /**
         * The listener is held by the queued command until the command runs, so it is the one that
         * receives the dialog's clicks after a delayed delivery.
         */
        public final DialogInterface.OnClickListener listener;

        ShowInfoDialog1Command(int message, DialogInterface.OnClickListener listener) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        public void apply(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView mvpView) {
            mvpView.showInfoDialog(this.message, listener);
        }
    }
    @Override
    public void showErrorDialog(int message) {
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(message);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView view : mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    /**
     * Error counterpart of ShowInfoDialogCommand with the same one-time queueing; two error
     * dialogs requested while detached are both shown, in order, on the next attach.
     */
    public class ShowErrorDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> {
        public final int message;

        ShowErrorDialogCommand(int message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public void apply(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView mvpView) {
            mvpView.showErrorDialog(this.message);
        }
    }
    @Override
    public void showErrorDialog(String message) {
        ShowErrorDialog1Command showErrorDialogCommand = new ShowErrorDialog1Command(message);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView view : mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    /**
     * Overload taking the message text itself rather than an int message; same one-time behaviour
     * as ShowErrorDialogCommand.
     */
    public class ShowErrorDialog1Command extends ViewCommand<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> {
        public final String message;

        ShowErrorDialog1Command(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public void apply(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView mvpView) {
            mvpView.showErrorDialog(this.message);
        }
    }
    @Override
    public void showErrorDialog(String message, DialogInterface.OnClickListener listener) {
        ShowErrorDialog2Command showErrorDialogCommand = new ShowErrorDialog2Command(message,listener);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView view : mViews) {
            view.showErrorDialog(message, listener);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    /**
     * Error dialog with text and click listener, again delivered once and then removed from the
     * queue.
     */
    public class ShowErrorDialog2Command extends ViewCommand<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> {
        public final String message;
        public final DialogInterface.OnClickListener listener;

        ShowErrorDialog2Command(String message, DialogInterface.OnClickListener listener) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        public void apply(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView mvpView) {
            mvpView.showErrorDialog(this.message, listener);
        }
    }
    @Override
    public void beginDelayedTransition(Transition transition) {
        BeginDelayedTransitionCommand beginDelayedTransitionCommand = new BeginDelayedTransitionCommand(transition);
        mViewCommands.beforeApply(beginDelayedTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView view : mViews) {
            view.beginDelayedTransition(transition);
        }

        mViewCommands.afterApply(beginDelayedTransitionCommand);
    }

    /**
     * SkipStrategy never stores the command, so a transition requested while no view is attached
     * is simply not delivered and is never replayed.
     */
    public class BeginDelayedTransitionCommand extends ViewCommand<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> {
        public final Transition transition;

        BeginDelayedTransitionCommand(Transition transition) {
            super("beginDelayedTransition", SkipStrategy.class);
            this.transition = transition;
        }

        public void apply(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView mvpView) {
            mvpView.beginDelayedTransition(this.transition);
        }
    }
    @Override
    public void dismissDialog() {
        DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
        mViewCommands.beforeApply(dismissDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView view : mViews) {
            view.dismissDialog();
        }

        mViewCommands.afterApply(dismissDialogCommand);
    }

    /**
     * Also not stored: only views attached at the moment of the call are asked to dismiss their
     * dialog.
     */
    public class DismissDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> {
        DismissDialogCommand() {
            super("dismissDialog", SkipStrategy.class);
        }

        public void apply(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView mvpView) {
            mvpView.dismissDialog();
        }
    }
    @Override
    public void beginDelayedAutoTransition() {
        BeginDelayedAutoTransitionCommand beginDelayedAutoTransitionCommand = new BeginDelayedAutoTransitionCommand();
        mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView view : mViews) {
            view.beginDelayedAutoTransition();
        }

        mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
    }

    public class BeginDelayedAutoTransitionCommand extends ViewCommand<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> {
        BeginDelayedAutoTransitionCommand() {
            super("beginDelayedAutoTransition", SkipStrategy.class);
        }

        public void apply(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView mvpView) {
            mvpView.beginDelayedAutoTransition();
        }
    }
    @Override
    public void beginDelayedAutoTransition(int duration) {
        BeginDelayedAutoTransition1Command beginDelayedAutoTransitionCommand = new BeginDelayedAutoTransition1Command(duration);
        mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView view : mViews) {
            view.beginDelayedAutoTransition(duration);
        }

        mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
    }

    /**
     * Overload with a duration; not stored either, so the duration only affects views attached at
     * call time.
     */
    public class BeginDelayedAutoTransition1Command extends ViewCommand<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> {
        public final int duration;

        BeginDelayedAutoTransition1Command(int duration) {
            super("beginDelayedAutoTransition", SkipStrategy.class);
            this.duration = duration;
        }

        public void apply(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView mvpView) {
            mvpView.beginDelayedAutoTransition(this.duration);
        }
    }
    @Override
    public void showNoInternetConnectionError() {
        ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand = new ShowNoInternetConnectionErrorCommand();
        mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView view : mViews) {
            view.showNoInternetConnectionError();
        }

        mViewCommands.afterApply(showNoInternetConnectionErrorCommand);
    }

    /**
     * Delivered once, on the spot if a view is attached or on the next attach otherwise, then
     * removed.
     */
    public class ShowNoInternetConnectionErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> {
        ShowNoInternetConnectionErrorCommand() {
            super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
        }

        public void apply(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView mvpView) {
            mvpView.showNoInternetConnectionError();
        }
    }
    @Override
    public void showServerError() {
        ShowServerErrorCommand showServerErrorCommand = new ShowServerErrorCommand();
        mViewCommands.beforeApply(showServerErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView view : mViews) {
            view.showServerError();
        }

        mViewCommands.afterApply(showServerErrorCommand);
    }

    /**
     * Same one-time delivery as the no-connection error.
     */
    public class ShowServerErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> {
        ShowServerErrorCommand() {
            super("showServerError", OneExecutionStateStrategy.class);
        }

        public void apply(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView mvpView) {
            mvpView.showServerError();
        }
    }
    @Override
    public void showRestError(RestException e) {
        ShowRestErrorCommand showRestErrorCommand = new ShowRestErrorCommand(e);
        mViewCommands.beforeApply(showRestErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView view : mViews) {
            view.showRestError(e);
        }

        mViewCommands.afterApply(showRestErrorCommand);
    }

    /**
     * The exception object stays in the queue until the command runs once, then is dropped from
     * the queue along with the command.
     */
    public class ShowRestErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView> {
        public final RestException e;

        ShowRestErrorCommand(RestException e) {
            super("showRestError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        public void apply(ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeView mvpView) {
            mvpView.showRestError(this.e);
        }
    }
}
