/*
 * Records each call on the second recovery step's view as a command object and forwards it to
 * whichever views are attached. Each public method builds its command and passes it to
 * mViewCommands.beforeApply, so the command's strategy can queue it. It returns early if no view
 * is attached; otherwise it invokes the same method on every attached view and then calls
 * afterApply, so the strategy can drop or keep the command. The inner command classes carry the
 * call's arguments and replay them through apply when a view attaches later. The strategy class
 * passed to each command's constructor decides how long that command survives.
 */
package ru.veltania.mytech.ui.screen.recovery.password.second.step;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;

/**
 * Implements the view interface itself, so a caller can invoke it exactly as it would a real view
 * without knowing whether one is attached.
 */
public class RecoveryPasswordSecondStepView$$State extends MvpViewState<RecoveryPasswordSecondStepView> implements RecoveryPasswordSecondStepView {
    @Override
    public void showInfoDialog(int message) {
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(message);
        // beforeApply must run before the view check, or a call made while no view is attached
        // would never reach the queue and could not be replayed later.
        mViewCommands.beforeApply(showInfoDialogCommand);

        // With no view attached the method stops here and leaves the command queued for replay;
        // afterApply is skipped, so a one-execution command is not yet removed.
        if (hasNotView()) {
            return;
        }

        // mViews may hold more than one view; each one receives the call directly with the
        // original arguments rather than through the command's apply.
        for(RecoveryPasswordSecondStepView view : mViews) {
            view.showInfoDialog(message);
        }

        // Runs only after every attached view has handled the call; for the one-execution strategy
        // this is where the command leaves the queue, so it is not shown again on the next attach.
        mViewCommands.afterApply(showInfoDialogCommand);
    }

    @Override
    public void showInfoDialog(int message, android.content.DialogInterface.OnClickListener listener) {
        ShowInfoDialog1Command showInfoDialog1Command = new ShowInfoDialog1Command(message, listener);
        mViewCommands.beforeApply(showInfoDialog1Command);

        if (hasNotView()) {
            return;
        }

        for(RecoveryPasswordSecondStepView view : mViews) {
            view.showInfoDialog(message, listener);
        }

        mViewCommands.afterApply(showInfoDialog1Command);
    }

    @Override
    public void showErrorDialog(int message) {
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(message);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for(RecoveryPasswordSecondStepView view : mViews) {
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

        for(RecoveryPasswordSecondStepView view : mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialog1Command);
    }

    @Override
    public void showErrorDialog(String message, android.content.DialogInterface.OnClickListener listener) {
        ShowErrorDialog2Command showErrorDialog2Command = new ShowErrorDialog2Command(message, listener);
        mViewCommands.beforeApply(showErrorDialog2Command);

        if (hasNotView()) {
            return;
        }

        for(RecoveryPasswordSecondStepView view : mViews) {
            view.showErrorDialog(message, listener);
        }

        mViewCommands.afterApply(showErrorDialog2Command);
    }

    @Override
    public void beginDelayedTransition(android.transition.Transition transition) {
        // The transition command uses SkipStrategy, so beforeApply keeps nothing: if no view is
        // attached at this moment, the transition is lost and never replayed.
        BeginDelayedTransitionCommand beginDelayedTransitionCommand = new BeginDelayedTransitionCommand(transition);
        mViewCommands.beforeApply(beginDelayedTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for(RecoveryPasswordSecondStepView view : mViews) {
            view.beginDelayedTransition(transition);
        }

        mViewCommands.afterApply(beginDelayedTransitionCommand);
    }

    @Override
    public void dismissDialog() {
        // Also skip-strategy: a dismiss issued while detached is dropped, so a dialog queued
        // earlier by a one-execution command will still appear when a view attaches.
        DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
        mViewCommands.beforeApply(dismissDialogCommand);

        if (hasNotView()) {
            return;
        }

        for(RecoveryPasswordSecondStepView view : mViews) {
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

        for(RecoveryPasswordSecondStepView view : mViews) {
            view.beginDelayedAutoTransition();
        }

        mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
    }

    @Override
    public void beginDelayedAutoTransition(int duration) {
        BeginDelayedAutoTransition1Command beginDelayedAutoTransition1Command = new BeginDelayedAutoTransition1Command(duration);
        mViewCommands.beforeApply(beginDelayedAutoTransition1Command);

        if (hasNotView()) {
            return;
        }

        for(RecoveryPasswordSecondStepView view : mViews) {
            view.beginDelayedAutoTransition(duration);
        }

        mViewCommands.afterApply(beginDelayedAutoTransition1Command);
    }

    @Override
    public void showLoading() {
        // Loading and content commands use the app's ChangeViewStateStrategy instead of a library
        // strategy; that class decides how these two are kept or replaced, so changes to their
        // replay behaviour belong there.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        mViewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for(RecoveryPasswordSecondStepView view : mViews) {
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

        for(RecoveryPasswordSecondStepView view : mViews) {
            view.showContent();
        }

        mViewCommands.afterApply(showContentCommand);
    }

    @Override
    public void showNoInternetConnectionError() {
        // The three error methods from here on follow the one-execution path: an error raised
        // while detached is shown once on the next attach and then removed.
        ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand = new ShowNoInternetConnectionErrorCommand();
        mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);

        if (hasNotView()) {
            return;
        }

        for(RecoveryPasswordSecondStepView view : mViews) {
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

        for(RecoveryPasswordSecondStepView view : mViews) {
            view.showServerError();
        }

        mViewCommands.afterApply(showServerErrorCommand);
    }

    @Override
    public void showRestError(RestException exception) {
        // The exception object itself is held in the command until replay, so a later view
        // receives the same instance and not a message string.
        ShowRestErrorCommand showRestErrorCommand = new ShowRestErrorCommand(exception);
        mViewCommands.beforeApply(showRestErrorCommand);

        if (hasNotView()) {
            return;
        }

        for(RecoveryPasswordSecondStepView view : mViews) {
            view.showRestError(exception);
        }

        mViewCommands.afterApply(showRestErrorCommand);
    }


    /**
     * Commands that carry arguments store them in public final fields, so apply replays the values
     * captured at call time.
     */
    public class ShowInfoDialogCommand extends ViewCommand<RecoveryPasswordSecondStepView> {
        public final int message;

        ShowInfoDialogCommand(int message) {
            // The first constructor argument is the command tag and the second is the strategy
            // class; OneExecutionStateStrategy removes the command from the queue once a view has
            // applied it.
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RecoveryPasswordSecondStepView mvpView) {
            mvpView.showInfoDialog(message);
        }
    }

    public class ShowInfoDialog1Command extends ViewCommand<RecoveryPasswordSecondStepView> {
        public final int message;

        public final android.content.DialogInterface.OnClickListener listener;

        ShowInfoDialog1Command(int message, android.content.DialogInterface.OnClickListener listener) {
            // Shares the tag "showInfoDialog" with the int-only command, so any strategy that
            // compares tags treats both overloads alike; the listener travels with the command, so
            // a replayed dialog keeps its click handling.
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(RecoveryPasswordSecondStepView mvpView) {
            mvpView.showInfoDialog(message, listener);
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<RecoveryPasswordSecondStepView> {
        public final int message;

        ShowErrorDialogCommand(int message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RecoveryPasswordSecondStepView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    /**
     * String-message variant; like the other two error-dialog commands it is tagged
     * "showErrorDialog", so all three overloads share one tag.
     */
    public class ShowErrorDialog1Command extends ViewCommand<RecoveryPasswordSecondStepView> {
        public final String message;

        ShowErrorDialog1Command(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RecoveryPasswordSecondStepView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    public class ShowErrorDialog2Command extends ViewCommand<RecoveryPasswordSecondStepView> {
        public final String message;

        public final android.content.DialogInterface.OnClickListener listener;

        ShowErrorDialog2Command(String message, android.content.DialogInterface.OnClickListener listener) {
            // The listener is stored with the message, so a dialog replayed after reattachment
            // still invokes the same callback.
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(RecoveryPasswordSecondStepView mvpView) {
            mvpView.showErrorDialog(message, listener);
        }
    }

    public class BeginDelayedTransitionCommand extends ViewCommand<RecoveryPasswordSecondStepView> {
        public final android.transition.Transition transition;

        BeginDelayedTransitionCommand(android.transition.Transition transition) {
            super("beginDelayedTransition", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.transition = transition;
        }

        @Override
        public void apply(RecoveryPasswordSecondStepView mvpView) {
            mvpView.beginDelayedTransition(transition);
        }
    }

    public class DismissDialogCommand extends ViewCommand<RecoveryPasswordSecondStepView> {
        DismissDialogCommand() {
            super("dismissDialog", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordSecondStepView mvpView) {
            mvpView.dismissDialog();
        }
    }

    public class BeginDelayedAutoTransitionCommand extends ViewCommand<RecoveryPasswordSecondStepView> {
        BeginDelayedAutoTransitionCommand() {
            super("beginDelayedAutoTransition", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordSecondStepView mvpView) {
            mvpView.beginDelayedAutoTransition();
        }
    }

    /**
     * Carries the duration for the parameterized auto-transition and shares the
     * "beginDelayedAutoTransition" tag with the no-argument form.
     */
    public class BeginDelayedAutoTransition1Command extends ViewCommand<RecoveryPasswordSecondStepView> {
        public final int duration;

        BeginDelayedAutoTransition1Command(int duration) {
            super("beginDelayedAutoTransition", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.duration = duration;
        }

        @Override
        public void apply(RecoveryPasswordSecondStepView mvpView) {
            mvpView.beginDelayedAutoTransition(duration);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<RecoveryPasswordSecondStepView> {
        ShowLoadingCommand() {
            super("showLoading", ru.veltania.mytech.base.strategies.ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordSecondStepView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ShowContentCommand extends ViewCommand<RecoveryPasswordSecondStepView> {
        ShowContentCommand() {
            super("showContent", ru.veltania.mytech.base.strategies.ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordSecondStepView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * The strategy is written with its fully qualified name here, but it is the same
     * OneExecutionStateStrategy the dialog commands use.
     */
    public class ShowNoInternetConnectionErrorCommand extends ViewCommand<RecoveryPasswordSecondStepView> {
        ShowNoInternetConnectionErrorCommand() {
            super("showNoInternetConnectionError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordSecondStepView mvpView) {
            mvpView.showNoInternetConnectionError();
        }
    }

    public class ShowServerErrorCommand extends ViewCommand<RecoveryPasswordSecondStepView> {
        ShowServerErrorCommand() {
            super("showServerError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordSecondStepView mvpView) {
            mvpView.showServerError();
        }
    }

    public class ShowRestErrorCommand extends ViewCommand<RecoveryPasswordSecondStepView> {
        public final RestException e;

        ShowRestErrorCommand(RestException e) {
            super("showRestError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(RecoveryPasswordSecondStepView mvpView) {
            mvpView.showRestError(e);
        }
    }
}
