/*
 * Records every call made on the first-step password recovery view as a Moxy view command and
 * passes it on to each attached view, so that a view attaching later can be brought up to date.
 * Each interface method builds a command that holds its arguments and hands it to the inherited
 * command queue through beforeApply. It stops there when no view is attached; otherwise it calls
 * the same method on every view in mViews and then calls afterApply. The nested command classes
 * each carry a tag and a strategy class, and the strategy decides whether a command stays queued
 * for replay, replaces an earlier one or is dropped. When a view attaches, stored commands are
 * replayed through each command's apply.
 */
package ru.veltania.mytech.ui.screen.recovery.password.first.step;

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
 * Extends MvpViewState, whose mViews set and mViewCommands queue are the only state the methods
 * below share. The class implements the same view interface it wraps, so a presenter can call it
 * as if it were the view.
 */
public class RecoveryPasswordFirstStepView$$State extends MvpViewState<RecoveryPasswordFirstStepView> implements RecoveryPasswordFirstStepView {
    @Override
    public void hideFormForgot() {
        HideFormForgotCommand command = new HideFormForgotCommand();
        // beforeApply runs before the attached-view check so the strategy can store, replace or
        // skip the command even when no view is attached. Under AddToEndSingleStrategy, an earlier
        // queued command with the tag hideFormForgot is removed and this one goes to the end of
        // the queue.
        mViewCommands.beforeApply(command);
        // With no view attached the method returns here, so afterApply is not reached and whatever
        // beforeApply stored waits to be replayed when a view attaches.
        if (hasNotView()) {
            return;
        }
        // Attached views get the call directly rather than through the command's apply. With
        // several views attached, they are called in the iteration order of mViews.
        for (RecoveryPasswordFirstStepView view : mViews) {
            view.hideFormForgot();
        }
        // afterApply lets the strategy act once the views have run the call. Under
        // OneExecutionStateStrategy this is where a delivered command leaves the queue, which is
        // why it must follow the loop.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showFormError(int emailError) {
        // Worked example: calls with error ids 5 and then 7 while detached leave only the second
        // command, because both share the tag showFormError under AddToEndSingleStrategy. An
        // attaching view then receives only 7, at the end of the queue.
        ShowFormErrorCommand command = new ShowFormErrorCommand(emailError);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RecoveryPasswordFirstStepView view : mViews) {
            view.showFormError(emailError);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void successForgot(String email) {
        // successForgot uses SkipStrategy, so its command is not kept. If it is called while no
        // view is attached, the email is not delivered to any view later.
        SuccessForgotCommand command = new SuccessForgotCommand(email);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RecoveryPasswordFirstStepView view : mViews) {
            view.successForgot(email);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showInfoDialog(int message) {
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(message);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RecoveryPasswordFirstStepView view : mViews) {
            view.showInfoDialog(message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showInfoDialog(int message, DialogInterface.OnClickListener listener) {
        // The overload that takes a listener has its own command class, so replay calls the same
        // overload with the same message id and the same listener object.
        ShowInfoDialog1Command command = new ShowInfoDialog1Command(message, listener);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RecoveryPasswordFirstStepView view : mViews) {
            view.showInfoDialog(message, listener);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(int message) {
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(message);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RecoveryPasswordFirstStepView view : mViews) {
            view.showErrorDialog(message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String message) {
        // The int and String overloads of showErrorDialog are separate command classes that share
        // the tag showErrorDialog. Under OneExecutionStateStrategy, each call queued while
        // detached is still replayed once, in call order.
        ShowErrorDialog1Command command = new ShowErrorDialog1Command(message);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RecoveryPasswordFirstStepView view : mViews) {
            view.showErrorDialog(message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String message, DialogInterface.OnClickListener listener) {
        ShowErrorDialog2Command command = new ShowErrorDialog2Command(message, listener);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RecoveryPasswordFirstStepView view : mViews) {
            view.showErrorDialog(message, listener);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void beginDelayedTransition(Transition transition) {
        // The command holds the Transition instance as given. With SkipStrategy, it reaches only
        // the views attached at the moment of the call.
        BeginDelayedTransitionCommand command = new BeginDelayedTransitionCommand(transition);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RecoveryPasswordFirstStepView view : mViews) {
            view.beginDelayedTransition(transition);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void dismissDialog() {
        DismissDialogCommand command = new DismissDialogCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RecoveryPasswordFirstStepView view : mViews) {
            view.dismissDialog();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void beginDelayedAutoTransition() {
        BeginDelayedAutoTransitionCommand command = new BeginDelayedAutoTransitionCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RecoveryPasswordFirstStepView view : mViews) {
            view.beginDelayedAutoTransition();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void beginDelayedAutoTransition(int duration) {
        BeginDelayedAutoTransition1Command command = new BeginDelayedAutoTransition1Command(duration);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RecoveryPasswordFirstStepView view : mViews) {
            view.beginDelayedAutoTransition(duration);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // showLoading and showContent use ChangeViewStateStrategy from the app's base strategies,
        // so how they replace each other in the queue is decided there, not here.
        ShowLoadingCommand command = new ShowLoadingCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RecoveryPasswordFirstStepView view : mViews) {
            view.showLoading();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showContent() {
        ShowContentCommand command = new ShowContentCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RecoveryPasswordFirstStepView view : mViews) {
            view.showContent();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showNoInternetConnectionError() {
        ShowNoInternetConnectionErrorCommand command = new ShowNoInternetConnectionErrorCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RecoveryPasswordFirstStepView view : mViews) {
            view.showNoInternetConnectionError();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showServerError() {
        ShowServerErrorCommand command = new ShowServerErrorCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RecoveryPasswordFirstStepView view : mViews) {
            view.showServerError();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showRestError(RestException exception) {
        // The command keeps the RestException in its field e until the command is delivered, so an
        // error raised while no view is attached is shown once on the next attach.
        ShowRestErrorCommand command = new ShowRestErrorCommand(exception);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RecoveryPasswordFirstStepView view : mViews) {
            view.showRestError(exception);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * The tag passed to super names the view method, and strategies compare this tag when they
     * match commands against each other.
     */
    public class ShowRestErrorCommand extends ViewCommand<RecoveryPasswordFirstStepView> {
        public final RestException e;

        ShowRestErrorCommand(RestException exception) {
            super("showRestError", OneExecutionStateStrategy.class);
            this.e = exception;
        }

        /**
         * Replay calls apply on an attaching view; it repeats the original view call with the
         * argument stored in the command.
         */
        @Override
        public void apply(RecoveryPasswordFirstStepView view) {
            view.showRestError(e);
        }
    }

    public class ShowServerErrorCommand extends ViewCommand<RecoveryPasswordFirstStepView> {
        ShowServerErrorCommand() {
            super("showServerError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordFirstStepView view) {
            view.showServerError();
        }
    }

    public class ShowNoInternetConnectionErrorCommand extends ViewCommand<RecoveryPasswordFirstStepView> {
        ShowNoInternetConnectionErrorCommand() {
            super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordFirstStepView view) {
            view.showNoInternetConnectionError();
        }
    }

    public class ShowContentCommand extends ViewCommand<RecoveryPasswordFirstStepView> {
        ShowContentCommand() {
            // ShowContentCommand and ShowLoadingCommand use the same strategy class but have
            // different tags.
            super("showContent", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordFirstStepView view) {
            view.showContent();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<RecoveryPasswordFirstStepView> {
        ShowLoadingCommand() {
            super("showLoading", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordFirstStepView view) {
            view.showLoading();
        }
    }

    public class BeginDelayedAutoTransition1Command extends ViewCommand<RecoveryPasswordFirstStepView> {
        public final int duration;

        BeginDelayedAutoTransition1Command(int duration) {
            // Both beginDelayedAutoTransition commands share one tag even though their argument
            // lists differ. With SkipStrategy neither is queued, so the shared tag does not affect
            // replay.
            super("beginDelayedAutoTransition", SkipStrategy.class);
            this.duration = duration;
        }

        @Override
        public void apply(RecoveryPasswordFirstStepView view) {
            view.beginDelayedAutoTransition(duration);
        }
    }

    public class BeginDelayedAutoTransitionCommand extends ViewCommand<RecoveryPasswordFirstStepView> {
        BeginDelayedAutoTransitionCommand() {
            super("beginDelayedAutoTransition", SkipStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordFirstStepView view) {
            view.beginDelayedAutoTransition();
        }
    }

    public class DismissDialogCommand extends ViewCommand<RecoveryPasswordFirstStepView> {
        DismissDialogCommand() {
            // dismissDialog is skipped rather than queued. A dismissDialog made while no view is
            // attached has no effect on a dialog command that is still queued and gets replayed
            // later.
            super("dismissDialog", SkipStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordFirstStepView view) {
            view.dismissDialog();
        }
    }

    public class BeginDelayedTransitionCommand extends ViewCommand<RecoveryPasswordFirstStepView> {
        public final Transition transition;

        BeginDelayedTransitionCommand(Transition transition) {
            super("beginDelayedTransition", SkipStrategy.class);
            this.transition = transition;
        }

        @Override
        public void apply(RecoveryPasswordFirstStepView view) {
            view.beginDelayedTransition(transition);
        }
    }

    public class ShowErrorDialog2Command extends ViewCommand<RecoveryPasswordFirstStepView> {
        /**
         * message and listener are final, so a replayed command uses exactly the values from the
         * original call.
         */
        public final String message;
        public final DialogInterface.OnClickListener listener;

        ShowErrorDialog2Command(String message, DialogInterface.OnClickListener listener) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(RecoveryPasswordFirstStepView view) {
            view.showErrorDialog(message, listener);
        }
    }

    public class ShowErrorDialog1Command extends ViewCommand<RecoveryPasswordFirstStepView> {
        public final String message;

        ShowErrorDialog1Command(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RecoveryPasswordFirstStepView view) {
            view.showErrorDialog(message);
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<RecoveryPasswordFirstStepView> {
        public final int message;

        ShowErrorDialogCommand(int message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RecoveryPasswordFirstStepView view) {
            view.showErrorDialog(message);
        }
    }

    public class ShowInfoDialog1Command extends ViewCommand<RecoveryPasswordFirstStepView> {
        public final int message;
        public final DialogInterface.OnClickListener listener;

        ShowInfoDialog1Command(int message, DialogInterface.OnClickListener listener) {
            // Both showInfoDialog commands share the tag showInfoDialog under
            // OneExecutionStateStrategy. Each call is queued separately and removed after it is
            // delivered once.
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(RecoveryPasswordFirstStepView view) {
            view.showInfoDialog(message, listener);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<RecoveryPasswordFirstStepView> {
        public final int message;

        ShowInfoDialogCommand(int message) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RecoveryPasswordFirstStepView view) {
            view.showInfoDialog(message);
        }
    }

    public class SuccessForgotCommand extends ViewCommand<RecoveryPasswordFirstStepView> {
        public final String email;

        SuccessForgotCommand(String email) {
            super("successForgot", SkipStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(RecoveryPasswordFirstStepView view) {
            view.successForgot(email);
        }
    }

    public class ShowFormErrorCommand extends ViewCommand<RecoveryPasswordFirstStepView> {
        public final int emailError;

        ShowFormErrorCommand(int emailError) {
            // This matches the AddToEndSingleStrategy annotation on the view interface, so at most
            // one showFormError command, the latest, stays queued.
            super("showFormError", AddToEndSingleStrategy.class);
            this.emailError = emailError;
        }

        @Override
        public void apply(RecoveryPasswordFirstStepView view) {
            view.showFormError(emailError);
        }
    }

    public class HideFormForgotCommand extends ViewCommand<RecoveryPasswordFirstStepView> {
        HideFormForgotCommand() {
            // Its tag differs from showFormError, so a form error and a hidden form can both stay
            // queued. On replay they run in the order of the latest call of each.
            super("hideFormForgot", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RecoveryPasswordFirstStepView view) {
            view.hideFormForgot();
        }
    }
}
