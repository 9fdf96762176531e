/*
 * Records each call made on the profile view as a command object and passes it on to whichever
 * views are attached, so a view that attaches later still receives the state it missed. Each
 * interface method builds its command and hands it to the queue in mViewCommands. It returns early
 * when no view is attached; otherwise it calls the same method on every view in mViews and then
 * reports the command as applied. The command's strategy class decides what the queue keeps:
 * replace by tag, append, drop, keep until shown once, or the app's own ChangeViewStateStrategy.
 * When a view attaches, the library replays the kept commands through their apply methods.
 */
package ru.veltania.mytech.ui.screen.profile;

import android.content.DialogInterface;
import android.transition.Transition;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.data.model.News;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;
import ru.veltania.mytech.ui.common.user.controller.UserType;

/**
 * Serves as the ProfileView the presenter talks to; mViews and mViewCommands come from
 * MvpViewState and are shared by every method here.
 */
public class ProfileView$$State extends MvpViewState<ProfileView> implements ProfileView {
  public ProfileView$$State() {
  }

  /**
   * With AddToEndSingleStrategy a later successLoadProfile replaces the queued one: if user A and
   * then user B load while no view is attached, the attaching view receives only B.
   */
  public void successLoadProfile(User user) {
    ProfileView$$State.SuccessLoadProfileCommand command = new ProfileView$$State.SuccessLoadProfileCommand(user);
    // The strategy updates the queue before delivery, so the command is remembered even when the
    // early return below is taken.
    this.mViewCommands.beforeApply(command);
    // With no view attached, delivery waits for replay on attach; afterApply is skipped, which
    // keeps a show-once command queued until some view actually receives it.
    if(this.hasNotView()) {
      return;
    }

    // Every attached view gets the call, in the order mViews iterates.
    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.successLoadProfile(user);
    }

    // Lets the strategy react to delivery; of the library strategies used here, only
    // OneExecutionStateStrategy removes its command at this point.
    this.mViewCommands.afterApply(command);
  }

  /**
   * Only the latest visibility flag is kept for replay, e.g. true then false replays just false.
   */
  public void setProfileDataVisible(boolean b) {
    ProfileView$$State.SetProfileDataVisibleCommand command = new ProfileView$$State.SetProfileDataVisibleCommand(b);
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.setProfileDataVisible(b);
    }

    this.mViewCommands.afterApply(command);
  }

  /**
   * Not queued, so a request made while detached is dropped rather than opening the editor later.
   */
  public void openEditProfileScreen(UserType userType) {
    ProfileView$$State.OpenEditProfileScreenCommand command = new ProfileView$$State.OpenEditProfileScreenCommand(userType);
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.openEditProfileScreen(userType);
    }

    this.mViewCommands.afterApply(command);
  }

  public void openReviewsAboutMeScreen(Technician technician) {
    ProfileView$$State.OpenReviewsAboutMeScreenCommand command = new ProfileView$$State.OpenReviewsAboutMeScreenCommand(technician);
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.openReviewsAboutMeScreen(technician);
    }

    this.mViewCommands.afterApply(command);
  }

  /**
   * Uses AddToEndStrategy, so every page is kept in order; three pages delivered while detached
   * replay as three onNewsSuccess calls on attach.
   */
  public void onNewsSuccess(List<News> news) {
    ProfileView$$State.OnNewsSuccessCommand command = new ProfileView$$State.OnNewsSuccessCommand(news);
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.onNewsSuccess(news);
    }

    this.mViewCommands.afterApply(command);
  }

  /**
   * Only the latest flag survives for replay, so a view that attaches late sees the current
   * end-of-list state once.
   */
  public void setPaginationEnd(boolean last) {
    ProfileView$$State.SetPaginationEndCommand command = new ProfileView$$State.SetPaginationEndCommand(last);
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.setPaginationEnd(last);
    }

    this.mViewCommands.afterApply(command);
  }

  /**
   * Replaces only an earlier onNewsEmpty; queued onNewsSuccess commands have a different tag and
   * stay in the queue.
   */
  public void onNewsEmpty() {
    ProfileView$$State.OnNewsEmptyCommand command = new ProfileView$$State.OnNewsEmptyCommand();
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.onNewsEmpty();
    }

    this.mViewCommands.afterApply(command);
  }

  /**
   * Show-once: the command stays queued only until a view has shown it, so a view that attaches
   * afterwards does not see the dialog again.
   */
  public void showInfoDialog(int message) {
    ProfileView$$State.ShowInfoDialogCommand command = new ProfileView$$State.ShowInfoDialogCommand(message);
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.showInfoDialog(message);
    }

    this.mViewCommands.afterApply(command);
  }

  /**
   * Shares the showInfoDialog tag with the one-argument form; the listener is held by the queued
   * command until a view receives it.
   */
  public void showInfoDialog(int message, android.content.DialogInterface.OnClickListener listener) {
    ProfileView$$State.ShowInfoDialog1Command command = new ProfileView$$State.ShowInfoDialog1Command(message, listener);
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.showInfoDialog(message, listener);
    }

    this.mViewCommands.afterApply(command);
  }

  /**
   * The three showErrorDialog overloads all use the showErrorDialog tag and the show-once
   * strategy; a numeric suffix on the command class tells the overloads apart.
   */
  public void showErrorDialog(int message) {
    ProfileView$$State.ShowErrorDialogCommand command = new ProfileView$$State.ShowErrorDialogCommand(message);
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.showErrorDialog(message);
    }

    this.mViewCommands.afterApply(command);
  }

  public void showErrorDialog(String message) {
    ProfileView$$State.ShowErrorDialog1Command command = new ProfileView$$State.ShowErrorDialog1Command(message);
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.showErrorDialog(message);
    }

    this.mViewCommands.afterApply(command);
  }

  public void showErrorDialog(String message, android.content.DialogInterface.OnClickListener listener) {
    ProfileView$$State.ShowErrorDialog2Command command = new ProfileView$$State.ShowErrorDialog2Command(message, listener);
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.showErrorDialog(message, listener);
    }

    this.mViewCommands.afterApply(command);
  }

  /**
   * Uses SkipStrategy: nothing is queued, so a transition requested while no view is attached is
   * lost rather than replayed.
   */
  public void beginDelayedTransition(Transition transition) {
    ProfileView$$State.BeginDelayedTransitionCommand command = new ProfileView$$State.BeginDelayedTransitionCommand(transition);
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.beginDelayedTransition(transition);
    }

    this.mViewCommands.afterApply(command);
  }

  /**
   * Not queued either, so a dismiss issued while detached has no effect on a later attach.
   */
  public void dismissDialog() {
    ProfileView$$State.DismissDialogCommand command = new ProfileView$$State.DismissDialogCommand();
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.dismissDialog();
    }

    this.mViewCommands.afterApply(command);
  }

  public void beginDelayedAutoTransition() {
    ProfileView$$State.BeginDelayedAutoTransitionCommand command = new ProfileView$$State.BeginDelayedAutoTransitionCommand();
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.beginDelayedAutoTransition();
    }

    this.mViewCommands.afterApply(command);
  }

  /**
   * Same tag and strategy as the no-argument form; the duration is passed through unchanged.
   */
  public void beginDelayedAutoTransition(int duration) {
    ProfileView$$State.BeginDelayedAutoTransition1Command command = new ProfileView$$State.BeginDelayedAutoTransition1Command(duration);
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.beginDelayedAutoTransition(duration);
    }

    this.mViewCommands.afterApply(command);
  }

  /**
   * showLoading and showContent use the app's ChangeViewStateStrategy, whose queue handling
   * decides which of the two an attaching view ends up receiving.
   */
  public void showLoading() {
    ProfileView$$State.ShowLoadingCommand command = new ProfileView$$State.ShowLoadingCommand();
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.showLoading();
    }

    this.mViewCommands.afterApply(command);
  }

  public void showContent() {
    ProfileView$$State.ShowContentCommand command = new ProfileView$$State.ShowContentCommand();
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.showContent();
    }

    this.mViewCommands.afterApply(command);
  }

  /**
   * Delivered once, like the dialogs: the error reaches one round of views and is not shown again
   * on re-attach.
   */
  public void showNoInternetConnectionError() {
    ProfileView$$State.ShowNoInternetConnectionErrorCommand command = new ProfileView$$State.ShowNoInternetConnectionErrorCommand();
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.showNoInternetConnectionError();
    }

    this.mViewCommands.afterApply(command);
  }

  public void showServerError() {
    ProfileView$$State.ShowServerErrorCommand command = new ProfileView$$State.ShowServerErrorCommand();
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.showServerError();
    }

    this.mViewCommands.afterApply(command);
  }

  /**
   * The exception object stays referenced by the queued command until a view has received it.
   */
  public void showRestError(RestException exception) {
    ProfileView$$State.ShowRestErrorCommand command = new ProfileView$$State.ShowRestErrorCommand(exception);
    this.mViewCommands.beforeApply(command);
    if(this.hasNotView()) {
      return;
    }

    for(ProfileView view : ProfileView$$State.this.mViews) {
      view.showRestError(exception);
    }

    this.mViewCommands.afterApply(command);
  }

  /**
   * Holds the user so that apply can repeat the same call on a view that attaches later.
   */
  public class SuccessLoadProfileCommand extends ViewCommand<ProfileView> {
    public final User user;

    SuccessLoadProfileCommand(User user) {
      // The tag is the method name; AddToEndSingleStrategy uses it to find the earlier command to
      // replace.
      super("successLoadProfile", AddToEndSingleStrategy.class);
      this.user = user;
    }

    public void apply(ProfileView mvpView) {
      mvpView.successLoadProfile(this.user);
    }
  }

  /**
   * The parameter b is stored as isVisible and passed back unchanged on replay.
   */
  public class SetProfileDataVisibleCommand extends ViewCommand<ProfileView> {
    public final boolean isVisible;

    SetProfileDataVisibleCommand(boolean b) {
      super("setProfileDataVisible", AddToEndSingleStrategy.class);
      this.isVisible = b;
    }

    public void apply(ProfileView mvpView) {
      mvpView.setProfileDataVisible(this.isVisible);
    }
  }

  /**
   * SkipStrategy means this navigation runs only on views attached at call time and never on
   * replay, so returning to the screen does not reopen the editor.
   */
  public class OpenEditProfileScreenCommand extends ViewCommand<ProfileView> {
    public final UserType type;

    OpenEditProfileScreenCommand(UserType userType) {
      super("openEditProfileScreen", SkipStrategy.class);
      this.type = userType;
    }

    public void apply(ProfileView mvpView) {
      mvpView.openEditProfileScreen(this.type);
    }
  }

  public class OpenReviewsAboutMeScreenCommand extends ViewCommand<ProfileView> {
    public final Technician technician;

    OpenReviewsAboutMeScreenCommand(Technician technician) {
      super("openReviewsAboutMeScreen", SkipStrategy.class);
      this.technician = technician;
    }

    public void apply(ProfileView mvpView) {
      mvpView.openReviewsAboutMeScreen(this.technician);
    }
  }

  /**
   * The list reference is stored as given and handed to the view on replay.
   */
  public class OnNewsSuccessCommand extends ViewCommand<ProfileView> {
    public final List<News> news;

    OnNewsSuccessCommand(List<News> news) {
      super("onNewsSuccess", AddToEndStrategy.class);
      this.news = news;
    }

    public void apply(ProfileView mvpView) {
      mvpView.onNewsSuccess(this.news);
    }
  }

  public class SetPaginationEndCommand extends ViewCommand<ProfileView> {
    public final boolean isEnd;

    SetPaginationEndCommand(boolean last) {
      super("setPaginationEnd", AddToEndSingleStrategy.class);
      this.isEnd = last;
    }

    public void apply(ProfileView mvpView) {
      mvpView.setPaginationEnd(this.isEnd);
    }
  }

  /**
   * Carries no data; replaying it just repeats the empty-state call.
   */
  public class OnNewsEmptyCommand extends ViewCommand<ProfileView> {
    OnNewsEmptyCommand() {
      super("onNewsEmpty", AddToEndSingleStrategy.class);
    }

    public void apply(ProfileView mvpView) {
      mvpView.onNewsEmpty();
    }
  }

  public class ShowInfoDialogCommand extends ViewCommand<ProfileView> {
    public final int message;

    ShowInfoDialogCommand(int message) {
      super("showInfoDialog", OneExecutionStateStrategy.class);
      this.message = message;
    }

    public void apply(ProfileView mvpView) {
      mvpView.showInfoDialog(this.message);
    }
  }

  /**
   * The 1 suffix marks the second showInfoDialog overload; both overloads share one tag.
   */
  public class ShowInfoDialog1Command extends ViewCommand<ProfileView> {
    public final int message;
    public final android.content.DialogInterface.OnClickListener listener;

    ShowInfoDialog1Command(int message, android.content.DialogInterface.OnClickListener listener) {
      super("showInfoDialog", OneExecutionStateStrategy.class);
      this.message = message;
      this.listener = listener;
    }

    public void apply(ProfileView mvpView) {
      mvpView.showInfoDialog(this.message, this.listener);
    }
  }

  public class ShowErrorDialogCommand extends ViewCommand<ProfileView> {
    public final int message;

    ShowErrorDialogCommand(int message) {
      super("showErrorDialog", OneExecutionStateStrategy.class);
      this.message = message;
    }

    public void apply(ProfileView mvpView) {
      mvpView.showErrorDialog(this.message);
    }
  }

  /**
   * The String overload of showErrorDialog; same tag as the int form.
   */
  public class ShowErrorDialog1Command extends ViewCommand<ProfileView> {
    public final String message;

    ShowErrorDialog1Command(String message) {
      super("showErrorDialog", OneExecutionStateStrategy.class);
      this.message = message;
    }

    public void apply(ProfileView mvpView) {
      mvpView.showErrorDialog(this.message);
    }
  }

  public class ShowErrorDialog2Command extends ViewCommand<ProfileView> {
    public final String message;
    public final android.content.DialogInterface.OnClickListener listener;

    ShowErrorDialog2Command(String message, android.content.DialogInterface.OnClickListener listener) {
      super("showErrorDialog", OneExecutionStateStrategy.class);
      this.message = message;
      this.listener = listener;
    }

    public void apply(ProfileView mvpView) {
      mvpView.showErrorDialog(this.message, this.listener);
    }
  }

  /**
   * Skipped commands are still built and passed to beforeApply so the strategy can decide, but
   * they are never replayed.
   */
  public class BeginDelayedTransitionCommand extends ViewCommand<ProfileView> {
    public final Transition transition;

    BeginDelayedTransitionCommand(Transition transition) {
      super("beginDelayedTransition", SkipStrategy.class);
      this.transition = transition;
    }

    public void apply(ProfileView mvpView) {
      mvpView.beginDelayedTransition(this.transition);
    }
  }

  public class DismissDialogCommand extends ViewCommand<ProfileView> {
    DismissDialogCommand() {
      super("dismissDialog", SkipStrategy.class);
    }

    public void apply(ProfileView mvpView) {
      mvpView.dismissDialog();
    }
  }

  public class BeginDelayedAutoTransitionCommand extends ViewCommand<ProfileView> {
    BeginDelayedAutoTransitionCommand() {
      super("beginDelayedAutoTransition", SkipStrategy.class);
    }

    public void apply(ProfileView mvpView) {
      mvpView.beginDelayedAutoTransition();
    }
  }

  /**
   * The 1 suffix marks the overload that takes a duration.
   */
  public class BeginDelayedAutoTransition1Command extends ViewCommand<ProfileView> {
    public final int duration;

    BeginDelayedAutoTransition1Command(int duration) {
      super("beginDelayedAutoTransition", SkipStrategy.class);
      this.duration = duration;
    }

    public void apply(ProfileView mvpView) {
      mvpView.beginDelayedAutoTransition(this.duration);
    }
  }

  /**
   * Queue behavior comes from ChangeViewStateStrategy rather than a library strategy.
   */
  public class ShowLoadingCommand extends ViewCommand<ProfileView> {
    ShowLoadingCommand() {
      super("showLoading", ChangeViewStateStrategy.class);
    }

    public void apply(ProfileView mvpView) {
      mvpView.showLoading();
    }
  }

  public class ShowContentCommand extends ViewCommand<ProfileView> {
    ShowContentCommand() {
      super("showContent", ChangeViewStateStrategy.class);
    }

    public void apply(ProfileView mvpView) {
      mvpView.showContent();
    }
  }

  /**
   * Carries no data; the view decides how to present the error.
   */
  public class ShowNoInternetConnectionErrorCommand extends ViewCommand<ProfileView> {
    ShowNoInternetConnectionErrorCommand() {
      super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
    }

    public void apply(ProfileView mvpView) {
      mvpView.showNoInternetConnectionError();
    }
  }

  public class ShowServerErrorCommand extends ViewCommand<ProfileView> {
    ShowServerErrorCommand() {
      super("showServerError", OneExecutionStateStrategy.class);
    }

    public void apply(ProfileView mvpView) {
      mvpView.showServerError();
    }
  }

  /**
   * The exception is kept in field e and passed to showRestError on delivery.
   */
  public class ShowRestErrorCommand extends ViewCommand<ProfileView> {
    public final RestException e;

    ShowRestErrorCommand(RestException exception) {
      super("showRestError", OneExecutionStateStrategy.class);
      this.e = exception;
    }

    public void apply(ProfileView mvpView) {
      mvpView.showRestError(this.e);
    }
  }
}
