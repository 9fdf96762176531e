/*
 * Records each call on the change-password view as a command object and passes it on to every
 * attached view, so that a view attaching later can be brought to the right state by replaying the
 * queued commands. Each public method builds its command and lets mViewCommands run the command's
 * strategy in beforeApply. It then calls the same method on every view in mViews, and it calls
 * afterApply only when a view is attached. The nested command classes hold the call's arguments
 * plus a tag and a strategy class, and the strategy decides whether the command is queued for
 * replay and for how long.
 */
package ru.veltania.mytech.ui.screen.change.password;

import android.content.DialogInterface.OnClickListener;
import android.transition.Transition;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Iterator;

import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;

public class ChangePasswordView$$State extends MvpViewState<ChangePasswordView> implements ChangePasswordView {


    /**
     * Queued under AddToEndSingleStrategy next to the show command, so replay order decides the
     * outcome: show followed by hide leaves the errors hidden on a view that attaches later.
     */
    public void hideFormError() {
        ChangePasswordView$$State.HideFormErrorCommand hideFormErrorCommand = new ChangePasswordView$$State.HideFormErrorCommand();
        // beforeApply runs even when no view is attached, so the strategy can queue the command
        // for a view that attaches later and replays the queue.
        this.mViewCommands.beforeApply(hideFormErrorCommand);
        // hasNotView is true when no view is attached, and the call is then only recorded.
        // Skipping afterApply keeps a one-shot command queued until a view exists.
        if (!this.hasNotView()) {
            // Several views may be attached at once, and each gets the same call.
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ChangePasswordView item = (ChangePasswordView)iterator.next();
                item.hideFormError();
            }

            // afterApply comes after every view has run the call, so the strategy can drop a
            // command that has now been shown or keep one that must persist.
            this.mViewCommands.afterApply(hideFormErrorCommand);
        }
    }

    /**
     * A second call replaces the queued earlier one. After showFormError(a, b) and then
     * showFormError(c, d), a newly attached view is replayed only (c, d).
     */
    public void showFormError(int passwordNewError, int passwordConfirmError) {
        ChangePasswordView$$State.ShowFormErrorCommand showFormErrorCommand = new ChangePasswordView$$State.ShowFormErrorCommand(passwordNewError, passwordConfirmError);
        this.mViewCommands.beforeApply(showFormErrorCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ChangePasswordView item = (ChangePasswordView)iterator.next();
                item.showFormError(passwordNewError, passwordConfirmError);
            }

            this.mViewCommands.afterApply(showFormErrorCommand);
        }
    }

    /**
     * SkipStrategy sends this only to the views attached right now. With none attached, the
     * success call is lost rather than replayed later.
     */
    public void successChangePassword() {
        ChangePasswordView$$State.SuccessChangePasswordCommand successChangePasswordCommand = new ChangePasswordView$$State.SuccessChangePasswordCommand();
        this.mViewCommands.beforeApply(successChangePasswordCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ChangePasswordView item = (ChangePasswordView)iterator.next();
                item.successChangePassword();
            }

            this.mViewCommands.afterApply(successChangePasswordCommand);
        }
    }

    /**
     * One-shot command. With no view attached, it waits in the queue, runs once when a view
     * attaches, and is then removed. With a view attached, it is removed right after running.
     */
    public void showInfoDialog(int message) {
        ChangePasswordView$$State.ShowInfoDialogCommand showInfoDialogCommand = new ChangePasswordView$$State.ShowInfoDialogCommand(message);
        this.mViewCommands.beforeApply(showInfoDialogCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ChangePasswordView item = (ChangePasswordView)iterator.next();
                item.showInfoDialog(message);
            }

            this.mViewCommands.afterApply(showInfoDialogCommand);
        }
    }

    /**
     * This listener overload has its own command class but the same "showInfoDialog" tag, and the
     * queued command holds on to the listener until it runs.
     */
    public void showInfoDialog(int message, OnClickListener listener) {
        ChangePasswordView$$State.ShowInfoDialog1Command showInfoDialogCommand = new ChangePasswordView$$State.ShowInfoDialog1Command(message, listener);
        this.mViewCommands.beforeApply(showInfoDialogCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ChangePasswordView item = (ChangePasswordView)iterator.next();
                item.showInfoDialog(message, listener);
            }

            this.mViewCommands.afterApply(showInfoDialogCommand);
        }
    }

    /**
     * The int, String and String-with-listener overloads of showErrorDialog share the tag
     * "showErrorDialog", but each has its own command class, and all three are one-shot.
     */
    public void showErrorDialog(int message) {
        ChangePasswordView$$State.ShowErrorDialogCommand showErrorDialogCommand = new ChangePasswordView$$State.ShowErrorDialogCommand(message);
        this.mViewCommands.beforeApply(showErrorDialogCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ChangePasswordView item = (ChangePasswordView)iterator.next();
                item.showErrorDialog(message);
            }

            this.mViewCommands.afterApply(showErrorDialogCommand);
        }
    }

    /**
     * The text is stored exactly as given, so a direct call and a replayed call pass the same
     * value to the view, null included.
     */
    public void showErrorDialog(String message) {
        ChangePasswordView$$State.ShowErrorDialog1Command showErrorDialogCommand = new ChangePasswordView$$State.ShowErrorDialog1Command(message);
        this.mViewCommands.beforeApply(showErrorDialogCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ChangePasswordView item = (ChangePasswordView)iterator.next();
                item.showErrorDialog(message);
            }

            this.mViewCommands.afterApply(showErrorDialogCommand);
        }
    }

    /**
     * A replay to a later view passes the very listener instance supplied here, not a copy.
     */
    public void showErrorDialog(String message, OnClickListener listener) {
        ChangePasswordView$$State.ShowErrorDialog2Command showErrorDialogCommand = new ChangePasswordView$$State.ShowErrorDialog2Command(message, listener);
        this.mViewCommands.beforeApply(showErrorDialogCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ChangePasswordView item = (ChangePasswordView)iterator.next();
                item.showErrorDialog(message, listener);
            }

            this.mViewCommands.afterApply(showErrorDialogCommand);
        }
    }

    /**
     * SkipStrategy means a view attached later never receives this transition.
     */
    public void beginDelayedTransition(Transition transition) {
        ChangePasswordView$$State.BeginDelayedTransitionCommand beginDelayedTransitionCommand = new ChangePasswordView$$State.BeginDelayedTransitionCommand(transition);
        this.mViewCommands.beforeApply(beginDelayedTransitionCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ChangePasswordView item = (ChangePasswordView)iterator.next();
                item.beginDelayedTransition(transition);
            }

            this.mViewCommands.afterApply(beginDelayedTransitionCommand);
        }
    }

    /**
     * This command is not queued, so it does not cancel a one-shot dialog command still waiting in
     * the queue, and a later view will still run that dialog command.
     */
    public void dismissDialog() {
        ChangePasswordView$$State.DismissDialogCommand dismissDialogCommand = new ChangePasswordView$$State.DismissDialogCommand();
        this.mViewCommands.beforeApply(dismissDialogCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ChangePasswordView item = (ChangePasswordView)iterator.next();
                item.dismissDialog();
            }

            this.mViewCommands.afterApply(dismissDialogCommand);
        }
    }

    /**
     * Shares the tag "beginDelayedAutoTransition" with the duration overload, and neither one is
     * queued.
     */
    public void beginDelayedAutoTransition() {
        ChangePasswordView$$State.BeginDelayedAutoTransitionCommand beginDelayedAutoTransitionCommand = new ChangePasswordView$$State.BeginDelayedAutoTransitionCommand();
        this.mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ChangePasswordView item = (ChangePasswordView)iterator.next();
                item.beginDelayedAutoTransition();
            }

            this.mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
        }
    }

    /**
     * The duration is passed to each view unchanged, with no range check here.
     */
    public void beginDelayedAutoTransition(int duration) {
        ChangePasswordView$$State.BeginDelayedAutoTransition1Command beginDelayedAutoTransitionCommand = new ChangePasswordView$$State.BeginDelayedAutoTransition1Command(duration);
        this.mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ChangePasswordView item = (ChangePasswordView)iterator.next();
                item.beginDelayedAutoTransition(duration);
            }

            this.mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
        }
    }

    /**
     * Uses ChangeViewStateStrategy from the project's base package, so how this command is queued
     * against showContent is decided in that class.
     */
    public void showLoading() {
        ChangePasswordView$$State.ShowLoadingCommand showLoadingCommand = new ChangePasswordView$$State.ShowLoadingCommand();
        this.mViewCommands.beforeApply(showLoadingCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ChangePasswordView item = (ChangePasswordView)iterator.next();
                item.showLoading();
            }

            this.mViewCommands.afterApply(showLoadingCommand);
        }
    }

    /**
     * Same strategy class as showLoading, and the two commands differ only by tag, "showContent"
     * against "showLoading".
     */
    public void showContent() {
        ChangePasswordView$$State.ShowContentCommand showContentCommand = new ChangePasswordView$$State.ShowContentCommand();
        this.mViewCommands.beforeApply(showContentCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ChangePasswordView item = (ChangePasswordView)iterator.next();
                item.showContent();
            }

            this.mViewCommands.afterApply(showContentCommand);
        }
    }

    /**
     * One-shot, so a call made while no view is attached still runs once on the next view that
     * attaches.
     */
    public void showNoInternetConnectionError() {
        ChangePasswordView$$State.ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand = new ChangePasswordView$$State.ShowNoInternetConnectionErrorCommand();
        this.mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ChangePasswordView item = (ChangePasswordView)iterator.next();
                item.showNoInternetConnectionError();
            }

            this.mViewCommands.afterApply(showNoInternetConnectionErrorCommand);
        }
    }

    /**
     * Takes no arguments, so the queued command carries only its tag and strategy.
     */
    public void showServerError() {
        ChangePasswordView$$State.ShowServerErrorCommand showServerErrorCommand = new ChangePasswordView$$State.ShowServerErrorCommand();
        this.mViewCommands.beforeApply(showServerErrorCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ChangePasswordView item = (ChangePasswordView)iterator.next();
                item.showServerError();
            }

            this.mViewCommands.afterApply(showServerErrorCommand);
        }
    }

    /**
     * The exception object stays in the queued command until a view applies it, and the one-shot
     * strategy then drops it.
     */
    public void showRestError(RestException e) {
        ChangePasswordView$$State.ShowRestErrorCommand showRestErrorCommand = new ChangePasswordView$$State.ShowRestErrorCommand(e);
        this.mViewCommands.beforeApply(showRestErrorCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ChangePasswordView item = (ChangePasswordView)iterator.next();
                item.showRestError(e);
            }

            this.mViewCommands.afterApply(showRestErrorCommand);
        }
    }

    /**
     * Replays showRestError with the stored exception, so the final field keeps the exact object
     * that was passed in.
     */
    public class ShowRestErrorCommand extends ViewCommand<ChangePasswordView> {
        public final RestException e;

        ShowRestErrorCommand(RestException e) {
            super("showRestError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showRestError(this.e);
        }
    }

    /**
     * apply is what the queue calls during replay, and it matches the direct forwarding in
     * showServerError.
     */
    public class ShowServerErrorCommand extends ViewCommand<ChangePasswordView> {
        ShowServerErrorCommand() {
            super("showServerError", OneExecutionStateStrategy.class);
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showServerError();
        }
    }

    /**
     * Tagged "showNoInternetConnectionError" and taken out of the queue by
     * OneExecutionStateStrategy once it has been applied.
     */
    public class ShowNoInternetConnectionErrorCommand extends ViewCommand<ChangePasswordView> {
        ShowNoInternetConnectionErrorCommand() {
            super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showNoInternetConnectionError();
        }
    }

    /**
     * Paired with ShowLoadingCommand under the same project strategy, and apply calls only
     * showContent.
     */
    public class ShowContentCommand extends ViewCommand<ChangePasswordView> {
        ShowContentCommand() {
            super("showContent", ChangeViewStateStrategy.class);
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * apply calls only showLoading, and whether this command stays queued after showContent
     * follows depends on ChangeViewStateStrategy.
     */
    public class ShowLoadingCommand extends ViewCommand<ChangePasswordView> {
        ShowLoadingCommand() {
            super("showLoading", ChangeViewStateStrategy.class);
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * The 1 suffix tells this duration overload apart from BeginDelayedAutoTransitionCommand, and
     * both carry the same tag.
     */
    public class BeginDelayedAutoTransition1Command extends ViewCommand<ChangePasswordView> {
        public final int duration;

        BeginDelayedAutoTransition1Command(int duration) {
            super("beginDelayedAutoTransition", SkipStrategy.class);
            this.duration = duration;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.beginDelayedAutoTransition(this.duration);
        }
    }

    /**
     * SkipStrategy never adds this command to the queue, so replay never reaches apply, and the
     * direct call in beginDelayedAutoTransition does the work.
     */
    public class BeginDelayedAutoTransitionCommand extends ViewCommand<ChangePasswordView> {
        BeginDelayedAutoTransitionCommand() {
            super("beginDelayedAutoTransition", SkipStrategy.class);
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.beginDelayedAutoTransition();
        }
    }

    /**
     * Not queued, so a view that attaches later does not get a dismissDialog call.
     */
    public class DismissDialogCommand extends ViewCommand<ChangePasswordView> {
        DismissDialogCommand() {
            super("dismissDialog", SkipStrategy.class);
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.dismissDialog();
        }
    }

    /**
     * The Transition is stored only for apply, which replay never calls because SkipStrategy
     * discards the command.
     */
    public class BeginDelayedTransitionCommand extends ViewCommand<ChangePasswordView> {
        public final Transition transition;

        BeginDelayedTransitionCommand(Transition transition) {
            super("beginDelayedTransition", SkipStrategy.class);
            this.transition = transition;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.beginDelayedTransition(this.transition);
        }
    }

    /**
     * Carries the message and the listener together, so a replayed dialog gets the same click
     * handling as a direct one.
     */
    public class ShowErrorDialog2Command extends ViewCommand<ChangePasswordView> {
        public final String message;
        public final OnClickListener listener;

        ShowErrorDialog2Command(String message, OnClickListener listener) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showErrorDialog(this.message, this.listener);
        }
    }

    /**
     * Because the stored field is a String, apply resolves to showErrorDialog(String).
     */
    public class ShowErrorDialog1Command extends ViewCommand<ChangePasswordView> {
        public final String message;

        ShowErrorDialog1Command(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showErrorDialog(this.message);
        }
    }


    /**
     * Because the stored field is an int, apply resolves to showErrorDialog(int) and not to the
     * String overload.
     */
    public class ShowErrorDialogCommand extends ViewCommand<ChangePasswordView> {
        public final int message;

        ShowErrorDialogCommand(int message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showErrorDialog(this.message);
        }
    }

    /**
     * Keeps the int message and the listener for a single replay through showInfoDialog(int,
     * OnClickListener).
     */
    public class ShowInfoDialog1Command extends ViewCommand<ChangePasswordView> {
        public final int message;
        public final OnClickListener listener;

        ShowInfoDialog1Command(int message, OnClickListener listener) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showInfoDialog(this.message, this.listener);
        }
    }

    /**
     * The int-only info dialog, with the same one-shot lifetime as the listener version.
     */
    public class ShowInfoDialogCommand extends ViewCommand<ChangePasswordView> {
        public final int message;

        ShowInfoDialogCommand(int message) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showInfoDialog(this.message);
        }
    }

    /**
     * Under SkipStrategy this is never replayed, so a view that attaches after the call does not
     * see the success call.
     */
    public class SuccessChangePasswordCommand extends ViewCommand<ChangePasswordView> {
        SuccessChangePasswordCommand() {
            super("successChangePassword", SkipStrategy.class);
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.successChangePassword();
        }
    }

    /**
     * Both error values are stored in one command, so a replay restores the two field errors
     * together.
     */
    public class ShowFormErrorCommand extends ViewCommand<ChangePasswordView> {
        public final int passwordNewError;
        public final int passwordConfirmError;

        ShowFormErrorCommand(int passwordNewError, int passwordConfirmError) {
            super("showFormError", AddToEndSingleStrategy.class);
            this.passwordNewError = passwordNewError;
            this.passwordConfirmError = passwordConfirmError;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showFormError(this.passwordNewError, this.passwordConfirmError);
        }
    }


    /**
     * Has a different class and tag from ShowFormErrorCommand, so queuing it leaves a queued show
     * command in place. Replay runs both in the order they were queued.
     */
    public class HideFormErrorCommand extends ViewCommand<ChangePasswordView> {
        HideFormErrorCommand() {
            super("hideFormError", AddToEndSingleStrategy.class);
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.hideFormError();
        }
    }
}
