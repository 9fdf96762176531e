/*
 * Records every call made on the ticket-creation view as a command object and forwards it to
 * whichever views are currently attached, so a presenter can call view methods while no view
 * exists. Each public method builds a command and lets the command's strategy update the shared
 * queue in mViewCommands. It returns early when mViews is empty, otherwise invokes the same method
 * on every attached view, and then lets the strategy adjust the queue again. The inner command
 * classes hold the call's arguments and replay them through apply when the library restores state
 * to a newly attached view. Which calls survive for replay depends only on the strategy class each
 * command names.
 */
package ru.veltania.mytech.ui.screen.ticket.create;

import android.content.DialogInterface;
import android.transition.Transition;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.google.android.gms.maps.model.LatLng;

import java.util.Iterator;

import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.Customer;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;

/**
 * The type argument ties the queued commands and mViews to TicketCreateView; implementing the same
 * interface lets a presenter hold this object in place of a real view.
 */
public class TicketCreateView$$State extends MvpViewState<TicketCreateView> implements TicketCreateView {


  /**
   * Every method below follows this template: build the command, run beforeApply, stop if no view
   * is attached, deliver to each view, run afterApply.
   */
  @Override
  public void setTime(String time) {
    SetTimeCommand setTimeCommand = new SetTimeCommand(time);
    // beforeApply runs before the early return, so under AddToEndSingleStrategy the latest time is
    // queued even while detached and is shown by a view that attaches later; moving it below the
    // check would lose such calls.
    mViewCommands.beforeApply(setTimeCommand);

    // With no attached view the method stops here and afterApply is not reached, so a command
    // under OneExecutionStateStrategy stays queued until a view attaches and receives it.
    if (hasNotView()) {
      return;
    }

    // Attached views get the call directly with the original argument; the command object serves
    // only the queue, not live delivery.
    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().setTime(time);
    }

    // afterApply runs only after live delivery; under OneExecutionStateStrategy it removes the
    // command so a re-attached view does not see it again, while under AddToEndSingleStrategy the
    // command stays queued.
    mViewCommands.afterApply(setTimeCommand);
  }

  @Override
  public void setDate(String date) {
    // Same pattern as setTime; SetDateCommand is a different class, so a queued time and a queued
    // date coexist, each holding only its most recent value.
    SetDateCommand setDateCommand = new SetDateCommand(date);
    mViewCommands.beforeApply(setDateCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().setDate(date);
    }

    mViewCommands.afterApply(setDateCommand);
  }

  @Override
  public void showFormError(int formError) {
    // If showFormError is called twice before a view attaches, only the second value is replayed.
    ShowFormErrorCommand showFormErrorCommand = new ShowFormErrorCommand(formError);
    mViewCommands.beforeApply(showFormErrorCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().showFormError(formError);
    }

    mViewCommands.afterApply(showFormErrorCommand);
  }

  @Override
  public void hideFormError() {
    // HideFormErrorCommand is a separate class from ShowFormErrorCommand, so queuing it does not
    // remove a queued show; a view attaching later replays both, in the order of their most recent
    // calls.
    HideFormErrorCommand hideFormErrorCommand = new HideFormErrorCommand();
    mViewCommands.beforeApply(hideFormErrorCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().hideFormError();
    }

    mViewCommands.afterApply(hideFormErrorCommand);
  }

  @Override
  public void successTicketCreate() {
    // Under SkipStrategy the success notice reaches only views attached at the moment of the call;
    // with none attached it is dropped and never replayed.
    SuccessTicketCreateCommand successTicketCreateCommand = new SuccessTicketCreateCommand();
    mViewCommands.beforeApply(successTicketCreateCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().successTicketCreate();
    }

    mViewCommands.afterApply(successTicketCreateCommand);
  }

  @Override
  public void setProfile(Customer profile) {
    // The Customer reference stays in the queue until a later setProfile replaces it, and a view
    // that attaches later receives that reference.
    SetProfileCommand setProfileCommand = new SetProfileCommand(profile);
    mViewCommands.beforeApply(setProfileCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().setProfile(profile);
    }

    mViewCommands.afterApply(setProfileCommand);
  }

  @Override
  public void setDataFromTicket(Ticket ticket) {
    // As with setProfile, the last ticket passed here is what a re-attached view is filled from.
    SetDataFromTicketCommand setDataFromTicketCommand = new SetDataFromTicketCommand(ticket);
    mViewCommands.beforeApply(setDataFromTicketCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().setDataFromTicket(ticket);
    }

    mViewCommands.afterApply(setDataFromTicketCommand);
  }

  @Override
  public void setRequestAddress(String homeAddress) {
    // The address is queued under its own command class, independent of the ticket data from
    // setDataFromTicket; replay order follows the order of the latest calls to each.
    SetRequestAddressCommand setRequestAddressCommand = new SetRequestAddressCommand(homeAddress);
    mViewCommands.beforeApply(setRequestAddressCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().setRequestAddress(homeAddress);
    }

    mViewCommands.afterApply(setRequestAddressCommand);
  }

  @Override
  public void setAddressHintsVisibility(boolean isVisible) {
    // Only the latest flag is kept; for example true then false while detached replays just false.
    SetAddressHintsVisibilityCommand setAddressHintsVisibilityCommand = new SetAddressHintsVisibilityCommand(isVisible);
    mViewCommands.beforeApply(setAddressHintsVisibilityCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().setAddressHintsVisibility(isVisible);
    }

    mViewCommands.afterApply(setAddressHintsVisibilityCommand);
  }

  @Override
  public void openChooseOnMapScreen(int requestCode, LatLng latLng) {
    // Under SkipStrategy this navigation is not queued; with no view attached, the request code
    // and LatLng are discarded rather than replayed.
    OpenChooseOnMapScreenCommand openChooseOnMapScreenCommand = new OpenChooseOnMapScreenCommand(requestCode, latLng);
    mViewCommands.beforeApply(openChooseOnMapScreenCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().openChooseOnMapScreen(requestCode, latLng);
    }

    mViewCommands.afterApply(openChooseOnMapScreenCommand);
  }

  @Override
  public void openPlacePicker(int requestCode) {
    // Like the map screen, this is dropped when no view is attached; no picker opens unless it is
    // called again while a view is attached.
    OpenPlacePickerCommand openPlacePickerCommand = new OpenPlacePickerCommand(requestCode);
    mViewCommands.beforeApply(openPlacePickerCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().openPlacePicker(requestCode);
    }

    mViewCommands.afterApply(openPlacePickerCommand);
  }

  @Override
  public void showInfoDialog(int message) {
    // Under OneExecutionStateStrategy a dialog requested while detached waits in the queue and is
    // shown once on attach; after delivery afterApply removes it, so recreating the view does not
    // show it again.
    ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(message);
    mViewCommands.beforeApply(showInfoDialogCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().showInfoDialog(message);
    }

    mViewCommands.afterApply(showInfoDialogCommand);
  }

  @Override
  public void showInfoDialog(int message, DialogInterface.OnClickListener onClickListener) {
    // The listener travels with the message; this overload has its own command class, so it and
    // the single-argument form can both be queued at once.
    ShowInfoDialog1Command showInfoDialog1Command = new ShowInfoDialog1Command(message, onClickListener);
    mViewCommands.beforeApply(showInfoDialog1Command);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().showInfoDialog(message, onClickListener);
    }

    mViewCommands.afterApply(showInfoDialog1Command);
  }

  @Override
  public void showErrorDialog(int message) {
    // The int overload of the error dialog, queued once until delivered, like the info dialog.
    ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(message);
    mViewCommands.beforeApply(showErrorDialogCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().showErrorDialog(message);
    }

    mViewCommands.afterApply(showErrorDialogCommand);
  }

  @Override
  public void showErrorDialog(String message) {
    // The String overload gets its own command class, so it can sit in the queue alongside the int
    // form.
    ShowErrorDialog1Command showErrorDialog1Command = new ShowErrorDialog1Command(message);
    mViewCommands.beforeApply(showErrorDialog1Command);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().showErrorDialog(message);
    }

    mViewCommands.afterApply(showErrorDialog1Command);
  }

  @Override
  public void showErrorDialog(String message, DialogInterface.OnClickListener onClickListener) {
    // The queued command holds the listener reference until delivery, so the listener stays
    // reachable while the screen is detached.
    ShowErrorDialog2Command showErrorDialog2Command = new ShowErrorDialog2Command(message, onClickListener);
    mViewCommands.beforeApply(showErrorDialog2Command);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().showErrorDialog(message, onClickListener);
    }

    mViewCommands.afterApply(showErrorDialog2Command);
  }

  @Override
  public void beginDelayedTransition(Transition transition) {
    // Under SkipStrategy the Transition is neither queued nor replayed; with no view attached the
    // call has no effect.
    BeginDelayedTransitionCommand beginDelayedTransitionCommand = new BeginDelayedTransitionCommand(transition);
    mViewCommands.beforeApply(beginDelayedTransitionCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().beginDelayedTransition(transition);
    }

    mViewCommands.afterApply(beginDelayedTransitionCommand);
  }

  @Override
  public void dismissDialog() {
    // Dismissal is skipped as well and does not touch the queue, so a dialog requested while
    // detached still appears on attach even if dismissDialog was called in between.
    DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
    mViewCommands.beforeApply(dismissDialogCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().dismissDialog();
    }

    mViewCommands.afterApply(dismissDialogCommand);
  }

  @Override
  public void beginDelayedAutoTransition() {
    // The no-argument form; the overload with a delay uses the separate "1" command class under
    // the same SkipStrategy.
    BeginDelayedAutoTransitionCommand beginDelayedAutoTransitionCommand = new BeginDelayedAutoTransitionCommand();
    mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().beginDelayedAutoTransition();
    }

    mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
  }

  @Override
  public void beginDelayedAutoTransition(int delay) {
    // The delay is passed through unchanged; BeginDelayedAutoTransition1Command stores it in a
    // field named duration.
    BeginDelayedAutoTransition1Command beginDelayedAutoTransition1Command = new BeginDelayedAutoTransition1Command(delay);
    mViewCommands.beforeApply(beginDelayedAutoTransition1Command);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().beginDelayedAutoTransition(delay);
    }

    mViewCommands.afterApply(beginDelayedAutoTransition1Command);
  }

  @Override
  public void showLoading() {
    // Loading and content switching use ChangeViewStateStrategy, so how these commands are kept in
    // the queue is decided by that class rather than by the library strategies used elsewhere
    // here.
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    mViewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().showLoading();
    }

    mViewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void showContent() {
    // Paired with showLoading: both commands name the same strategy class, which receives each of
    // them on beforeApply and afterApply.
    ShowContentCommand showContentCommand = new ShowContentCommand();
    mViewCommands.beforeApply(showContentCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().showContent();
    }

    mViewCommands.afterApply(showContentCommand);
  }

  @Override
  public void showNoInternetConnectionError() {
    // One-shot under OneExecutionStateStrategy: a connectivity error raised while detached is
    // shown once when a view attaches.
    ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand = new ShowNoInternetConnectionErrorCommand();
    mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().showNoInternetConnectionError();
    }

    mViewCommands.afterApply(showNoInternetConnectionErrorCommand);
  }

  @Override
  public void showServerError() {
    // Same one-shot handling as the connectivity error.
    ShowServerErrorCommand showServerErrorCommand = new ShowServerErrorCommand();
    mViewCommands.beforeApply(showServerErrorCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().showServerError();
    }

    mViewCommands.afterApply(showServerErrorCommand);
  }

  @Override
  public void showRestError(RestException restException) {
    // The RestException is held in the queued command until a view receives it, after which
    // afterApply drops it from the queue.
    ShowRestErrorCommand showRestErrorCommand = new ShowRestErrorCommand(restException);
    mViewCommands.beforeApply(showRestErrorCommand);

    if (hasNotView()) {
      return;
    }

    Iterator<TicketCreateView> it = mViews.iterator();
    while (it.hasNext()) {
      it.next().showRestError(restException);
    }

    mViewCommands.afterApply(showRestErrorCommand);
  }

  /**
   * Queued form of setTime; the tag "setTime" and AddToEndSingleStrategy passed to ViewCommand
   * decide how it sits in the queue.
   */
  public class SetTimeCommand extends ViewCommand<TicketCreateView> {
    public final String time;

    SetTimeCommand(String time) {
      super("setTime", AddToEndSingleStrategy.class);
      this.time = time;
    }

    /**
     * State restoration calls apply on a newly attached view, replaying the stored time.
     */
    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.setTime(time);
    }
  }

  public class SetDateCommand extends ViewCommand<TicketCreateView> {
    public final String date;

    SetDateCommand(String date) {
      super("setDate", AddToEndSingleStrategy.class);
      this.date = date;
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.setDate(date);
    }
  }

  /**
   * The field nameError holds the value given to showFormError and is passed back unchanged on
   * replay.
   */
  public class ShowFormErrorCommand extends ViewCommand<TicketCreateView> {
    public final int nameError;

    ShowFormErrorCommand(int nameError) {
      super("showFormError", AddToEndSingleStrategy.class);
      this.nameError = nameError;
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.showFormError(nameError);
    }
  }

  public class HideFormErrorCommand extends ViewCommand<TicketCreateView> {
    HideFormErrorCommand() {
      super("hideFormError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.hideFormError();
    }
  }

  /**
   * Carries no data; with SkipStrategy, beforeApply and afterApply leave the queue unchanged for
   * it.
   */
  public class SuccessTicketCreateCommand extends ViewCommand<TicketCreateView> {
    SuccessTicketCreateCommand() {
      super("successTicketCreate", SkipStrategy.class);
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.successTicketCreate();
    }
  }

  public class SetProfileCommand extends ViewCommand<TicketCreateView> {
    public final Customer customer;

    SetProfileCommand(Customer customer) {
      super("setProfile", AddToEndSingleStrategy.class);
      this.customer = customer;
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.setProfile(customer);
    }
  }

  public class SetDataFromTicketCommand extends ViewCommand<TicketCreateView> {
    public final Ticket ticket;

    SetDataFromTicketCommand(Ticket ticket) {
      super("setDataFromTicket", AddToEndSingleStrategy.class);
      this.ticket = ticket;
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.setDataFromTicket(ticket);
    }
  }

  public class SetRequestAddressCommand extends ViewCommand<TicketCreateView> {
    public final String homeAddress;

    SetRequestAddressCommand(String homeAddress) {
      super("setRequestAddress", AddToEndSingleStrategy.class);
      this.homeAddress = homeAddress;
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.setRequestAddress(homeAddress);
    }
  }

  public class SetAddressHintsVisibilityCommand extends ViewCommand<TicketCreateView> {
    public final boolean isVisible;

    SetAddressHintsVisibilityCommand(boolean isVisible) {
      super("setAddressHintsVisibility", AddToEndSingleStrategy.class);
      this.isVisible = isVisible;
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.setAddressHintsVisibility(isVisible);
    }
  }

  /**
   * Holds both the request code and the LatLng, but under SkipStrategy it is not kept in the
   * queue, so restoration does not replay it.
   */
  public class OpenChooseOnMapScreenCommand extends ViewCommand<TicketCreateView> {
    public final int requestCode;

    public final LatLng latLng;

    OpenChooseOnMapScreenCommand(int requestCode, LatLng latLng) {
      super("openChooseOnMapScreen", SkipStrategy.class);
      this.requestCode = requestCode;
      this.latLng = latLng;
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.openChooseOnMapScreen(requestCode, latLng);
    }
  }

  public class OpenPlacePickerCommand extends ViewCommand<TicketCreateView> {
    public final int requestCode;

    OpenPlacePickerCommand(int requestCode) {
      super("openPlacePicker", SkipStrategy.class);
      this.requestCode = requestCode;
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.openPlacePicker(requestCode);
    }
  }

  public class ShowInfoDialogCommand extends ViewCommand<TicketCreateView> {
    public final int message;

    ShowInfoDialogCommand(int message) {
      super("showInfoDialog", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.showInfoDialog(message);
    }
  }

  /**
   * Keeps the listener with the message, so a replay after attach wires the dialog's button to the
   * same callback object.
   */
  public class ShowInfoDialog1Command extends ViewCommand<TicketCreateView> {
    public final int message;

    public final DialogInterface.OnClickListener listener;

    ShowInfoDialog1Command(int message, DialogInterface.OnClickListener listener) {
      super("showInfoDialog", OneExecutionStateStrategy.class);
      this.message = message;
      this.listener = listener;
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.showInfoDialog(message, listener);
    }
  }

  public class ShowErrorDialogCommand extends ViewCommand<TicketCreateView> {
    public final int message;

    ShowErrorDialogCommand(int message) {
      super("showErrorDialog", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.showErrorDialog(message);
    }
  }

  public class ShowErrorDialog1Command extends ViewCommand<TicketCreateView> {
    public final String message;

    ShowErrorDialog1Command(String message) {
      super("showErrorDialog", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.showErrorDialog(message);
    }
  }

  /**
   * Carries both a String message and a listener, under the same tag and one-shot strategy as the
   * other error dialog commands.
   */
  public class ShowErrorDialog2Command extends ViewCommand<TicketCreateView> {
    public final String message;

    public final DialogInterface.OnClickListener listener;

    ShowErrorDialog2Command(String message, DialogInterface.OnClickListener listener) {
      super("showErrorDialog", OneExecutionStateStrategy.class);
      this.message = message;
      this.listener = listener;
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.showErrorDialog(message, listener);
    }
  }

  /**
   * Stores the Transition reference; under SkipStrategy it does not outlive the call.
   */
  public class BeginDelayedTransitionCommand extends ViewCommand<TicketCreateView> {
    public final Transition transition;

    BeginDelayedTransitionCommand(Transition transition) {
      super("beginDelayedTransition", SkipStrategy.class);
      this.transition = transition;
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.beginDelayedTransition(transition);
    }
  }

  public class DismissDialogCommand extends ViewCommand<TicketCreateView> {
    DismissDialogCommand() {
      super("dismissDialog", SkipStrategy.class);
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.dismissDialog();
    }
  }

  public class BeginDelayedAutoTransitionCommand extends ViewCommand<TicketCreateView> {
    BeginDelayedAutoTransitionCommand() {
      super("beginDelayedAutoTransition", SkipStrategy.class);
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.beginDelayedAutoTransition();
    }
  }

  /**
   * The duration field receives the delay argument of beginDelayedAutoTransition.
   */
  public class BeginDelayedAutoTransition1Command extends ViewCommand<TicketCreateView> {
    public final int duration;

    BeginDelayedAutoTransition1Command(int duration) {
      super("beginDelayedAutoTransition", SkipStrategy.class);
      this.duration = duration;
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.beginDelayedAutoTransition(duration);
    }
  }

  /**
   * ShowLoadingCommand and ShowContentCommand hold no data; their effect on the queue depends only
   * on ChangeViewStateStrategy.
   */
  public class ShowLoadingCommand extends ViewCommand<TicketCreateView> {
    ShowLoadingCommand() {
      super("showLoading", ChangeViewStateStrategy.class);
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.showLoading();
    }
  }

  public class ShowContentCommand extends ViewCommand<TicketCreateView> {
    ShowContentCommand() {
      super("showContent", ChangeViewStateStrategy.class);
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.showContent();
    }
  }

  public class ShowNoInternetConnectionErrorCommand extends ViewCommand<TicketCreateView> {
    ShowNoInternetConnectionErrorCommand() {
      super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.showNoInternetConnectionError();
    }
  }

  public class ShowServerErrorCommand extends ViewCommand<TicketCreateView> {
    ShowServerErrorCommand() {
      super("showServerError", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.showServerError();
    }
  }

  /**
   * e holds the exception passed to showRestError and is given back unchanged on replay.
   */
  public class ShowRestErrorCommand extends ViewCommand<TicketCreateView> {
    public final RestException e;

    ShowRestErrorCommand(RestException e) {
      super("showRestError", OneExecutionStateStrategy.class);
      this.e = e;
    }

    @Override
    public void apply(TicketCreateView mvpView) {
      mvpView.showRestError(e);
    }
  }
}
