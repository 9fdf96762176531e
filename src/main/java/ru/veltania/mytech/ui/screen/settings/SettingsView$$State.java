/*
 * Stands in front of every SettingsView the presenter talks to. Each interface method wraps its
 * arguments in a command object and hands it to the command queue; if any views are attached, it
 * then calls the same method on each of them. The strategy named in each command's constructor
 * decides whether the queue keeps that command for views that attach later, so calls made while no
 * view is attached are either replayed or lost. All methods follow the same order: queue first,
 * check for views, deliver, then let the strategy clean up.
 */
package ru.veltania.mytech.ui.screen.settings;

import android.content.DialogInterface;
import android.transition.Transition;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;

public class SettingsView$$State extends MvpViewState<SettingsView> implements SettingsView {
    /**
     * beforeApply runs before the view check, so when no view is attached the one-execution
     * strategy keeps the command queued and the next view to attach is sent reloadApp. afterApply,
     * which takes the command off the queue, runs only once it has been delivered.
     */
    @Override
    public void reloadApp() {
        ReloadAppCommand reloadAppCommand = new ReloadAppCommand();
        mViewCommands.beforeApply(reloadAppCommand);

        // hasNotView is true when there is no view set or it is empty. Returning here skips
        // afterApply, so whatever beforeApply queued stays queued.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly, not through the command's apply. With two
        // views attached, reloadApp runs twice while afterApply runs once.
        for (SettingsView view : mViews) {
            view.reloadApp();
        }
        mViewCommands.afterApply(reloadAppCommand);
    }

    /**
     * One-execution: a dialog requested while detached is shown to the next attaching view and
     * then dropped from the queue, so it does not reappear on later attaches.
     */
    @Override
    public void showInfoDialog(int messageId) {
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(messageId);
        mViewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.showInfoDialog(messageId);
        }
        mViewCommands.afterApply(showInfoDialogCommand);
    }

    /**
     * Shares the tag showInfoDialog with the overload above, so any strategy that matches commands
     * by tag treats the two alike. The queued command keeps a reference to the listener until the
     * command is delivered.
     */
    @Override
    public void showInfoDialog(int messageId, android.content.DialogInterface.OnClickListener listener) {
        ShowInfoDialog1Command showInfoDialog1Command = new ShowInfoDialog1Command(messageId, listener);
        mViewCommands.beforeApply(showInfoDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.showInfoDialog(messageId, listener);
        }
        mViewCommands.afterApply(showInfoDialog1Command);
    }

    /**
     * The three showErrorDialog overloads all use the one-execution strategy and the tag
     * showErrorDialog; they differ only in the arguments they carry.
     */
    @Override
    public void showErrorDialog(int messageId) {
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(messageId);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.showErrorDialog(messageId);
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

        for (SettingsView view : mViews) {
            view.showErrorDialog(message);
        }
        mViewCommands.afterApply(showErrorDialog1Command);
    }

    /**
     * The listener is kept in the command, so a replay to a later view passes the same listener
     * object.
     */
    @Override
    public void showErrorDialog(String message, android.content.DialogInterface.OnClickListener listener) {
        ShowErrorDialog2Command showErrorDialog2Command = new ShowErrorDialog2Command(message, listener);
        mViewCommands.beforeApply(showErrorDialog2Command);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.showErrorDialog(message, listener);
        }
        mViewCommands.afterApply(showErrorDialog2Command);
    }

    /**
     * Skip strategy: beforeApply queues nothing, so a transition requested while no view is
     * attached is lost and never replayed, unlike the dialog commands.
     */
    @Override
    public void beginDelayedTransition(android.transition.Transition transition) {
        BeginDelayedTransitionCommand beginDelayedTransitionCommand = new BeginDelayedTransitionCommand(transition);
        mViewCommands.beforeApply(beginDelayedTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.beginDelayedTransition(transition);
        }
        mViewCommands.afterApply(beginDelayedTransitionCommand);
    }

    /**
     * Also skip: a dismiss sent while detached is not kept, so a one-execution dialog queued
     * earlier is still shown when a view attaches.
     */
    @Override
    public void dismissDialog() {
        DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
        mViewCommands.beforeApply(dismissDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.dismissDialog();
        }
        mViewCommands.afterApply(dismissDialogCommand);
    }

    /**
     * This method and the overload below share the tag beginDelayedAutoTransition and the skip
     * strategy, so neither is replayed.
     */
    @Override
    public void beginDelayedAutoTransition() {
        BeginDelayedAutoTransitionCommand beginDelayedAutoTransitionCommand = new BeginDelayedAutoTransitionCommand();
        mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.beginDelayedAutoTransition();
        }
        mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
    }

    @Override
    public void beginDelayedAutoTransition(int layoutRes) {
        BeginDelayedAutoTransition1Command beginDelayedAutoTransition1Command = new BeginDelayedAutoTransition1Command(layoutRes);
        mViewCommands.beforeApply(beginDelayedAutoTransition1Command);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.beginDelayedAutoTransition(layoutRes);
        }
        mViewCommands.afterApply(beginDelayedAutoTransition1Command);
    }

    /**
     * showLoading and showContent both use ChangeViewStateStrategy, under the tags showLoading and
     * showContent. What a reattaching view receives for them depends on that strategy's
     * beforeApply and afterApply.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        mViewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : mViews) {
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

        for (SettingsView view : mViews) {
            view.showContent();
        }
        mViewCommands.afterApply(showContentCommand);
    }

    /**
     * This method and the two below are one-execution, so a queued error reaches only the first
     * view to attach after it was raised.
     */
    @Override
    public void showNoInternetConnectionError() {
        ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand = new ShowNoInternetConnectionErrorCommand();
        mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : mViews) {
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

        for (SettingsView view : mViews) {
            view.showServerError();
        }
        mViewCommands.afterApply(showServerErrorCommand);
    }

    @Override
    public void showRestError(RestException e) {
        ShowRestErrorCommand showRestErrorCommand = new ShowRestErrorCommand(e);
        mViewCommands.beforeApply(showRestErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (SettingsView view : mViews) {
            view.showRestError(e);
        }
        mViewCommands.afterApply(showRestErrorCommand);
    }

    /**
     * Commands like this one carry a method's arguments, so the queue can call apply on a view
     * that attaches later. The first constructor argument is the tag that strategies compare; the
     * second picks the strategy.
     */
    public class ShowRestErrorCommand extends ViewCommand<SettingsView> {
        public final RestException e;

        ShowRestErrorCommand(RestException e) {
            super("showRestError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        /**
         * apply is the replay path; live calls from the methods above reach the view without going
         * through it.
         */
        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showRestError(e);
        }
    }

    /**
     * Carries no arguments; its tag and one-execution strategy are all that set it apart.
     */
    public class ShowServerErrorCommand extends ViewCommand<SettingsView> {
        ShowServerErrorCommand() {
            super("showServerError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showServerError();
        }
    }

    public class ShowNoInternetConnectionErrorCommand extends ViewCommand<SettingsView> {
        ShowNoInternetConnectionErrorCommand() {
            super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showNoInternetConnectionError();
        }
    }

    public class ShowContentCommand extends ViewCommand<SettingsView> {
        ShowContentCommand() {
            super("showContent", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showContent();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SettingsView> {
        ShowLoadingCommand() {
            super("showLoading", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Carries layoutRes for the one-argument beginDelayedAutoTransition; its tag is the same as
     * the no-argument command's tag.
     */
    public class BeginDelayedAutoTransition1Command extends ViewCommand<SettingsView> {
        public final int layoutRes;

        BeginDelayedAutoTransition1Command(int layoutRes) {
            super("beginDelayedAutoTransition", SkipStrategy.class);
            this.layoutRes = layoutRes;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.beginDelayedAutoTransition(layoutRes);
        }
    }

    public class BeginDelayedAutoTransitionCommand extends ViewCommand<SettingsView> {
        BeginDelayedAutoTransitionCommand() {
            super("beginDelayedAutoTransition", SkipStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.beginDelayedAutoTransition();
        }
    }

    public class DismissDialogCommand extends ViewCommand<SettingsView> {
        DismissDialogCommand() {
            super("dismissDialog", SkipStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.dismissDialog();
        }
    }

    public class BeginDelayedTransitionCommand extends ViewCommand<SettingsView> {
        public final android.transition.Transition transition;

        BeginDelayedTransitionCommand(android.transition.Transition transition) {
            super("beginDelayedTransition", SkipStrategy.class);
            this.transition = transition;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.beginDelayedTransition(transition);
        }
    }

    /**
     * Holds both the message text and the listener, and backs the two-argument
     * showErrorDialog(String, listener).
     */
    public class ShowErrorDialog2Command extends ViewCommand<SettingsView> {
        public final String message;
        public final android.content.DialogInterface.OnClickListener listener;

        ShowErrorDialog2Command(String message, android.content.DialogInterface.OnClickListener listener) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showErrorDialog(message, listener);
        }
    }

    public class ShowErrorDialog1Command extends ViewCommand<SettingsView> {
        public final String message;

        ShowErrorDialog1Command(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    /**
     * Holds the int messageId as given; the String overloads use their own command classes.
     */
    public class ShowErrorDialogCommand extends ViewCommand<SettingsView> {
        public final int messageId;

        ShowErrorDialogCommand(int messageId) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showErrorDialog(messageId);
        }
    }

    public class ShowInfoDialog1Command extends ViewCommand<SettingsView> {
        public final int messageId;
        public final android.content.DialogInterface.OnClickListener listener;

        ShowInfoDialog1Command(int messageId, android.content.DialogInterface.OnClickListener listener) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
            this.listener = listener;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showInfoDialog(messageId, listener);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<SettingsView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    public class ReloadAppCommand extends ViewCommand<SettingsView> {
        ReloadAppCommand() {
            // OneExecutionStateStrategy runs reloadApp once; a view attaching later does not
            // reload again.
            super("reloadApp", OneExecutionStateStrategy.class);
        }

        /**
         * Runs when the queue replays a stored reloadApp to a view that attached after the
         * presenter asked for it. The live path calls reloadApp on the views directly.
         */
        @Override
        public void apply(SettingsView mvpView) {
            mvpView.reloadApp();
        }
    }
}
