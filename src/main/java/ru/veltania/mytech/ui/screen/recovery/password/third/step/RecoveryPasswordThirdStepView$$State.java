/*
 * Records each call to the third password-recovery step's view as a command object and forwards it
 * to every attached view, so that a view attaching later can be brought up to the same state.
 * Every interface method follows one path: build the command, pass it to the command queue's
 * beforeApply, stop if no view is attached, otherwise call the same method on each attached view,
 * then call afterApply. The strategy class given to each command's constructor decides what the
 * queue keeps. AddToEndSingle commands keep only their newest copy, OneExecution commands stay
 * only until delivered, and Skip commands are never kept. Commands hold their arguments in final
 * fields, so a replay repeats the exact values of the original call.
 */
package ru.veltania.mytech.ui.screen.recovery.password.third.step;

import android.content.DialogInterface;
import android.transition.Transition;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;

/**
 * Extends Moxy's MvpViewState, which supplies mViews (the attached views) and mViewCommands (the
 * queue replayed to a view when it attaches); implementing the view interface lets the presenter
 * call this object as if it were the view.
 */
public class RecoveryPasswordThirdStepView$$State
        extends MvpViewState<RecoveryPasswordThirdStepView>
        implements RecoveryPasswordThirdStepView {

    @Override
    public void hideFormError() {
        HideFormErrorCommand hideFormErrorCommand =
                new HideFormErrorCommand();
        // The command is queued before the view check, so a call made while no view is attached is
        // still kept (as its strategy allows) and applied when one attaches; moving this below the
        // check would drop every such call.
        mViewCommands.beforeApply(hideFormErrorCommand);

        // hasNotView is true when no view is attached; the method then returns without afterApply,
        // so a one-shot command is not yet removed and waits in the queue.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the same call with the same arguments.
        for (RecoveryPasswordThirdStepView view : mViews) {
            view.hideFormError();
        }

        // afterApply runs only after delivery, which is where strategies that drop a command once
        // it has been shown remove it from the queue.
        mViewCommands.afterApply(hideFormErrorCommand);
    }

    @Override
    public void showFormError(int passwordError, int passwordConfirmError) {
        ShowFormErrorCommand showFormErrorCommand =
                new ShowFormErrorCommand(passwordError, passwordConfirmError);
        // AddToEndSingleStrategy keeps only the newest ShowFormErrorCommand: showFormError, then
        // hideFormError, leaves the queue as [show, hide], so a view that attaches later replays
        // both and ends with the errors hidden.
        mViewCommands.beforeApply(showFormErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordThirdStepView view : mViews) {
            view.showFormError(passwordError, passwordConfirmError);
        }

        mViewCommands.afterApply(showFormErrorCommand);
    }

    @Override
    public void successResetPassword() {
        SuccessResetPasswordCommand successResetPasswordCommand =
                new SuccessResetPasswordCommand();
        // SkipStrategy stores nothing, so if no view is attached this result is lost and a view
        // attaching later never receives it.
        mViewCommands.beforeApply(successResetPasswordCommand);

        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordThirdStepView view : mViews) {
            view.successResetPassword();
        }

        mViewCommands.afterApply(successResetPasswordCommand);
    }

    @Override
    public void errorResetPassword() {
        ErrorResetPasswordCommand errorResetPasswordCommand =
                new ErrorResetPasswordCommand();
        // Like the success result, this reaches only views attached at the moment of the call.
        mViewCommands.beforeApply(errorResetPasswordCommand);

        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordThirdStepView view : mViews) {
            view.errorResetPassword();
        }

        mViewCommands.afterApply(errorResetPasswordCommand);
    }

    @Override
    public void showInfoDialog(int message) {
        ShowInfoDialogCommand showInfoDialogCommand =
                new ShowInfoDialogCommand(message);
        // OneExecutionStateStrategy queues the dialog; with no view attached it waits, and on the
        // first delivery afterApply removes it, so the dialog is shown once rather than on every
        // re-attach.
        mViewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordThirdStepView view : mViews) {
            view.showInfoDialog(message);
        }

        mViewCommands.afterApply(showInfoDialogCommand);
    }

    @Override
    public void showInfoDialog(int message, DialogInterface.OnClickListener listener) {
        // The overload with a listener uses its own command class but the same tag string as the
        // single-argument version.
        ShowInfoDialog1Command showInfoDialog1Command =
                new ShowInfoDialog1Command(message, listener);
        mViewCommands.beforeApply(showInfoDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordThirdStepView view : mViews) {
            view.showInfoDialog(message, listener);
        }

        mViewCommands.afterApply(showInfoDialog1Command);
    }

    @Override
    public void showErrorDialog(int message) {
        ShowErrorDialogCommand showErrorDialogCommand =
                new ShowErrorDialogCommand(message);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordThirdStepView view : mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void showErrorDialog(String message) {
        // The String overload gets its own command class because its field type differs from the
        // int version's.
        ShowErrorDialog1Command showErrorDialog1Command =
                new ShowErrorDialog1Command(message);
        mViewCommands.beforeApply(showErrorDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordThirdStepView view : mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialog1Command);
    }

    @Override
    public void showErrorDialog(String message, DialogInterface.OnClickListener listener) {
        ShowErrorDialog2Command showErrorDialog2Command =
                new ShowErrorDialog2Command(message, listener);
        // The listener is held by the queued command until the dialog has been delivered to a
        // view.
        mViewCommands.beforeApply(showErrorDialog2Command);

        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordThirdStepView view : mViews) {
            view.showErrorDialog(message, listener);
        }

        mViewCommands.afterApply(showErrorDialog2Command);
    }

    @Override
    public void beginDelayedTransition(Transition transition) {
        BeginDelayedTransitionCommand beginDelayedTransitionCommand =
                new BeginDelayedTransitionCommand(transition);
        // The Transition object is passed on as is; under SkipStrategy it reaches only views
        // attached at call time.
        mViewCommands.beforeApply(beginDelayedTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordThirdStepView view : mViews) {
            view.beginDelayedTransition(transition);
        }

        mViewCommands.afterApply(beginDelayedTransitionCommand);
    }

    @Override
    public void dismissDialog() {
        DismissDialogCommand dismissDialogCommand =
                new DismissDialogCommand();
        // Dismissal is skipped when no view is attached, while a one-shot dialog queued in that
        // time is still replayed when a view attaches.
        mViewCommands.beforeApply(dismissDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordThirdStepView view : mViews) {
            view.dismissDialog();
        }

        mViewCommands.afterApply(dismissDialogCommand);
    }

    @Override
    public void beginDelayedAutoTransition() {
        BeginDelayedAutoTransitionCommand beginDelayedAutoTransitionCommand =
                new BeginDelayedAutoTransitionCommand();
        mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordThirdStepView view : mViews) {
            view.beginDelayedAutoTransition();
        }

        mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
    }

    @Override
    public void beginDelayedAutoTransition(int duration) {
        BeginDelayedAutoTransition1Command beginDelayedAutoTransition1Command =
                new BeginDelayedAutoTransition1Command(duration);
        // The duration is stored unchanged in the command and forwarded as given.
        mViewCommands.beforeApply(beginDelayedAutoTransition1Command);

        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordThirdStepView view : mViews) {
            view.beginDelayedAutoTransition(duration);
        }

        mViewCommands.afterApply(beginDelayedAutoTransition1Command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand =
                new ShowLoadingCommand();
        mViewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordThirdStepView view : mViews) {
            view.showLoading();
        }

        mViewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showContent() {
        ShowContentCommand showContentCommand =
                new ShowContentCommand();
        mViewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordThirdStepView view : mViews) {
            view.showContent();
        }

        mViewCommands.afterApply(showContentCommand);
    }

    @Override
    public void showNoInternetConnectionError() {
        ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand =
                new ShowNoInternetConnectionErrorCommand();
        mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordThirdStepView view : mViews) {
            view.showNoInternetConnectionError();
        }

        mViewCommands.afterApply(showNoInternetConnectionErrorCommand);
    }

    @Override
    public void showServerError() {
        ShowServerErrorCommand showServerErrorCommand =
                new ShowServerErrorCommand();
        mViewCommands.beforeApply(showServerErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordThirdStepView view : mViews) {
            view.showServerError();
        }

        mViewCommands.afterApply(showServerErrorCommand);
    }

    @Override
    public void showRestError(RestException e) {
        // The RestException reference is kept in the queued command until a view has received it.
        ShowRestErrorCommand showRestErrorCommand =
                new ShowRestErrorCommand(e);
        mViewCommands.beforeApply(showRestErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordThirdStepView view : mViews) {
            view.showRestError(e);
        }

        mViewCommands.afterApply(showRestErrorCommand);
    }

    /**
     * For each command, the first constructor argument is its tag and the second is the strategy
     * class the queue applies to it; apply repeats the original call on one view.
     */
    public class HideFormErrorCommand extends ViewCommand<RecoveryPasswordThirdStepView> {
        HideFormErrorCommand() {
            super("hideFormError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordThirdStepView mvpView) {
            mvpView.hideFormError();
        }
    }

    /**
     * The two error values are final, so a replay passes exactly the pair from the original call.
     */
    public class ShowFormErrorCommand extends ViewCommand<RecoveryPasswordThirdStepView> {
        ShowFormErrorCommand(int passwordError, int passwordConfirmError) {
            super("showFormError", AddToEndSingleStrategy.class);
            this.passwordError = passwordError;
            this.passwordConfirmError = passwordConfirmError;
        }

        public final int passwordError;

        public final int passwordConfirmError;

        @Override
        public void apply(RecoveryPasswordThirdStepView mvpView) {
            mvpView.showFormError(passwordError, passwordConfirmError);
        }
    }

    /**
     * Because SkipStrategy never stores this command, apply is not reached through queue replay.
     */
    public class SuccessResetPasswordCommand extends ViewCommand<RecoveryPasswordThirdStepView> {
        SuccessResetPasswordCommand() {
            super("successResetPassword", SkipStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordThirdStepView mvpView) {
            mvpView.successResetPassword();
        }
    }

    public class ErrorResetPasswordCommand extends ViewCommand<RecoveryPasswordThirdStepView> {
        ErrorResetPasswordCommand() {
            super("errorResetPassword", SkipStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordThirdStepView mvpView) {
            mvpView.errorResetPassword();
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<RecoveryPasswordThirdStepView> {
        ShowInfoDialogCommand(int message) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public final int message;

        @Override
        public void apply(RecoveryPasswordThirdStepView mvpView) {
            mvpView.showInfoDialog(message);
        }
    }

    /**
     * Shares the tag "showInfoDialog" with ShowInfoDialogCommand but is a separate class that also
     * holds the listener.
     */
    public class ShowInfoDialog1Command extends ViewCommand<RecoveryPasswordThirdStepView> {
        ShowInfoDialog1Command(int message, DialogInterface.OnClickListener listener) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        public final int message;

        public final DialogInterface.OnClickListener listener;

        @Override
        public void apply(RecoveryPasswordThirdStepView mvpView) {
            mvpView.showInfoDialog(message, listener);
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<RecoveryPasswordThirdStepView> {
        ShowErrorDialogCommand(int message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public final int message;

        @Override
        public void apply(RecoveryPasswordThirdStepView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    /**
     * Carries a String message; ShowErrorDialogCommand carries an int and ShowErrorDialog2Command
     * adds a listener, all under the tag "showErrorDialog".
     */
    public class ShowErrorDialog1Command extends ViewCommand<RecoveryPasswordThirdStepView> {
        ShowErrorDialog1Command(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public final String message;

        @Override
        public void apply(RecoveryPasswordThirdStepView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    public class ShowErrorDialog2Command extends ViewCommand<RecoveryPasswordThirdStepView> {
        ShowErrorDialog2Command(String message, DialogInterface.OnClickListener listener) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        public final String message;

        public final DialogInterface.OnClickListener listener;

        @Override
        public void apply(RecoveryPasswordThirdStepView mvpView) {
            mvpView.showErrorDialog(message, listener);
        }
    }

    /**
     * Holds the Transition instance itself, not a copy, for as long as the command exists.
     */
    public class BeginDelayedTransitionCommand extends ViewCommand<RecoveryPasswordThirdStepView> {
        BeginDelayedTransitionCommand(Transition transition) {
            super("beginDelayedTransition", SkipStrategy.class);
            this.transition = transition;
        }

        public final Transition transition;

        @Override
        public void apply(RecoveryPasswordThirdStepView mvpView) {
            mvpView.beginDelayedTransition(transition);
        }
    }

    public class DismissDialogCommand extends ViewCommand<RecoveryPasswordThirdStepView> {
        DismissDialogCommand() {
            super("dismissDialog", SkipStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordThirdStepView mvpView) {
            mvpView.dismissDialog();
        }
    }

    public class BeginDelayedAutoTransitionCommand extends ViewCommand<RecoveryPasswordThirdStepView> {
        BeginDelayedAutoTransitionCommand() {
            super("beginDelayedAutoTransition", SkipStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordThirdStepView mvpView) {
            mvpView.beginDelayedAutoTransition();
        }
    }

    /**
     * Shares the tag "beginDelayedAutoTransition" with the no-argument command and adds the
     * duration.
     */
    public class BeginDelayedAutoTransition1Command extends ViewCommand<RecoveryPasswordThirdStepView> {
        BeginDelayedAutoTransition1Command(int duration) {
            super("beginDelayedAutoTransition", SkipStrategy.class);
            this.duration = duration;
        }

        public final int duration;

        @Override
        public void apply(RecoveryPasswordThirdStepView mvpView) {
            mvpView.beginDelayedAutoTransition(duration);
        }
    }

    /**
     * Built with the project's ChangeViewStateStrategy, the same strategy class as
     * ShowContentCommand below.
     */
    public class ShowLoadingCommand extends ViewCommand<RecoveryPasswordThirdStepView> {
        ShowLoadingCommand() {
            super("showLoading", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordThirdStepView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ShowContentCommand extends ViewCommand<RecoveryPasswordThirdStepView> {
        ShowContentCommand() {
            super("showContent", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordThirdStepView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Like the other error commands here, this uses OneExecutionStateStrategy, so a queued error
     * is shown once and then dropped.
     */
    public class ShowNoInternetConnectionErrorCommand extends ViewCommand<RecoveryPasswordThirdStepView> {
        ShowNoInternetConnectionErrorCommand() {
            super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordThirdStepView mvpView) {
            mvpView.showNoInternetConnectionError();
        }
    }

    public class ShowServerErrorCommand extends ViewCommand<RecoveryPasswordThirdStepView> {
        ShowServerErrorCommand() {
            super("showServerError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordThirdStepView mvpView) {
            mvpView.showServerError();
        }
    }

    /**
     * Stores the exception reference until the one-execution strategy removes the command after
     * delivery.
     */
    public class ShowRestErrorCommand extends ViewCommand<RecoveryPasswordThirdStepView> {
        ShowRestErrorCommand(RestException e) {
            super("showRestError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        public final RestException e;

        @Override
        public void apply(RecoveryPasswordThirdStepView mvpView) {
            mvpView.showRestError(e);
        }
    }
}
