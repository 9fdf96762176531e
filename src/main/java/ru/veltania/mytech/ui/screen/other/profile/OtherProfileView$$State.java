/*
 * Records every call made on the profile screen's view as a command object and forwards it to each
 * attached view, so that a view attaching later can be brought up to date. Each interface method
 * builds its matching inner command and passes it to the inherited mViewCommands queue. The
 * strategy of that queue decides whether the command stays stored. The method then calls the same
 * method on every view in mViews and finally reports the command as applied. Stored commands are
 * replayed later through their apply method, and the tag string and strategy class given to each
 * command's constructor control that replay.
 */
package ru.veltania.mytech.ui.screen.other.profile;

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
 * Implements OtherProfileView itself, so it can be handed out wherever that view is expected;
 * mViewCommands and mViews are inherited from MvpViewState and shared by every method below.
 */
public class OtherProfileView$$State extends MvpViewState<OtherProfileView> implements OtherProfileView {


    /**
     * Every method in this class follows the same four steps shown here; the order matters, since
     * the command must be queued before delivery and marked applied only after all attached views
     * received it.
     */
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Hands the command to its strategy first, so it is stored, or earlier commands are
        // dropped, even when no view is attached at the moment.
        mViewCommands.beforeApply(showLoadingCommand);

        // With no view attached the call stops after queuing and afterApply is skipped; a stored
        // command then waits to be replayed when a view attaches, while a SkipStrategy command is
        // simply lost.
        if (hasNotView()) return;

        // Delivers the call directly, not through the command's apply, to each attached view in
        // turn.
        for (OtherProfileView view : mViews) {
            view.showLoading();
        }

        // Lets the strategy react to delivery; for OneExecutionStateStrategy this removes the
        // command, so it is not shown again on the next attach.
        mViewCommands.afterApply(showLoadingCommand);
    }

    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        mViewCommands.beforeApply(showContentCommand);

        if (hasNotView()) return;

        for (OtherProfileView view : mViews) {
            view.showContent();
        }

        mViewCommands.afterApply(showContentCommand);
    }

    public void showEmpty() {
        ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();
        mViewCommands.beforeApply(showEmptyCommand);

        if (hasNotView()) return;

        for (OtherProfileView view : mViews) {
            view.showEmpty();
        }

        mViewCommands.afterApply(showEmptyCommand);
    }

    /**
     * Queued under AddToEndSingleStrategy, so only the latest flag survives: calling with false
     * and then true leaves one stored command holding true.
     */
    public void setPaginationEnd(boolean isEnd) {
        SetPaginationEndCommand setPaginationEndCommand = new SetPaginationEndCommand(isEnd);
        mViewCommands.beforeApply(setPaginationEndCommand);

        if (hasNotView()) return;

        for (OtherProfileView view : mViews) {
            view.setPaginationEnd(isEnd);
        }

        mViewCommands.afterApply(setPaginationEndCommand);
    }

    /**
     * The list reference is stored in the command as passed and replayed as is; each call adds its
     * own command, so two pages of 10 reviews replay as two addItems calls in their original
     * order.
     */
    public void addItems(List<Review> events) {
        AddItemsCommand addItemsCommand = new AddItemsCommand(events);
        mViewCommands.beforeApply(addItemsCommand);

        if (hasNotView()) return;

        for (OtherProfileView view : mViews) {
            view.addItems(events);
        }

        mViewCommands.afterApply(addItemsCommand);
    }

    public void showInfoDialog(int title) {
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(title);
        mViewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) return;

        for (OtherProfileView view : mViews) {
            view.showInfoDialog(title);
        }

        mViewCommands.afterApply(showInfoDialogCommand);
    }

    /**
     * This overload queues ShowInfoDialog1Command, which holds the close listener until the
     * command has been delivered once, so a dialog requested while no view is attached still gets
     * its listener.
     */
    public void showInfoDialog(int title, DialogInterface.OnClickListener closeListener) {
        ShowInfoDialog1Command showInfoDialogCommand = new ShowInfoDialog1Command(title, closeListener);
        mViewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) return;

        for (OtherProfileView view : mViews) {
            view.showInfoDialog(title, closeListener);
        }

        mViewCommands.afterApply(showInfoDialogCommand);
    }

    public void showErrorDialog(int message) {
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(message);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) return;

        for (OtherProfileView view : mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    public void showErrorDialog(String message) {
        ShowErrorDialog1Command showErrorDialogCommand = new ShowErrorDialog1Command(message);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) return;

        for (OtherProfileView view : mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    public void showErrorDialog(String message, DialogInterface.OnClickListener closeListener) {
        ShowErrorDialog2Command showErrorDialogCommand = new ShowErrorDialog2Command(message, closeListener);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) return;

        for (OtherProfileView view : mViews) {
            view.showErrorDialog(message, closeListener);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    /**
     * Transition calls use SkipStrategy: they reach only the views attached right now and are
     * never replayed to a view that attaches later.
     */
    public void beginDelayedTransition(Transition transition) {
        BeginDelayedTransitionCommand beginDelayedTransitionCommand = new BeginDelayedTransitionCommand(transition);
        mViewCommands.beforeApply(beginDelayedTransitionCommand);

        if (hasNotView()) return;

        for (OtherProfileView view : mViews) {
            view.beginDelayedTransition(transition);
        }

        mViewCommands.afterApply(beginDelayedTransitionCommand);
    }

    public void dismissDialog() {
        DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
        mViewCommands.beforeApply(dismissDialogCommand);

        if (hasNotView()) return;

        for (OtherProfileView view : mViews) {
            view.dismissDialog();
        }

        mViewCommands.afterApply(dismissDialogCommand);
    }

    public void beginDelayedAutoTransition() {
        BeginDelayedAutoTransitionCommand beginDelayedAutoTransitionCommand = new BeginDelayedAutoTransitionCommand();
        mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

        if (hasNotView()) return;

        for (OtherProfileView view : mViews) {
            view.beginDelayedAutoTransition();
        }

        mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
    }

    public void beginDelayedAutoTransition(int duration) {
        BeginDelayedAutoTransition1Command beginDelayedAutoTransitionCommand = new BeginDelayedAutoTransition1Command(duration);
        mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

        if (hasNotView()) return;

        for (OtherProfileView view : mViews) {
            view.beginDelayedAutoTransition(duration);
        }

        mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
    }

    public void showNoInternetConnectionError() {
        ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand = new ShowNoInternetConnectionErrorCommand();
        mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);

        if (hasNotView()) return;

        for (OtherProfileView view : mViews) {
            view.showNoInternetConnectionError();
        }

        mViewCommands.afterApply(showNoInternetConnectionErrorCommand);
    }

    public void showServerError() {
        ShowServerErrorCommand showServerErrorCommand = new ShowServerErrorCommand();
        mViewCommands.beforeApply(showServerErrorCommand);

        if (hasNotView()) return;

        for (OtherProfileView view : mViews) {
            view.showServerError();
        }

        mViewCommands.afterApply(showServerErrorCommand);
    }

    /**
     * The RestException object itself stays in the queued command until it has been shown once.
     */
    public void showRestError(RestException error) {
        ShowRestErrorCommand showRestErrorCommand = new ShowRestErrorCommand(error);
        mViewCommands.beforeApply(showRestErrorCommand);

        if (hasNotView()) return;

        for (OtherProfileView view : mViews) {
            view.showRestError(error);
        }

        mViewCommands.afterApply(showRestErrorCommand);
    }

    /**
     * Uses AddToEndSingleStrategy, so a newly attached view receives only the most recent
     * Technician passed here.
     */
    public void initHeader(Technician model) {
        InitHeaderCommand initHeaderCommand = new InitHeaderCommand(model);
        mViewCommands.beforeApply(initHeaderCommand);

        if (hasNotView()) return;

        for (OtherProfileView view : mViews) {
            view.initHeader(model);
        }

        mViewCommands.afterApply(initHeaderCommand);
    }

    /**
     * Each inner command captures the arguments of one call and replays them through apply on a
     * single view; the first constructor argument is the tag, and the second picks the strategy
     * that manages the command in the queue.
     */
    public class ShowLoadingCommand extends ViewCommand<OtherProfileView> {
        ShowLoadingCommand() {
            // ChangeViewStateStrategy is the project's own strategy, shared by showLoading,
            // showContent and showEmpty as annotated on OtherProfileView.
            super("showLoading", ChangeViewStateStrategy.class);
        }

        public void apply(OtherProfileView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ShowContentCommand extends ViewCommand<OtherProfileView> {
        ShowContentCommand() {
            super("showContent", ChangeViewStateStrategy.class);
        }

        public void apply(OtherProfileView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowEmptyCommand extends ViewCommand<OtherProfileView> {
        ShowEmptyCommand() {
            super("showEmpty", ChangeViewStateStrategy.class);
        }

        public void apply(OtherProfileView mvpView) {
            mvpView.showEmpty();
        }
    }

    public class SetPaginationEndCommand extends ViewCommand<OtherProfileView> {
        public final boolean isEnd;

        SetPaginationEndCommand(boolean isEnd) {
            super("setPaginationEnd", AddToEndSingleStrategy.class);
            this.isEnd = isEnd;
        }

        public void apply(OtherProfileView mvpView) {
            mvpView.setPaginationEnd(isEnd);
        }
    }

    public class AddItemsCommand extends ViewCommand<OtherProfileView> {
        public final List<Review> news;

        AddItemsCommand(List<Review> news) {
            // AddToEndStrategy appends without removing anything, so every batch of reviews stays
            // in the queue and replays in the order it was added.
            super("addItems", AddToEndStrategy.class);
            this.news = news;
        }

        public void apply(OtherProfileView mvpView) {
            mvpView.addItems(news);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<OtherProfileView> {
        public final int title;

        ShowInfoDialogCommand(int title) {
            // OneExecutionStateStrategy keeps the dialog request only until it has been applied
            // once, so reattaching a view does not reopen the same dialog.
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.title = title;
        }

        public void apply(OtherProfileView mvpView) {
            mvpView.showInfoDialog(title);
        }
    }

    public class ShowInfoDialog1Command extends ViewCommand<OtherProfileView> {
        public final int title;

        public final DialogInterface.OnClickListener closeListener;

        ShowInfoDialog1Command(int title, DialogInterface.OnClickListener closeListener) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.closeListener = closeListener;
        }

        public void apply(OtherProfileView mvpView) {
            mvpView.showInfoDialog(title, closeListener);
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<OtherProfileView> {
        public final int message;

        ShowErrorDialogCommand(int message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public void apply(OtherProfileView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    public class ShowErrorDialog1Command extends ViewCommand<OtherProfileView> {
        public final String message;

        ShowErrorDialog1Command(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public void apply(OtherProfileView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    public class ShowErrorDialog2Command extends ViewCommand<OtherProfileView> {
        public final String message;

        public final DialogInterface.OnClickListener closeListener;

        ShowErrorDialog2Command(String message, DialogInterface.OnClickListener closeListener) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.closeListener = closeListener;
        }

        public void apply(OtherProfileView mvpView) {
            mvpView.showErrorDialog(message, closeListener);
        }
    }

    public class BeginDelayedTransitionCommand extends ViewCommand<OtherProfileView> {
        public final Transition transition;

        BeginDelayedTransitionCommand(Transition transition) {
            // SkipStrategy never stores the command, so its arguments are not retained after the
            // call returns.
            super("beginDelayedTransition", SkipStrategy.class);
            this.transition = transition;
        }

        public void apply(OtherProfileView mvpView) {
            mvpView.beginDelayedTransition(transition);
        }
    }

    public class DismissDialogCommand extends ViewCommand<OtherProfileView> {
        DismissDialogCommand() {
            super("dismissDialog", SkipStrategy.class);
        }

        public void apply(OtherProfileView mvpView) {
            mvpView.dismissDialog();
        }
    }

    public class BeginDelayedAutoTransitionCommand extends ViewCommand<OtherProfileView> {
        BeginDelayedAutoTransitionCommand() {
            super("beginDelayedAutoTransition", SkipStrategy.class);
        }

        public void apply(OtherProfileView mvpView) {
            mvpView.beginDelayedAutoTransition();
        }
    }

    public class BeginDelayedAutoTransition1Command extends ViewCommand<OtherProfileView> {
        public final int duration;

        BeginDelayedAutoTransition1Command(int duration) {
            super("beginDelayedAutoTransition", SkipStrategy.class);
            this.duration = duration;
        }

        public void apply(OtherProfileView mvpView) {
            mvpView.beginDelayedAutoTransition(duration);
        }
    }

    public class ShowNoInternetConnectionErrorCommand extends ViewCommand<OtherProfileView> {
        ShowNoInternetConnectionErrorCommand() {
            super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
        }

        public void apply(OtherProfileView mvpView) {
            mvpView.showNoInternetConnectionError();
        }
    }

    public class ShowServerErrorCommand extends ViewCommand<OtherProfileView> {
        ShowServerErrorCommand() {
            super("showServerError", OneExecutionStateStrategy.class);
        }

        public void apply(OtherProfileView mvpView) {
            mvpView.showServerError();
        }
    }

    public class ShowRestErrorCommand extends ViewCommand<OtherProfileView> {
        public final RestException error;

        ShowRestErrorCommand(RestException error) {
            super("showRestError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        public void apply(OtherProfileView mvpView) {
            mvpView.showRestError(error);
        }
    }

    public class InitHeaderCommand extends ViewCommand<OtherProfileView> {
        public final Technician model;

        InitHeaderCommand(Technician model) {
            // Both initHeader and setPaginationEnd use this strategy, which removes any earlier
            // command with the same tag before appending the new one.
            super("initHeader", AddToEndSingleStrategy.class);
            this.model = model;
        }

        public void apply(OtherProfileView mvpView) {
            mvpView.initHeader(model);
        }
    }
}
