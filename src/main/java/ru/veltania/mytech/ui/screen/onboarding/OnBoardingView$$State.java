/*
 * Moxy view state for the onboarding screen: presenters call it as if it were the view, and it
 * turns each call into a ViewCommand that goes to every attached OnBoardingView and into a replay
 * queue held in the inherited mViewCommands. Each method keeps the same order: build the command,
 * give it to beforeApply so its strategy can queue it, stop if no view is attached, otherwise call
 * each view directly, and finish with afterApply. The strategy class passed with each command's
 * tag decides what the queue keeps, and a view that attaches later is brought up to date by
 * replaying the kept commands through their apply methods.
 */
package ru.veltania.mytech.ui.screen.onboarding;

import android.content.DialogInterface.OnClickListener;
import android.transition.Transition;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;
import ru.veltania.mytech.ui.common.user.controller.UserType;

/**
 * State lives in the inherited mViews set of attached views and the mViewCommands queue; every
 * override here touches the queue only through beforeApply and afterApply.
 */
public class OnBoardingView$$State extends MvpViewState<OnBoardingView> implements OnBoardingView {

    @Override
    public void completeOnBoarding(UserType userType) {
        // The command captures userType so the same call can later be replayed through
        // CompleteOnBoardingCommand.apply.
        CompleteOnBoardingCommand completeOnBoardingCommand = new CompleteOnBoardingCommand(userType);
        // beforeApply runs before the view check so the strategy sees the command even when no
        // view is attached; with SkipStrategy nothing is queued, so a completion issued while
        // detached is lost.
        mViewCommands.beforeApply(completeOnBoardingCommand);

        // With no view attached the method returns early and afterApply is skipped, so whatever
        // beforeApply queued stays for replay on the next attach.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly rather than through the command, so an
        // exception thrown by one view stops delivery to the rest and skips afterApply.
        for (OnBoardingView v : mViews) {
            v.completeOnBoarding(userType);
        }

        // afterApply lets the strategy clean up after delivery, which is where one-shot strategies
        // drop their command from the queue.
        mViewCommands.afterApply(completeOnBoardingCommand);
    }

    @Override
    public void addItems(List<OnBoardingItem> items) {
        // The command stores the list reference as passed, so a replay hands over whatever that
        // list object holds at replay time.
        AddItemsCommand addItemsCommand = new AddItemsCommand(items);
        // AddToEndSingleStrategy replaces any earlier addItems command in the queue, so a view
        // attaching later receives only the most recent list, not every list that was sent.
        mViewCommands.beforeApply(addItemsCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : mViews) {
            v.addItems(items);
        }

        mViewCommands.afterApply(addItemsCommand);
    }

    @Override
    public void showInfoDialog(int stringResId) {
        // OneExecutionStateStrategy queues the dialog while no view is attached and removes it
        // once afterApply runs, so it is shown once and not again when the view reattaches.
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(stringResId);
        mViewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : mViews) {
            v.showInfoDialog(stringResId);
        }

        mViewCommands.afterApply(showInfoDialogCommand);
    }

    @Override
    public void showInfoDialog(int stringResId, OnClickListener listener) {
        // Both showInfoDialog overloads share the tag "showInfoDialog" and differ only by command
        // class; the listener is held by the queued command until it runs.
        ShowInfoDialog1Command showInfoDialog1Command = new ShowInfoDialog1Command(stringResId, listener);
        mViewCommands.beforeApply(showInfoDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : mViews) {
            v.showInfoDialog(stringResId, listener);
        }

        mViewCommands.afterApply(showInfoDialog1Command);
    }

    @Override
    public void showErrorDialog(int stringResId) {
        // The three showErrorDialog overloads (resource id, text, text with listener) each get
        // their own command class but share one tag and the one-shot strategy.
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(stringResId);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : mViews) {
            v.showErrorDialog(stringResId);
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

        for (OnBoardingView v : mViews) {
            v.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialog1Command);
    }

    @Override
    public void showErrorDialog(String message, OnClickListener listener) {
        ShowErrorDialog2Command showErrorDialog2Command = new ShowErrorDialog2Command(message, listener);
        mViewCommands.beforeApply(showErrorDialog2Command);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : mViews) {
            v.showErrorDialog(message, listener);
        }

        mViewCommands.afterApply(showErrorDialog2Command);
    }

    @Override
    public void beginDelayedTransition(Transition transition) {
        // SkipStrategy never queues transitions, so one started while no view is attached is
        // dropped rather than replayed against a later view.
        BeginDelayedTransitionCommand beginDelayedTransitionCommand = new BeginDelayedTransitionCommand(transition);
        mViewCommands.beforeApply(beginDelayedTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : mViews) {
            v.beginDelayedTransition(transition);
        }

        mViewCommands.afterApply(beginDelayedTransitionCommand);
    }

    @Override
    public void dismissDialog() {
        // Dismissal is also skipped when detached, so a dialog command still waiting in the queue
        // under a one-shot strategy is not cancelled by this call and will still be shown on
        // attach.
        DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
        mViewCommands.beforeApply(dismissDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : mViews) {
            v.dismissDialog();
        }

        mViewCommands.afterApply(dismissDialogCommand);
    }

    @Override
    public void beginDelayedAutoTransition() {
        // Both beginDelayedAutoTransition overloads share a tag and SkipStrategy; nothing is kept
        // for a view that is not attached.
        BeginDelayedAutoTransitionCommand beginDelayedAutoTransitionCommand = new BeginDelayedAutoTransitionCommand();
        mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : mViews) {
            v.beginDelayedAutoTransition();
        }

        mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
    }

    @Override
    public void beginDelayedAutoTransition(int duration) {
        // duration is forwarded unchanged; no unit or range check happens in this layer.
        BeginDelayedAutoTransition1Command beginDelayedAutoTransition1Command = new BeginDelayedAutoTransition1Command(duration);
        mViewCommands.beforeApply(beginDelayedAutoTransition1Command);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : mViews) {
            v.beginDelayedAutoTransition(duration);
        }

        mViewCommands.afterApply(beginDelayedAutoTransition1Command);
    }

    @Override
    public void showLoading() {
        // showLoading and showContent both use the app's ChangeViewStateStrategy instead of a Moxy
        // built-in, so how these two calls are queued and replayed is decided by that class.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        mViewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : mViews) {
            v.showLoading();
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

        for (OnBoardingView v : mViews) {
            v.showContent();
        }

        mViewCommands.afterApply(showContentCommand);
    }

    @Override
    public void showNoInternetConnectionError() {
        // Connection, server and REST errors are one-shot like the dialogs: queued if detached,
        // removed after their first delivery.
        ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand = new ShowNoInternetConnectionErrorCommand();
        mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : mViews) {
            v.showNoInternetConnectionError();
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

        for (OnBoardingView v : mViews) {
            v.showServerError();
        }

        mViewCommands.afterApply(showServerErrorCommand);
    }

    @Override
    public void showRestError(RestException e) {
        // The RestException object is held by the command until delivered, so a view that attaches
        // later receives the same instance.
        ShowRestErrorCommand showRestErrorCommand = new ShowRestErrorCommand(e);
        mViewCommands.beforeApply(showRestErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (OnBoardingView v : mViews) {
            v.showRestError(e);
        }

        mViewCommands.afterApply(showRestErrorCommand);
    }

    /**
     * Command classes mirror the view methods one to one; the tag string passed to super
     * identifies the command to its strategy, and apply replays the stored arguments on the given
     * view.
     */
    public class CompleteOnBoardingCommand extends ViewCommand<OnBoardingView> {
        public final UserType userType;

        CompleteOnBoardingCommand(UserType userType) {
            // The tag and SkipStrategy here match the annotation on completeOnBoarding in
            // OnBoardingView.
            super("completeOnBoarding", SkipStrategy.class);
            this.userType = userType;
        }

        @Override
        public void apply(OnBoardingView mvpView) {
            mvpView.completeOnBoarding(userType);
        }
    }

    public class AddItemsCommand extends ViewCommand<OnBoardingView> {
        public final List<OnBoardingItem> items;

        AddItemsCommand(List<OnBoardingItem> items) {
            super("addItems", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(OnBoardingView mvpView) {
            mvpView.addItems(items);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<OnBoardingView> {
        public final int message;

        ShowInfoDialogCommand(int message) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OnBoardingView mvpView) {
            mvpView.showInfoDialog(message);
        }
    }

    /**
     * The numeric suffixes only separate overloads; the tag stays the plain method name, so the
     * queue sees both info dialogs under one tag.
     */
    public class ShowInfoDialog1Command extends ViewCommand<OnBoardingView> {
        public final int message;

        public final OnClickListener listener;

        ShowInfoDialog1Command(int message, OnClickListener listener) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(OnBoardingView mvpView) {
            mvpView.showInfoDialog(message, listener);
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<OnBoardingView> {
        public final int message;

        ShowErrorDialogCommand(int message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OnBoardingView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    public class ShowErrorDialog1Command extends ViewCommand<OnBoardingView> {
        public final String message;

        ShowErrorDialog1Command(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OnBoardingView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    public class ShowErrorDialog2Command extends ViewCommand<OnBoardingView> {
        public final String message;

        public final OnClickListener listener;

        ShowErrorDialog2Command(String message, OnClickListener listener) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(OnBoardingView mvpView) {
            mvpView.showErrorDialog(message, listener);
        }
    }

    public class BeginDelayedTransitionCommand extends ViewCommand<OnBoardingView> {
        public final Transition transition;

        BeginDelayedTransitionCommand(Transition transition) {
            super("beginDelayedTransition", SkipStrategy.class);
            this.transition = transition;
        }

        @Override
        public void apply(OnBoardingView mvpView) {
            mvpView.beginDelayedTransition(transition);
        }
    }

    /**
     * Carries no arguments, so a replay simply calls dismissDialog on the target view.
     */
    public class DismissDialogCommand extends ViewCommand<OnBoardingView> {

        DismissDialogCommand() {
            super("dismissDialog", SkipStrategy.class);
        }

        @Override
        public void apply(OnBoardingView mvpView) {
            mvpView.dismissDialog();
        }
    }

    public class BeginDelayedAutoTransitionCommand extends ViewCommand<OnBoardingView> {

        BeginDelayedAutoTransitionCommand() {
            super("beginDelayedAutoTransition", SkipStrategy.class);
        }

        @Override
        public void apply(OnBoardingView mvpView) {
            mvpView.beginDelayedAutoTransition();
        }
    }

    public class BeginDelayedAutoTransition1Command extends ViewCommand<OnBoardingView> {
        public final int duration;

        BeginDelayedAutoTransition1Command(int duration) {
            super("beginDelayedAutoTransition", SkipStrategy.class);
            this.duration = duration;
        }

        @Override
        public void apply(OnBoardingView mvpView) {
            mvpView.beginDelayedAutoTransition(duration);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<OnBoardingView> {

        ShowLoadingCommand() {
            super("showLoading", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(OnBoardingView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ShowContentCommand extends ViewCommand<OnBoardingView> {

        ShowContentCommand() {
            super("showContent", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(OnBoardingView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowNoInternetConnectionErrorCommand extends ViewCommand<OnBoardingView> {

        ShowNoInternetConnectionErrorCommand() {
            super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OnBoardingView mvpView) {
            mvpView.showNoInternetConnectionError();
        }
    }

    public class ShowServerErrorCommand extends ViewCommand<OnBoardingView> {

        ShowServerErrorCommand() {
            super("showServerError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OnBoardingView mvpView) {
            mvpView.showServerError();
        }
    }

    public class ShowRestErrorCommand extends ViewCommand<OnBoardingView> {
        /**
         * The exception is exposed as a public final field so it stays readable while the command
         * sits in the queue.
         */
        public final RestException e;

        ShowRestErrorCommand(RestException e) {
            super("showRestError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(OnBoardingView mvpView) {
            mvpView.showRestError(e);
        }
    }
}
