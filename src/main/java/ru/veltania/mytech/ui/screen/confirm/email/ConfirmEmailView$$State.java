/*
 * Records each ConfirmEmailView call as a command object and forwards it to every attached view,
 * so that a view attaching later can be brought up to date. Each public method builds its command
 * and passes it to mViewCommands.beforeApply, where the command's strategy updates the saved
 * queue. It then returns early if no view is attached; otherwise it calls the same method on each
 * view and finally calls afterApply. The nested command classes hold the call's arguments and
 * replay them through apply. The strategy class given to each command's constructor decides
 * whether the command is kept, replaced or dropped.
 */
package ru.veltania.mytech.ui.screen.confirm.email;

import android.content.DialogInterface;
import android.transition.Transition;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;
import ru.veltania.mytech.ui.common.user.controller.UserType;

public class ConfirmEmailView$$State extends MvpViewState<ConfirmEmailView> implements ConfirmEmailView {
  /**
   * Uses SkipStrategy, so this command is never stored: a successConfirm made while no view is
   * attached is lost and is not replayed when a view arrives.
   */
  public class SuccessConfirmCommand extends ViewCommand<ConfirmEmailView> {
    public final UserType type;

    SuccessConfirmCommand(UserType type) {
      super("successConfirm", SkipStrategy.class);
      this.type = type;
    }

    @Override
    public void apply(ConfirmEmailView mvpView) {
      mvpView.successConfirm(type);
    }
  }

  /**
   * AddToEndSingleStrategy removes any queued command of this same class before appending, so only
   * the latest form error survives; for example, showFormError(3) then showFormError(5) while
   * detached leaves only the code 5 to replay.
   */
  public class ShowFormErrorCommand extends ViewCommand<ConfirmEmailView> {
    public final int codeError;

    ShowFormErrorCommand(int codeError) {
      super("showFormError", AddToEndSingleStrategy.class);
      this.codeError = codeError;
    }

    @Override
    public void apply(ConfirmEmailView mvpView) {
      mvpView.showFormError(codeError);
    }
  }

  /**
   * This is a separate class from ShowFormErrorCommand, so the strategy does not replace one with
   * the other; showFormError(5) then hideFormError leaves both queued, and a replay in that order
   * ends with the error hidden.
   */
  public class HideFormErrorCommand extends ViewCommand<ConfirmEmailView> {
    HideFormErrorCommand() {
      super("hideFormError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ConfirmEmailView mvpView) {
      mvpView.hideFormError();
    }
  }

  /**
   * Stays in the queue after running, so every view that attaches later receives showContent
   * again; repeated calls keep just one copy.
   */
  public class ShowContentCommand extends ViewCommand<ConfirmEmailView> {
    ShowContentCommand() {
      super("showContent", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ConfirmEmailView mvpView) {
      mvpView.showContent();
    }
  }

  @Override
  public void showContent() {
    ConfirmEmailView$$State.ShowContentCommand showContentCommand = new ConfirmEmailView$$State.ShowContentCommand();
    // beforeApply runs before the view check, so the queue is updated even when no view is
    // attached; that is what lets a later view receive this call.
    mViewCommands.beforeApply(showContentCommand);

    // Returning here skips afterApply, so a command whose strategy would remove it after running
    // stays queued until a view takes it.
    if (hasNotView()) { return; }

    for (ConfirmEmailView mvpView : mViews) {
      mvpView.showContent();
    }

    // Called once, after all views have run the call, so the strategy can drop a one-shot command
    // only after every attached view has received it.
    mViewCommands.afterApply(showContentCommand);
  }

  @Override
  public void hideFormError() {
    ConfirmEmailView$$State.HideFormErrorCommand hideFormErrorCommand = new ConfirmEmailView$$State.HideFormErrorCommand();
    mViewCommands.beforeApply(hideFormErrorCommand);

    if (hasNotView()) { return; }

    for (ConfirmEmailView mvpView : mViews) {
      mvpView.hideFormError();
    }

    mViewCommands.afterApply(hideFormErrorCommand);
  }

  @Override
  public void showFormError(int codeError) {
    // The error code is stored unchanged in the command, so a replayed call passes the same value
    // to the new view.
    ConfirmEmailView$$State.ShowFormErrorCommand showFormErrorCommand = new ConfirmEmailView$$State.ShowFormErrorCommand(codeError);
    mViewCommands.beforeApply(showFormErrorCommand);

    if (hasNotView()) { return; }

    for (ConfirmEmailView mvpView : mViews) {
      mvpView.showFormError(codeError);
    }

    mViewCommands.afterApply(showFormErrorCommand);
  }

  @Override
  public void successConfirm(UserType userType) {
    // Because of the skip strategy, successConfirm reaches only the views attached at this moment.
    ConfirmEmailView$$State.SuccessConfirmCommand successConfirmCommand = new ConfirmEmailView$$State.SuccessConfirmCommand(userType);
    mViewCommands.beforeApply(successConfirmCommand);

    if (hasNotView()) { return; }

    for (ConfirmEmailView mvpView : mViews) {
      mvpView.successConfirm(userType);
    }

    mViewCommands.afterApply(successConfirmCommand);
  }

  @Override
  public void showInfoDialog(int msgResId) {
      // OneExecutionStateStrategy appends the command and removes it in afterApply, so the dialog
      // is shown once: at once if a view is attached, otherwise on the next attach.
      ConfirmEmailView$$State.ShowInfoDialogCommand showInfoDialogCommand = new ConfirmEmailView$$State.ShowInfoDialogCommand(msgResId);
      mViewCommands.beforeApply(showInfoDialogCommand);

      if (hasNotView()) { return; }

      for (ConfirmEmailView mvpView : mViews) {
          mvpView.showInfoDialog(msgResId);
      }

      mViewCommands.afterApply(showInfoDialogCommand);

  }

  @Override
  public void showInfoDialog(int msgResId, DialogInterface.OnClickListener listener) {
      // This overload has its own command class but shares the "showInfoDialog" tag with the
      // one-argument version; the listener is held in the command until a view receives it.
      ConfirmEmailView$$State.ShowInfoDialog1Command showInfoDialog1Command = new ConfirmEmailView$$State.ShowInfoDialog1Command(msgResId, listener);
      mViewCommands.beforeApply(showInfoDialog1Command);

      if (hasNotView()) { return; }

      for (ConfirmEmailView mvpView : mViews) {
          mvpView.showInfoDialog(msgResId, listener);
      }

      mViewCommands.afterApply(showInfoDialog1Command);

  }

  @Override
  public void showErrorDialog(int msgResId) {
      // Error dialogs are one-shot too; two calls made while detached are both kept and shown in
      // call order when a view attaches.
      ConfirmEmailView$$State.ShowErrorDialogCommand showErrorDialogCommand = new ConfirmEmailView$$State.ShowErrorDialogCommand(msgResId);
      mViewCommands.beforeApply(showErrorDialogCommand);

      if (hasNotView()) { return; }

      for (ConfirmEmailView mvpView : mViews) {
          mvpView.showErrorDialog(msgResId);
      }

      mViewCommands.afterApply(showErrorDialogCommand);

  }

  @Override
  public void showErrorDialog(String msg) {
      // The message string is kept as given, so text built by the caller is shown unchanged.
      ConfirmEmailView$$State.ShowErrorDialog1Command showErrorDialog1Command = new ConfirmEmailView$$State.ShowErrorDialog1Command(msg);
      mViewCommands.beforeApply(showErrorDialog1Command);

      if (hasNotView()) { return; }

      for (ConfirmEmailView mvpView : mViews) {
          mvpView.showErrorDialog(msg);
      }

      mViewCommands.afterApply(showErrorDialog1Command);

  }

  @Override
  public void showErrorDialog(String msg, DialogInterface.OnClickListener listener) {
      // Both message and listener are captured, so a view attaching later gets the same click
      // handler the caller supplied.
      ConfirmEmailView$$State.ShowErrorDialog2Command showErrorDialog2Command = new ConfirmEmailView$$State.ShowErrorDialog2Command(msg, listener);
      mViewCommands.beforeApply(showErrorDialog2Command);

      if (hasNotView()) { return; }

      for (ConfirmEmailView mvpView : mViews) {
          mvpView.showErrorDialog(msg, listener);
      }

      mViewCommands.afterApply(showErrorDialog2Command);

  }

  public class ShowInfoDialogCommand extends ViewCommand<ConfirmEmailView> {
      public final int msgResId;

      ShowInfoDialogCommand(int msgResId) {
          super("showInfoDialog", OneExecutionStateStrategy.class);
          this.msgResId = msgResId;
      }

      @Override
      public void apply(ConfirmEmailView mvpView) {
          mvpView.showInfoDialog(msgResId);
      }
  }

  public class ShowInfoDialog1Command extends ViewCommand<ConfirmEmailView> {
      public final int msgResId;
      public final DialogInterface.OnClickListener listener;

      ShowInfoDialog1Command(int msgResId, DialogInterface.OnClickListener listener) {
          super("showInfoDialog", OneExecutionStateStrategy.class);
          this.msgResId = msgResId;
          this.listener = listener;
      }

      @Override
      public void apply(ConfirmEmailView mvpView) {
          mvpView.showInfoDialog(msgResId, listener);
      }
  }

  public class ShowErrorDialogCommand extends ViewCommand<ConfirmEmailView> {
      public final int msgResId;

      ShowErrorDialogCommand(int msgResId) {
          super("showErrorDialog", OneExecutionStateStrategy.class);
          this.msgResId = msgResId;
      }

      @Override
      public void apply(ConfirmEmailView mvpView) {
          mvpView.showErrorDialog(msgResId);
      }
  }

  public class ShowErrorDialog1Command extends ViewCommand<ConfirmEmailView> {
      public final String msg;

      ShowErrorDialog1Command(String msg) {
          super("showErrorDialog", OneExecutionStateStrategy.class);
          this.msg = msg;
      }

      @Override
      public void apply(ConfirmEmailView mvpView) {
          mvpView.showErrorDialog(msg);
      }
  }

  public class ShowErrorDialog2Command extends ViewCommand<ConfirmEmailView> {
      public final String msg;
      public final DialogInterface.OnClickListener listener;

      ShowErrorDialog2Command(String msg, DialogInterface.OnClickListener listener) {
          super("showErrorDialog", OneExecutionStateStrategy.class);
          this.msg = msg;
          this.listener = listener;
      }

      @Override
      public void apply(ConfirmEmailView mvpView) {
          mvpView.showErrorDialog(msg, listener);
      }
  }

  @Override
  public void beginDelayedTransition(Transition transition) {
      // Skipped when no view is attached, so the transition is applied only to the views present
      // at call time and never to a view that attaches later.
      ConfirmEmailView$$State.BeginDelayedTransitionCommand beginDelayedTransitionCommand = new ConfirmEmailView$$State.BeginDelayedTransitionCommand(transition);
      mViewCommands.beforeApply(beginDelayedTransitionCommand);

      if (hasNotView()) { return; }

      for (ConfirmEmailView mvpView : mViews) {
          mvpView.beginDelayedTransition(transition);
      }

      mViewCommands.afterApply(beginDelayedTransitionCommand);

  }

  public class BeginDelayedTransitionCommand extends ViewCommand<ConfirmEmailView> {
      public final Transition transition;

      BeginDelayedTransitionCommand(Transition transition) {
          super("beginDelayedTransition", SkipStrategy.class);
          this.transition = transition;
      }

      @Override
      public void apply(ConfirmEmailView mvpView) {
          mvpView.beginDelayedTransition(transition);
      }
  }

  @Override
  public void dismissDialog() {
      // Not stored, so a dialog queued while detached will still be shown on the next attach even
      // if dismissDialog was called in the meantime.
      ConfirmEmailView$$State.DismissDialogCommand dismissDialogCommand = new ConfirmEmailView$$State.DismissDialogCommand();
      mViewCommands.beforeApply(dismissDialogCommand);

      if (hasNotView()) { return; }

      for (ConfirmEmailView mvpView : mViews) {
          mvpView.dismissDialog();
      }

      mViewCommands.afterApply(dismissDialogCommand);

  }

  public class DismissDialogCommand extends ViewCommand<ConfirmEmailView> {
      DismissDialogCommand() {
          super("dismissDialog", SkipStrategy.class);
      }

      @Override
      public void apply(ConfirmEmailView mvpView) {
          mvpView.dismissDialog();
      }
  }

  @Override
  public void beginDelayedAutoTransition() {
      ConfirmEmailView$$State.BeginDelayedAutoTransitionCommand beginDelayedAutoTransitionCommand = new ConfirmEmailView$$State.BeginDelayedAutoTransitionCommand();
      mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

      if (hasNotView()) { return; }

      for (ConfirmEmailView mvpView : mViews) {
          mvpView.beginDelayedAutoTransition();
      }

      mViewCommands.afterApply(beginDelayedAutoTransitionCommand);

  }

  public class BeginDelayedAutoTransitionCommand extends ViewCommand<ConfirmEmailView> {
      BeginDelayedAutoTransitionCommand() {
          super("beginDelayedAutoTransition", SkipStrategy.class);
      }

      @Override
      public void apply(ConfirmEmailView mvpView) {
          mvpView.beginDelayedAutoTransition();
      }
  }

  @Override
  public void beginDelayedAutoTransition(int duration) {
      // The duration is passed through as given, and like the no-argument version it is not
      // remembered for later views.
      ConfirmEmailView$$State.BeginDelayedAutoTransition1Command beginDelayedAutoTransition1Command = new ConfirmEmailView$$State.BeginDelayedAutoTransition1Command(duration);
      mViewCommands.beforeApply(beginDelayedAutoTransition1Command);

      if (hasNotView()) { return; }

      for (ConfirmEmailView mvpView : mViews) {
          mvpView.beginDelayedAutoTransition(duration);
      }

      mViewCommands.afterApply(beginDelayedAutoTransition1Command);

  }

  public class BeginDelayedAutoTransition1Command extends ViewCommand<ConfirmEmailView> {
      public final int duration;

      BeginDelayedAutoTransition1Command(int duration) {
          super("beginDelayedAutoTransition", SkipStrategy.class);
          this.duration = duration;
      }

      @Override
      public void apply(ConfirmEmailView mvpView) {
          mvpView.beginDelayedAutoTransition(duration);
      }
  }

  @Override
  public void showLoading() {
      // Its keep-or-replace behaviour comes from ChangeViewStateStrategy rather than from the
      // library strategies used elsewhere here.
      ConfirmEmailView$$State.ShowLoadingCommand showLoadingCommand = new ConfirmEmailView$$State.ShowLoadingCommand();
      mViewCommands.beforeApply(showLoadingCommand);

      if (hasNotView()) { return; }

      for (ConfirmEmailView mvpView : mViews) {
          mvpView.showLoading();
      }

      mViewCommands.afterApply(showLoadingCommand);

  }

  public class ShowLoadingCommand extends ViewCommand<ConfirmEmailView> {
      ShowLoadingCommand() {
          super("showLoading", ChangeViewStateStrategy.class);
      }

      @Override
      public void apply(ConfirmEmailView mvpView) {
          mvpView.showLoading();
      }
  }

  @Override
  public void showNoInternetConnectionError() {
      // One-shot: if no view is attached, the error is shown when the next view attaches and is
      // then dropped.
      ConfirmEmailView$$State.ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand = new ConfirmEmailView$$State.ShowNoInternetConnectionErrorCommand();
      mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);

      if (hasNotView()) { return; }

      for (ConfirmEmailView mvpView : mViews) {
          mvpView.showNoInternetConnectionError();
      }

      mViewCommands.afterApply(showNoInternetConnectionErrorCommand);

  }

  public class ShowNoInternetConnectionErrorCommand extends ViewCommand<ConfirmEmailView> {
      ShowNoInternetConnectionErrorCommand() {
          super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(ConfirmEmailView mvpView) {
          mvpView.showNoInternetConnectionError();
      }
  }

  @Override
  public void showServerError() {
      // Queued with the same one-shot rule as the other error calls, so it is shown once even
      // across a detach and reattach.
      ConfirmEmailView$$State.ShowServerErrorCommand showServerErrorCommand = new ConfirmEmailView$$State.ShowServerErrorCommand();
      mViewCommands.beforeApply(showServerErrorCommand);

      if (hasNotView()) { return; }

      for (ConfirmEmailView mvpView : mViews) {
          mvpView.showServerError();
      }

      mViewCommands.afterApply(showServerErrorCommand);

  }

  public class ShowServerErrorCommand extends ViewCommand<ConfirmEmailView> {
      ShowServerErrorCommand() {
          super("showServerError", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(ConfirmEmailView mvpView) {
          mvpView.showServerError();
      }
  }

  @Override
  public void showRestError(RestException e) {
      // The exception object itself is stored in the command and handed to the view on replay.
      ConfirmEmailView$$State.ShowRestErrorCommand showRestErrorCommand = new ConfirmEmailView$$State.ShowRestErrorCommand(e);
      mViewCommands.beforeApply(showRestErrorCommand);

      if (hasNotView()) { return; }

      for (ConfirmEmailView mvpView : mViews) {
          mvpView.showRestError(e);
      }

      mViewCommands.afterApply(showRestErrorCommand);

  }

  /**
   * Holds the RestException only until a view has received it, after which afterApply removes the
   * command from the queue.
   */
  public class ShowRestErrorCommand extends ViewCommand<ConfirmEmailView> {
      public final RestException e;

      ShowRestErrorCommand(RestException e) {
          super("showRestError", OneExecutionStateStrategy.class);
          this.e = e;
      }

      @Override
      public void apply(ConfirmEmailView mvpView) {
          mvpView.showRestError(e);
      }
  }
}
