/*
 * Records every presenter-to-view call for the language screen as a command object and forwards it
 * to each attached LanguageView, so the Moxy view state can replay calls to views that attach
 * later. Each public method builds its command and passes it to mViewCommands.beforeApply, so the
 * strategy named in the command updates the saved queue. It then calls the same method on every
 * view in mViews and finally calls afterApply. The inner command classes hold the call's arguments
 * and, in apply, repeat the call on one view when the queue is replayed. mViews and mViewCommands
 * come from MvpViewState and are shared by all methods.
 */
package ru.veltania.mytech.ui.screen.language;

import android.content.DialogInterface;
import android.transition.Transition;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;
import java.util.Locale;

import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;

public class LanguageView$$State extends MvpViewState<LanguageView>
		implements LanguageView {
	/**
	 * AddToEndStrategy appends this command on every call and never replaces one. After
	 * addItems(A) and addItems(B), a view that attaches later receives addItems(A) and then
	 * addItems(B), in that order.
	 */
	public class AddItemsCommand extends ViewCommand<LanguageView> {
		/**
		 * The reference passed to addItems is stored as is, so later changes to that list show up
		 * when the command is replayed.
		 */
		public final List<Language> languages;

		AddItemsCommand(List<Language> languages) {
			super("addItems", AddToEndStrategy.class);
			this.languages = languages;
		}

		@Override
		public void apply(LanguageView mvpView) {
			mvpView.addItems(languages);
		}
	}

	/**
	 * Under OneExecutionStateStrategy the command waits in the queue until a view has received it
	 * once and is then removed. A locale change issued while no view is attached still reaches the
	 * next view, but only once.
	 */
	public class UpdateConfigurationCommand extends ViewCommand<LanguageView> {
		public final Locale locale;

		UpdateConfigurationCommand(Locale locale) {
			super("updateConfiguration", OneExecutionStateStrategy.class);
			this.locale = locale;
		}

		@Override
		public void apply(LanguageView mvpView) {
			mvpView.updateConfiguration(locale);
		}
	}

	/**
	 * SkipStrategy keeps this command out of the queue, so goBack reaches only views attached at
	 * the moment of the call. With none attached, the call is dropped and never replayed.
	 */
	public class GoBackCommand extends ViewCommand<LanguageView> {
		GoBackCommand() {
			super("goBack", SkipStrategy.class);
		}

		@Override
		public void apply(LanguageView mvpView) {
			mvpView.goBack();
		}
	}

	/**
	 * The same SkipStrategy rule as goBack applies here: opening the main screen is not replayed
	 * to a view that attaches afterwards.
	 */
	public class OpenMainScreenCommand extends ViewCommand<LanguageView> {
		OpenMainScreenCommand() {
			super("openMainScreen", SkipStrategy.class);
		}

		@Override
		public void apply(LanguageView mvpView) {
			mvpView.openMainScreen();
		}
	}

	public class ShowInfoDialogCommand extends ViewCommand<LanguageView> {
		public final int message;

		ShowInfoDialogCommand(int message) {
			super("showInfoDialog", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(LanguageView mvpView) {
			mvpView.showInfoDialog(message);
		}
	}

	/**
	 * Carries the two-argument showInfoDialog overload. It uses the same tag string as
	 * ShowInfoDialogCommand, so the tag alone does not tell the two apart.
	 */
	public class ShowInfoDialog1Command extends ViewCommand<LanguageView> {
		public final int message;

		/**
		 * The listener is held by the command while it waits in the queue, so it is the one
		 * delivered to the view that finally shows the dialog.
		 */
		public final DialogInterface.OnClickListener listener;

		ShowInfoDialog1Command(int message,
				DialogInterface.OnClickListener listener) {
			super("showInfoDialog", OneExecutionStateStrategy.class);
			this.message = message;
			this.listener = listener;
		}

		@Override
		public void apply(LanguageView mvpView) {
			mvpView.showInfoDialog(message, listener);
		}
	}

	public class ShowErrorDialogCommand extends ViewCommand<LanguageView> {
		public final int message;

		ShowErrorDialogCommand(int message) {
			super("showErrorDialog", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(LanguageView mvpView) {
			mvpView.showErrorDialog(message);
		}
	}

	public class ShowErrorDialog1Command extends ViewCommand<LanguageView> {
		public final String message;

		ShowErrorDialog1Command(String message) {
			super("showErrorDialog", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(LanguageView mvpView) {
			mvpView.showErrorDialog(message);
		}
	}

	/**
	 * This is the third showErrorDialog overload. All three error-dialog commands use the tag
	 * showErrorDialog and differ only by class and fields.
	 */
	public class ShowErrorDialog2Command extends ViewCommand<LanguageView> {
		public final String message;

		public final DialogInterface.OnClickListener listener;

		ShowErrorDialog2Command(String message,
				DialogInterface.OnClickListener listener) {
			super("showErrorDialog", OneExecutionStateStrategy.class);
			this.message = message;
			this.listener = listener;
		}

		@Override
		public void apply(LanguageView mvpView) {
			mvpView.showErrorDialog(message, listener);
		}
	}

	/**
	 * The Transition passed in is used only for views attached at call time, since SkipStrategy
	 * stores nothing for replay.
	 */
	public class BeginDelayedTransitionCommand extends
			ViewCommand<LanguageView> {
		public final Transition transition;

		BeginDelayedTransitionCommand(Transition transition) {
			super("beginDelayedTransition", SkipStrategy.class);
			this.transition = transition;
		}

		@Override
		public void apply(LanguageView mvpView) {
			mvpView.beginDelayedTransition(transition);
		}
	}

	/**
	 * A dismiss issued while no view is attached is skipped, so a dialog command still waiting in
	 * the queue is not cancelled by it.
	 */
	public class DismissDialogCommand extends ViewCommand<LanguageView> {
		DismissDialogCommand() {
			super("dismissDialog", SkipStrategy.class);
		}

		@Override
		public void apply(LanguageView mvpView) {
			mvpView.dismissDialog();
		}
	}

	public class BeginDelayedAutoTransitionCommand extends
			ViewCommand<LanguageView> {
		BeginDelayedAutoTransitionCommand() {
			super("beginDelayedAutoTransition", SkipStrategy.class);
		}

		@Override
		public void apply(LanguageView mvpView) {
			mvpView.beginDelayedAutoTransition();
		}
	}

	/**
	 * This variant carries a duration. Like the no-argument version, it is dropped when no view is
	 * attached.
	 */
	public class BeginDelayedAutoTransition1Command extends
			ViewCommand<LanguageView> {
		public final int duration;

		BeginDelayedAutoTransition1Command(int duration) {
			super("beginDelayedAutoTransition", SkipStrategy.class);
			this.duration = duration;
		}

		@Override
		public void apply(LanguageView mvpView) {
			mvpView.beginDelayedAutoTransition(duration);
		}
	}

	/**
	 * showLoading and showContent use ChangeViewStateStrategy, the project's own strategy, so that
	 * class decides how they sit in the replay queue rather than Moxy's built-in rules.
	 */
	public class ShowLoadingCommand extends ViewCommand<LanguageView> {
		ShowLoadingCommand() {
			super("showLoading", ChangeViewStateStrategy.class);
		}

		@Override
		public void apply(LanguageView mvpView) {
			mvpView.showLoading();
		}
	}

	public class ShowContentCommand extends ViewCommand<LanguageView> {
		ShowContentCommand() {
			super("showContent", ChangeViewStateStrategy.class);
		}

		@Override
		public void apply(LanguageView mvpView) {
			mvpView.showContent();
		}
	}

	public class ShowNoInternetConnectionErrorCommand extends
			ViewCommand<LanguageView> {
		ShowNoInternetConnectionErrorCommand() {
			super("showNoInternetConnectionError",
					OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LanguageView mvpView) {
			mvpView.showNoInternetConnectionError();
		}
	}

	public class ShowServerErrorCommand extends ViewCommand<LanguageView> {
		ShowServerErrorCommand() {
			super("showServerError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LanguageView mvpView) {
			mvpView.showServerError();
		}
	}

	/**
	 * The RestException object is stored, so a view that attaches before the command has been
	 * delivered still receives the same exception instance.
	 */
	public class ShowRestErrorCommand extends ViewCommand<LanguageView> {
		public final RestException e;

		ShowRestErrorCommand(RestException e) {
			super("showRestError", OneExecutionStateStrategy.class);
			this.e = e;
		}

		@Override
		public void apply(LanguageView mvpView) {
			mvpView.showRestError(e);
		}
	}

	@Override
	public void addItems(List<Language> languages) {
		AddItemsCommand addItemsCommand = new AddItemsCommand(languages);
		// beforeApply runs before the attachment check so the strategy can save the command even
		// when no view is present to receive it now.
		mViewCommands.beforeApply(addItemsCommand);

		// With no view attached the method returns before afterApply, so queued commands stay in
		// the saved state until a view attaches and the queue is replayed to it.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		// Views are called directly with the arguments; the command's apply is used only when the
		// saved queue is replayed.
		for (LanguageView mvpView : mViews) {
			mvpView.addItems(languages);
		}

		// afterApply lets the strategy react to delivery. For OneExecutionStateStrategy this is
		// where the command leaves the queue; for AddToEndStrategy it stays.
		mViewCommands.afterApply(addItemsCommand);
	}

	@Override
	public void updateConfiguration(Locale locale) {
		UpdateConfigurationCommand updateConfigurationCommand = new UpdateConfigurationCommand(
				locale);
		mViewCommands.beforeApply(updateConfigurationCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LanguageView mvpView : mViews) {
			mvpView.updateConfiguration(locale);
		}

		// This line is reached only when at least one view got the new locale, so the command is
		// cleared only after real delivery.
		mViewCommands.afterApply(updateConfigurationCommand);
	}

	@Override
	public void goBack() {
		GoBackCommand goBackCommand = new GoBackCommand();
		mViewCommands.beforeApply(goBackCommand);

		// A skipped command has nothing saved, so returning here simply loses the call.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LanguageView mvpView : mViews) {
			mvpView.goBack();
		}

		mViewCommands.afterApply(goBackCommand);
	}

	@Override
	public void openMainScreen() {
		OpenMainScreenCommand openMainScreenCommand = new OpenMainScreenCommand();
		mViewCommands.beforeApply(openMainScreenCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LanguageView mvpView : mViews) {
			mvpView.openMainScreen();
		}

		mViewCommands.afterApply(openMainScreenCommand);
	}

	@Override
	public void showInfoDialog(int message) {
		ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(
				message);
		// If no view is attached, the queued dialog command survives until the next view shows it.
		mViewCommands.beforeApply(showInfoDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LanguageView mvpView : mViews) {
			mvpView.showInfoDialog(message);
		}

		mViewCommands.afterApply(showInfoDialogCommand);
	}

	@Override
	public void showInfoDialog(int message, DialogInterface.OnClickListener listener) {
		ShowInfoDialog1Command showInfoDialogCommand1 = new ShowInfoDialog1Command(
				message, listener);
		mViewCommands.beforeApply(showInfoDialogCommand1);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LanguageView mvpView : mViews) {
			mvpView.showInfoDialog(message, listener);
		}

		mViewCommands.afterApply(showInfoDialogCommand1);
	}

	@Override
	public void showErrorDialog(int message) {
		ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(
				message);
		mViewCommands.beforeApply(showErrorDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LanguageView mvpView : mViews) {
			mvpView.showErrorDialog(message);
		}

		mViewCommands.afterApply(showErrorDialogCommand);
	}

	@Override
	public void showErrorDialog(String message) {
		ShowErrorDialog1Command showErrorDialogCommand1 = new ShowErrorDialog1Command(
				message);
		mViewCommands.beforeApply(showErrorDialogCommand1);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LanguageView mvpView : mViews) {
			mvpView.showErrorDialog(message);
		}

		mViewCommands.afterApply(showErrorDialogCommand1);
	}

	@Override
	public void showErrorDialog(String message, DialogInterface.OnClickListener listener) {
		ShowErrorDialog2Command showErrorDialogCommand2 = new ShowErrorDialog2Command(
				message, listener);
		mViewCommands.beforeApply(showErrorDialogCommand2);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LanguageView mvpView : mViews) {
			mvpView.showErrorDialog(message, listener);
		}

		mViewCommands.afterApply(showErrorDialogCommand2);
	}

	@Override
	public void beginDelayedTransition(Transition transition) {
		BeginDelayedTransitionCommand beginDelayedTransitionCommand = new BeginDelayedTransitionCommand(
				transition);
		mViewCommands.beforeApply(beginDelayedTransitionCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LanguageView mvpView : mViews) {
			mvpView.beginDelayedTransition(transition);
		}

		mViewCommands.afterApply(beginDelayedTransitionCommand);
	}

	@Override
	public void dismissDialog() {
		DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
		mViewCommands.beforeApply(dismissDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LanguageView mvpView : mViews) {
			mvpView.dismissDialog();
		}

		mViewCommands.afterApply(dismissDialogCommand);
	}

	@Override
	public void beginDelayedAutoTransition() {
		BeginDelayedAutoTransitionCommand beginDelayedAutoTransitionCommand = new BeginDelayedAutoTransitionCommand();
		mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LanguageView mvpView : mViews) {
			mvpView.beginDelayedAutoTransition();
		}

		mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
	}

	@Override
	public void beginDelayedAutoTransition(int duration) {
		BeginDelayedAutoTransition1Command beginDelayedAutoTransitionCommand1 = new BeginDelayedAutoTransition1Command(
				duration);
		mViewCommands.beforeApply(beginDelayedAutoTransitionCommand1);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LanguageView mvpView : mViews) {
			mvpView.beginDelayedAutoTransition(duration);
		}

		mViewCommands.afterApply(beginDelayedAutoTransitionCommand1);
	}

	@Override
	public void showLoading() {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
		// The saved form of this call depends on ChangeViewStateStrategy.beforeApply; the
		// attachment check and direct forwarding are the same as elsewhere.
		mViewCommands.beforeApply(showLoadingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LanguageView mvpView : mViews) {
			mvpView.showLoading();
		}

		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void showContent() {
		ShowContentCommand showContentCommand = new ShowContentCommand();
		mViewCommands.beforeApply(showContentCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LanguageView mvpView : mViews) {
			mvpView.showContent();
		}

		mViewCommands.afterApply(showContentCommand);
	}

	@Override
	public void showNoInternetConnectionError() {
		ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand = new ShowNoInternetConnectionErrorCommand();
		mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LanguageView mvpView : mViews) {
			mvpView.showNoInternetConnectionError();
		}

		mViewCommands.afterApply(showNoInternetConnectionErrorCommand);
	}

	@Override
	public void showServerError() {
		ShowServerErrorCommand showServerErrorCommand = new ShowServerErrorCommand();
		mViewCommands.beforeApply(showServerErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LanguageView mvpView : mViews) {
			mvpView.showServerError();
		}

		mViewCommands.afterApply(showServerErrorCommand);
	}

	@Override
	public void showRestError(RestException e) {
		ShowRestErrorCommand showRestErrorCommand = new ShowRestErrorCommand(e);
		// Like the other one-time error commands, a RestException raised with no view attached is
		// shown by the next view to attach and then removed.
		mViewCommands.beforeApply(showRestErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (LanguageView mvpView : mViews) {
			mvpView.showRestError(e);
		}

		mViewCommands.afterApply(showRestErrorCommand);
	}
}
