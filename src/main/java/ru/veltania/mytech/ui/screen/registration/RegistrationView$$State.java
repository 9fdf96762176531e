/*
 * Records and forwards every call made on the registration screen's view contract. Each interface
 * method wraps its arguments in a command object and hands it to the view-state command queue,
 * whose strategy can keep, replace or drop it. The method then forwards the call to each attached
 * view and lets the queue react to the delivery. Commands left in the queue are replayed through
 * their apply methods when a view attaches later, so a recreated screen gets its latest state
 * back. The tag and strategy chosen in each command constructor decide how long the command lives
 * in that queue.
 */
package ru.veltania.mytech.ui.screen.registration;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;

/**
 * Callers use this object as a RegistrationView. Each call updates the saved command queue in
 * mViewCommands and also fans out to the views held in mViews.
 */
public class RegistrationView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<ru.veltania.mytech.ui.screen.registration.RegistrationView> implements ru.veltania.mytech.ui.screen.registration.RegistrationView
{
    /**
     * Every method below keeps one order: build the command, call beforeApply, return if no view
     * is attached, deliver, then call afterApply. beforeApply runs before the view check so that a
     * call made while detached is still saved by its strategy and replayed on attach. Moving it
     * below the check would lose such calls.
     */
    @Override
    public void setTermsChecked(boolean isChecked) {
        RegistrationView$$State.SetTermsCheckedCommand setTermsCheckedCommand = new RegistrationView$$State.SetTermsCheckedCommand(isChecked);
        // Under the keep-latest strategy of SetTermsCheckedCommand, an earlier command of the same
        // type is removed first. For example, setTermsChecked(true) then setTermsChecked(false)
        // while detached leaves only the false command to replay.
        mViewCommands.beforeApply(setTermsCheckedCommand);

        // With no attached view the call ends here and afterApply is skipped, so a kept command
        // stays queued until a view attaches and receives it by replay.
        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            view.setTermsChecked(isChecked);
        }

        // afterApply runs only after a real delivery. Strategies that keep a command until it has
        // been shown once use this hook to remove it.
        mViewCommands.afterApply(setTermsCheckedCommand);
    }

    @Override
    public void hideFormError() {
        RegistrationView$$State.HideFormErrorCommand hideFormErrorCommand = new RegistrationView$$State.HideFormErrorCommand();
        // Clearing the form error while detached still takes effect on reattach, because this
        // command is kept and replayed after any earlier ShowFormErrorCommand.
        mViewCommands.beforeApply(hideFormErrorCommand);

        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            view.hideFormError();
        }

        mViewCommands.afterApply(hideFormErrorCommand);
    }

    @Override
    public void showFormError(int emailError, int passwordError, int passwordConfirmError) {
        RegistrationView$$State.ShowFormErrorCommand showFormErrorCommand = new RegistrationView$$State.ShowFormErrorCommand(emailError, passwordError, passwordConfirmError);
        // The three ints are stored unchanged in the command, so a replay shows the same errors as
        // the last call.
        mViewCommands.beforeApply(showFormErrorCommand);

        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            // Each attached view receives the same arguments; nothing is returned to the caller.
            view.showFormError(emailError, passwordError, passwordConfirmError);
        }

        mViewCommands.afterApply(showFormErrorCommand);
    }

    @Override
    public void successRegistration(String email) {
        RegistrationView$$State.SuccessRegistrationCommand successRegistrationCommand = new RegistrationView$$State.SuccessRegistrationCommand(email);
        // successRegistration uses the skip strategy, so beforeApply keeps nothing. If no view is
        // attached at this moment, the event is lost and never replayed.
        mViewCommands.beforeApply(successRegistrationCommand);

        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            view.successRegistration(email);
        }

        mViewCommands.afterApply(successRegistrationCommand);
    }

    @Override
    public void openLoginScreen() {
        RegistrationView$$State.OpenLoginScreenCommand openLoginScreenCommand = new RegistrationView$$State.OpenLoginScreenCommand();
        // As with successRegistration, this navigation request is not kept and only reaches views
        // attached right now.
        mViewCommands.beforeApply(openLoginScreenCommand);

        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            view.openLoginScreen();
        }

        mViewCommands.afterApply(openLoginScreenCommand);
    }

    @Override
    public void showInfoDialog(int message) {
        // Each overload gets its own command class: showInfoDialog(int) builds
        // ShowInfoDialogCommand and showInfoDialog(int, listener) builds ShowInfoDialog1Command,
        // though both carry the tag showInfoDialog.
        RegistrationView$$State.ShowInfoDialogCommand showInfoDialogCommand = new RegistrationView$$State.ShowInfoDialogCommand(message);
        mViewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            view.showInfoDialog(message);
        }

        mViewCommands.afterApply(showInfoDialogCommand);
    }

    @Override
    public void showInfoDialog(int message, android.content.DialogInterface.OnClickListener listener) {
        RegistrationView$$State.ShowInfoDialog1Command showInfoDialog1Command = new RegistrationView$$State.ShowInfoDialog1Command(message, listener);
        // The listener reference stays inside the queued command until the command has been
        // delivered once and removed in afterApply.
        mViewCommands.beforeApply(showInfoDialog1Command);

        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            view.showInfoDialog(message, listener);
        }

        mViewCommands.afterApply(showInfoDialog1Command);
    }

    @Override
    public void showErrorDialog(int resId) {
        // resId is stored in the command's field named message. The int and String overloads of
        // showErrorDialog map to separate command classes.
        RegistrationView$$State.ShowErrorDialogCommand showErrorDialogCommand = new RegistrationView$$State.ShowErrorDialogCommand(resId);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            view.showErrorDialog(resId);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void showErrorDialog(java.lang.String message) {
        RegistrationView$$State.ShowErrorDialog1Command showErrorDialog1Command = new RegistrationView$$State.ShowErrorDialog1Command(message);
        // Like the int overload, this one is delivered once and then dropped, so an error dialog
        // already shown is not shown again when a view reattaches.
        mViewCommands.beforeApply(showErrorDialog1Command);

        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialog1Command);
    }

    @Override
    public void showErrorDialog(java.lang.String message, android.content.DialogInterface.OnClickListener listener) {
        RegistrationView$$State.ShowErrorDialog2Command showErrorDialog2Command = new RegistrationView$$State.ShowErrorDialog2Command(message, listener);
        mViewCommands.beforeApply(showErrorDialog2Command);

        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            view.showErrorDialog(message, listener);
        }

        mViewCommands.afterApply(showErrorDialog2Command);
    }

    @Override
    public void beginDelayedTransition(android.transition.Transition transition) {
        RegistrationView$$State.BeginDelayedTransitionCommand beginDelayedTransitionCommand = new RegistrationView$$State.BeginDelayedTransitionCommand(transition);
        // Transition commands use the skip strategy, so a transition requested with no view
        // attached is simply dropped.
        mViewCommands.beforeApply(beginDelayedTransitionCommand);

        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            view.beginDelayedTransition(transition);
        }

        mViewCommands.afterApply(beginDelayedTransitionCommand);
    }

    @Override
    public void dismissDialog() {
        RegistrationView$$State.DismissDialogCommand dismissDialogCommand = new RegistrationView$$State.DismissDialogCommand();
        // dismissDialog does not touch other queued commands, so a dialog command still waiting in
        // the queue is replayed even after this call.
        mViewCommands.beforeApply(dismissDialogCommand);

        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            view.dismissDialog();
        }

        mViewCommands.afterApply(dismissDialogCommand);
    }

    @Override
    public void beginDelayedAutoTransition() {
        RegistrationView$$State.BeginDelayedAutoTransitionCommand beginDelayedAutoTransitionCommand = new RegistrationView$$State.BeginDelayedAutoTransitionCommand();
        mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            view.beginDelayedAutoTransition();
        }

        mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
    }

    @Override
    public void beginDelayedAutoTransition(int duration) {
        // Both overloads of beginDelayedAutoTransition share one tag and the skip strategy, so the
        // duration only affects views attached when the call is made.
        RegistrationView$$State.BeginDelayedAutoTransition1Command beginDelayedAutoTransition1Command = new RegistrationView$$State.BeginDelayedAutoTransition1Command(duration);
        mViewCommands.beforeApply(beginDelayedAutoTransition1Command);

        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            view.beginDelayedAutoTransition(duration);
        }

        mViewCommands.afterApply(beginDelayedAutoTransition1Command);
    }

    @Override
    public void showLoading() {
        RegistrationView$$State.ShowLoadingCommand showLoadingCommand = new RegistrationView$$State.ShowLoadingCommand();
        // Loading and content switches use the project's ChangeViewStateStrategy, so their queue
        // handling is decided by that strategy rather than by the library's built-in ones.
        mViewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            view.showLoading();
        }

        mViewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showContent() {
        RegistrationView$$State.ShowContentCommand showContentCommand = new RegistrationView$$State.ShowContentCommand();
        mViewCommands.beforeApply(showContentCommand);

        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            view.showContent();
        }

        mViewCommands.afterApply(showContentCommand);
    }

    @Override
    public void showNoInternetConnectionError() {
        RegistrationView$$State.ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand = new RegistrationView$$State.ShowNoInternetConnectionErrorCommand();
        // Connection, server and REST error notices use the one-execution strategy. Each is queued
        // if no view is attached, delivered once, then removed in afterApply, so it does not
        // reappear on a later attach.
        mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);

        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            view.showNoInternetConnectionError();
        }

        mViewCommands.afterApply(showNoInternetConnectionErrorCommand);
    }

    @Override
    public void showServerError() {
        RegistrationView$$State.ShowServerErrorCommand showServerErrorCommand = new RegistrationView$$State.ShowServerErrorCommand();
        mViewCommands.beforeApply(showServerErrorCommand);

        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            view.showServerError();
        }

        mViewCommands.afterApply(showServerErrorCommand);
    }

    @Override
    public void showRestError(ru.veltania.mytech.data.rest.exception.rest.exception.RestException e) {
        // The exception object itself is held in the command until it has been delivered.
        RegistrationView$$State.ShowRestErrorCommand showRestErrorCommand = new RegistrationView$$State.ShowRestErrorCommand(e);
        mViewCommands.beforeApply(showRestErrorCommand);

        if (hasNotView()) return;

        for (ru.veltania.mytech.ui.screen.registration.RegistrationView view : mViews)
        {
            view.showRestError(e);
        }

        mViewCommands.afterApply(showRestErrorCommand);
    }

    /**
     * Each command class below stores the call's arguments in public final fields, passes its
     * method name as the tag and picks a strategy in its constructor. apply repeats the call on
     * one view when the queue is replayed.
     */
    public class ShowRestErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        public final ru.veltania.mytech.data.rest.exception.rest.exception.RestException e;

        ShowRestErrorCommand(ru.veltania.mytech.data.rest.exception.rest.exception.RestException e)
        {
            // Once delivered, this command leaves the queue, so reattaching a view after the error
            // was shown does not show it again.
            super("showRestError", OneExecutionStateStrategy.class);

            this.e = e;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.showRestError(e);
        }
    }

    public class ShowServerErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        ShowServerErrorCommand()
        {
            super("showServerError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.showServerError();
        }
    }

    public class ShowNoInternetConnectionErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        ShowNoInternetConnectionErrorCommand()
        {
            super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.showNoInternetConnectionError();
        }
    }

    public class ShowContentCommand extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        ShowContentCommand()
        {
            // Shares ChangeViewStateStrategy with ShowLoadingCommand, so replay order between
            // loading and content is set by that strategy.
            super("showContent", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.showContent();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        ShowLoadingCommand()
        {
            super("showLoading", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.showLoading();
        }
    }

    public class BeginDelayedAutoTransition1Command extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        public final int duration;

        BeginDelayedAutoTransition1Command(int duration)
        {
            // Under the skip strategy this command is not kept, so the duration reaches only views
            // attached at the time of the call.
            super("beginDelayedAutoTransition", SkipStrategy.class);

            this.duration = duration;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.beginDelayedAutoTransition(duration);
        }
    }

    public class BeginDelayedAutoTransitionCommand extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        BeginDelayedAutoTransitionCommand()
        {
            super("beginDelayedAutoTransition", SkipStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.beginDelayedAutoTransition();
        }
    }

    public class DismissDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        DismissDialogCommand()
        {
            super("dismissDialog", SkipStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.dismissDialog();
        }
    }

    public class BeginDelayedTransitionCommand extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        /**
         * With the skip strategy, the Transition passed in is handed to the attached views and not
         * retained in the queue afterwards.
         */
        public final android.transition.Transition transition;

        BeginDelayedTransitionCommand(android.transition.Transition transition)
        {
            super("beginDelayedTransition", SkipStrategy.class);

            this.transition = transition;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.beginDelayedTransition(transition);
        }
    }

    public class ShowErrorDialog2Command extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        /**
         * message and listener are kept together, so a replay restores the dialog with the same
         * click handling.
         */
        public final java.lang.String message;

        public final android.content.DialogInterface.OnClickListener listener;

        ShowErrorDialog2Command(java.lang.String message, android.content.DialogInterface.OnClickListener listener)
        {
            super("showErrorDialog", OneExecutionStateStrategy.class);

            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.showErrorDialog(message, listener);
        }
    }

    public class ShowErrorDialog1Command extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        public final java.lang.String message;

        ShowErrorDialog1Command(java.lang.String message)
        {
            super("showErrorDialog", OneExecutionStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.showErrorDialog(message);
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        /**
         * Holds the resource id that showErrorDialog(int) received as resId.
         */
        public final int message;

        ShowErrorDialogCommand(int message)
        {
            super("showErrorDialog", OneExecutionStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.showErrorDialog(message);
        }
    }

    public class ShowInfoDialog1Command extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        public final int message;

        /**
         * Kept until the single delivery, after which afterApply removes the command along with
         * this reference.
         */
        public final android.content.DialogInterface.OnClickListener listener;

        ShowInfoDialog1Command(int message, android.content.DialogInterface.OnClickListener listener)
        {
            super("showInfoDialog", OneExecutionStateStrategy.class);

            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.showInfoDialog(message, listener);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        public final int message;

        ShowInfoDialogCommand(int message)
        {
            super("showInfoDialog", OneExecutionStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.showInfoDialog(message);
        }
    }

    public class OpenLoginScreenCommand extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        OpenLoginScreenCommand()
        {
            super("openLoginScreen", SkipStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.openLoginScreen();
        }
    }

    public class SuccessRegistrationCommand extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        /**
         * The email goes straight to the attached views; the queue does not keep it once the call
         * returns.
         */
        public final java.lang.String email;

        SuccessRegistrationCommand(java.lang.String email)
        {
            super("successRegistration", SkipStrategy.class);

            this.email = email;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.successRegistration(email);
        }
    }

    public class ShowFormErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        /**
         * The three error values are replayed exactly as given. A later showFormError replaces
         * this whole command rather than single fields, so showFormError(a, b, c) then
         * showFormError(d, e, f) leaves only d, e, f.
         */
        public final int emailError;

        public final int passwordError;

        public final int passwordConfirmError;

        ShowFormErrorCommand(int emailError, int passwordError, int passwordConfirmError)
        {
            super("showFormError", AddToEndSingleStrategy.class);

            this.emailError = emailError;
            this.passwordError = passwordError;
            this.passwordConfirmError = passwordConfirmError;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.showFormError(emailError, passwordError, passwordConfirmError);
        }
    }

    public class HideFormErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        HideFormErrorCommand()
        {
            // hideFormError and showFormError are distinct types, so hiding does not remove a
            // queued ShowFormErrorCommand. Instead, each new command is moved to the end: show,
            // hide, show leaves the queue as hide then show, and the error reappears on replay.
            super("hideFormError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.hideFormError();
        }
    }

    public class SetTermsCheckedCommand extends ViewCommand<ru.veltania.mytech.ui.screen.registration.RegistrationView>
    {

        public final boolean isChecked;

        SetTermsCheckedCommand(boolean isChecked)
        {
            // Keep-latest strategy: only the most recent checkbox value is replayed, so a
            // reattached view ends with the state that was last set.
            super("setTermsChecked", AddToEndSingleStrategy.class);

            this.isChecked = isChecked;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.registration.RegistrationView view)
        {
            view.setTermsChecked(isChecked);
        }
    }
}
