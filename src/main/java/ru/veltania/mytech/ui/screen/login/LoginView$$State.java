/*
 * Records each LoginView call as a command object and forwards it to every attached view, so a
 * presenter can drive the login screen while views attach and detach. Each public method builds
 * its command and passes it to mViewCommands.beforeApply, where the command's strategy can queue
 * it, replace an earlier one or ignore it. The method returns early when no view is attached;
 * otherwise it calls the same method on each view in mViews and then calls afterApply, so the
 * strategy can drop what has already run. Queued commands are replayed through their apply methods
 * when a view attaches, which is why each command keeps its arguments in final fields.
 */
package ru.veltania.mytech.ui.screen.login;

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
 * Serves as the LoginView the presenter calls; mViews and mViewCommands are inherited from
 * MvpViewState and shared by every method and command below.
 */
public class LoginView$$State extends MvpViewState<ru.veltania.mytech.ui.screen.login.LoginView> implements ru.veltania.mytech.ui.screen.login.LoginView {

	@Override
	public void hideFormError() {
		// A command is built on every call, even with no view attached, because the queue may need
		// to hold it for replay.
		ru.veltania.mytech.ui.screen.login.LoginView$$State.HideFormErrorCommand command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.HideFormErrorCommand();
		// beforeApply must run before the view check: under AddToEndSingleStrategy it drops an
		// earlier command of this kind and appends this one, so a view that attaches later still
		// ends up with the form errors hidden.
		mViewCommands.beforeApply(command);

		// With no view attached, the command stays as beforeApply left it and afterApply is
		// skipped, so a queued command remains pending for the next view.
		if (hasNotView()) {
			return;
		}

		// Each attached view gets the call directly; the command object is used only for later
		// replay.
		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.hideFormError();
		}

		// afterApply runs only after every view has had the call; under AddToEndSingleStrategy the
		// command stays queued so the next attaching view receives it too.
		mViewCommands.afterApply(command);
	}

	@Override
	public void showFormError(int emailErrorMessage, int passwordErrorMessage) {
		ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowFormErrorCommand command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowFormErrorCommand(emailErrorMessage, passwordErrorMessage);
		// Example: showFormError(1, 2) followed by showFormError(3, 4) leaves only the (3, 4)
		// command queued, so a view attaching afterwards shows just the latest pair of messages.
		mViewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.showFormError(emailErrorMessage, passwordErrorMessage);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void successLogin() {
		ru.veltania.mytech.ui.screen.login.LoginView$$State.SuccessLoginCommand command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.SuccessLoginCommand();
		// SuccessLoginCommand uses SkipStrategy, so beforeApply stores nothing: a call made while
		// no view is attached is dropped and never replayed.
		mViewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.successLogin();
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void openRegistrationScreen() {
		ru.veltania.mytech.ui.screen.login.LoginView$$State.OpenRegistrationScreenCommand command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.OpenRegistrationScreenCommand();
		// Skip strategy as in successLogin: navigation requested with no view attached is lost.
		mViewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.openRegistrationScreen();
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void openConfirmEmailScreen() {
		ru.veltania.mytech.ui.screen.login.LoginView$$State.OpenConfirmEmailScreenCommand command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.OpenConfirmEmailScreenCommand();
		// Skip strategy again, so only views attached at this moment open the confirm-email
		// screen.
		mViewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.openConfirmEmailScreen();
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showInfoDialog(int message) {
		ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowInfoDialogCommand command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowInfoDialogCommand(message);
		// Under OneExecutionStateStrategy the command is queued here; with no view attached the
		// dialog is shown once on the next attach, and once it has reached views afterApply
		// removes it so it is not shown again.
		mViewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.showInfoDialog(message);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showInfoDialog(int message, DialogInterface.OnClickListener durationChoose) {
		ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowInfoDialog1Command command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowInfoDialog1Command(message, durationChoose);
		// The listener is held inside the queued command until the dialog has run once, so it
		// stays referenced while no view is attached.
		mViewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.showInfoDialog(message, durationChoose);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showErrorDialog(int message) {
		ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowErrorDialogCommand command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowErrorDialogCommand(message);
		// Same one-shot queueing as showInfoDialog; each overload of showErrorDialog builds its
		// own command class.
		mViewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.showErrorDialog(message);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showErrorDialog(String message) {
		ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowErrorDialog1Command command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowErrorDialog1Command(message);
		// String overload; the message is kept as given, so the queued command replays the same
		// text.
		mViewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.showErrorDialog(message);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showErrorDialog(String message, DialogInterface.OnClickListener clickListener) {
		ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowErrorDialog2Command command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowErrorDialog2Command(message, clickListener);
		// The listener travels with the message and is handed back unchanged in apply on replay.
		mViewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.showErrorDialog(message, clickListener);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void beginDelayedTransition(Transition transition) {
		ru.veltania.mytech.ui.screen.login.LoginView$$State.BeginDelayedTransitionCommand command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.BeginDelayedTransitionCommand(transition);
		// SkipStrategy: a transition requested while no view is attached is discarded rather than
		// queued.
		mViewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.beginDelayedTransition(transition);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void dismissDialog() {
		ru.veltania.mytech.ui.screen.login.LoginView$$State.DismissDialogCommand command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.DismissDialogCommand();
		// Dismissal is not queued, so it leaves any dialog command still waiting in the queue
		// untouched; that dialog is still shown when a view attaches.
		mViewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.dismissDialog();
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void beginDelayedAutoTransition() {
		ru.veltania.mytech.ui.screen.login.LoginView$$State.BeginDelayedAutoTransitionCommand command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.BeginDelayedAutoTransitionCommand();
		// Skipped like the other transitions; nothing reaches a view that attaches later.
		mViewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.beginDelayedAutoTransition();
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void beginDelayedAutoTransition(int delay) {
		ru.veltania.mytech.ui.screen.login.LoginView$$State.BeginDelayedAutoTransition1Command command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.BeginDelayedAutoTransition1Command(delay);
		// The delay value is passed through unchanged to each view and is not queued.
		mViewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.beginDelayedAutoTransition(delay);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showLoading() {
		ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowLoadingCommand command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowLoadingCommand();
		// ShowLoadingCommand uses the project's ChangeViewStateStrategy, so how it is queued and
		// replaced depends on that class.
		mViewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.showLoading();
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showContent() {
		ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowContentCommand command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowContentCommand();
		// Also uses ChangeViewStateStrategy, the same strategy as showLoading.
		mViewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.showContent();
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showNoInternetConnectionError() {
		ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowNoInternetConnectionErrorCommand command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowNoInternetConnectionErrorCommand();
		// One-shot like the dialogs: with no view attached, the error is shown once on the next
		// attach.
		mViewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.showNoInternetConnectionError();
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showServerError() {
		ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowServerErrorCommand command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowServerErrorCommand();
		// One-shot queueing, so the server error is not replayed again after it has been shown.
		mViewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.showServerError();
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showRestError(RestException e) {
		ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowRestErrorCommand command = new ru.veltania.mytech.ui.screen.login.LoginView$$State.ShowRestErrorCommand(e);
		// The exception object is kept in the queued command until a view has received it once.
		mViewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}

		for (ru.veltania.mytech.ui.screen.login.LoginView view : mViews) {
			view.showRestError(e);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Holds the exception so apply can pass the same instance to a view that attaches later.
	 */
	public class ShowRestErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		public final RestException e;

		ShowRestErrorCommand(RestException e) {
			super("showRestError", OneExecutionStateStrategy.class);
			this.e = e;
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.showRestError(e);
		}
	}

	/**
	 * No arguments, so every replay issues the same call.
	 */
	public class ShowServerErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		ShowServerErrorCommand() {
			super("showServerError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.showServerError();
		}
	}

	/**
	 * One-time command with the tag showNoInternetConnectionError.
	 */
	public class ShowNoInternetConnectionErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		ShowNoInternetConnectionErrorCommand() {
			super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.showNoInternetConnectionError();
		}
	}

	/**
	 * Replays showContent under ChangeViewStateStrategy.
	 */
	public class ShowContentCommand extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		ShowContentCommand() {
			super("showContent", ChangeViewStateStrategy.class);
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.showContent();
		}
	}

	/**
	 * Replays showLoading under ChangeViewStateStrategy.
	 */
	public class ShowLoadingCommand extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		ShowLoadingCommand() {
			super("showLoading", ChangeViewStateStrategy.class);
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.showLoading();
		}
	}

	/**
	 * Shares the tag beginDelayedAutoTransition with the no-argument variant; the delay argument
	 * is stored in duration and passed back as is in apply.
	 */
	public class BeginDelayedAutoTransition1Command extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		public final int duration;

		BeginDelayedAutoTransition1Command(int delay) {
			super("beginDelayedAutoTransition", SkipStrategy.class);
			this.duration = delay;
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.beginDelayedAutoTransition(duration);
		}
	}

	/**
	 * Under SkipStrategy this command never enters the queue, so apply has no stored command to
	 * replay.
	 */
	public class BeginDelayedAutoTransitionCommand extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		BeginDelayedAutoTransitionCommand() {
			super("beginDelayedAutoTransition", SkipStrategy.class);
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.beginDelayedAutoTransition();
		}
	}

	/**
	 * Tag dismissDialog; under SkipStrategy it is never stored.
	 */
	public class DismissDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		DismissDialogCommand() {
			super("dismissDialog", SkipStrategy.class);
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.dismissDialog();
		}
	}

	/**
	 * Keeps the Transition passed in; since SkipStrategy never stores the command, apply has
	 * nothing queued to replay.
	 */
	public class BeginDelayedTransitionCommand extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		public final Transition transition;

		BeginDelayedTransitionCommand(Transition transition) {
			super("beginDelayedTransition", SkipStrategy.class);
			this.transition = transition;
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.beginDelayedTransition(transition);
		}
	}

	/**
	 * Shares the tag showErrorDialog with the other two error-dialog commands; it keeps both the
	 * text and the click listener.
	 */
	public class ShowErrorDialog2Command extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		public final String message;

		public final DialogInterface.OnClickListener listener;

		ShowErrorDialog2Command(String message, DialogInterface.OnClickListener clickListener) {
			super("showErrorDialog", OneExecutionStateStrategy.class);
			this.message = message;
			this.listener = clickListener;
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.showErrorDialog(message, listener);
		}
	}

	/**
	 * The text-only error-dialog command; it shares the tag showErrorDialog.
	 */
	public class ShowErrorDialog1Command extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		public final String message;

		ShowErrorDialog1Command(String message) {
			super("showErrorDialog", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.showErrorDialog(message);
		}
	}

	/**
	 * The int variant; message holds the int passed to showErrorDialog and goes back to the view
	 * unchanged.
	 */
	public class ShowErrorDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		public final int message;

		ShowErrorDialogCommand(int message) {
			super("showErrorDialog", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.showErrorDialog(message);
		}
	}

	/**
	 * The listener comes from the durationChoose argument and is returned with the message on
	 * replay.
	 */
	public class ShowInfoDialog1Command extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		public final int message;

		public final DialogInterface.OnClickListener listener;

		ShowInfoDialog1Command(int message, DialogInterface.OnClickListener durationChoose) {
			super("showInfoDialog", OneExecutionStateStrategy.class);
			this.message = message;
			this.listener = durationChoose;
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.showInfoDialog(message, listener);
		}
	}

	/**
	 * Shares the tag showInfoDialog with ShowInfoDialog1Command.
	 */
	public class ShowInfoDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		public final int message;

		ShowInfoDialogCommand(int message) {
			super("showInfoDialog", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.showInfoDialog(message);
		}
	}

	/**
	 * Skip strategy: kept only so the command can be passed to beforeApply and afterApply.
	 */
	public class OpenConfirmEmailScreenCommand extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		OpenConfirmEmailScreenCommand() {
			super("openConfirmEmailScreen", SkipStrategy.class);
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.openConfirmEmailScreen();
		}
	}

	/**
	 * As with the confirm-email command, it exists for the strategy calls and is never stored.
	 */
	public class OpenRegistrationScreenCommand extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		OpenRegistrationScreenCommand() {
			super("openRegistrationScreen", SkipStrategy.class);
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.openRegistrationScreen();
		}
	}

	/**
	 * Never stored, so a successful login reaches only views attached at call time.
	 */
	public class SuccessLoginCommand extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		SuccessLoginCommand() {
			super("successLogin", SkipStrategy.class);
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.successLogin();
		}
	}

	/**
	 * Both message ids are fixed when the call is made, so a replay shows the same pair even if
	 * the presenter has moved on.
	 */
	public class ShowFormErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		public final int emailError;

		public final int passwordError;

		ShowFormErrorCommand(int emailErrorMessage, int passwordErrorMessage) {
			super("showFormError", AddToEndSingleStrategy.class);
			this.emailError = emailErrorMessage;
			this.passwordError = passwordErrorMessage;
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.showFormError(emailError, passwordError);
		}
	}

	/**
	 * Under AddToEndSingleStrategy only the latest command of this kind stays queued.
	 */
	public class HideFormErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.login.LoginView> {
		HideFormErrorCommand() {
			super("hideFormError", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(ru.veltania.mytech.ui.screen.login.LoginView view) {
			view.hideFormError();
		}
	}
}
