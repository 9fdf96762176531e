/*
 * Stands in for every attached EditProfileView so a presenter can call the screen whether or not a
 * view is attached. Each interface call is wrapped in a command object that stores its arguments.
 * The command is offered to the shared queue mViewCommands, sent straight to each view in mViews
 * if any is attached, and then reported back to the queue. The strategy class named in each
 * command's constructor decides what the queue keeps, and kept commands reach a view that attaches
 * later through their apply methods. Every method follows the same order: build, beforeApply,
 * attached-view check, loop, afterApply.
 */
package ru.veltania.mytech.ui.screen.edit.profile;

import android.content.DialogInterface;
import android.net.Uri;
import android.transition.Transition;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.google.android.gms.maps.model.LatLng;

import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.data.model.category.Category;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;
import ru.veltania.mytech.ui.common.user.controller.UserType;

/**
 * Implements EditProfileView itself, so presenters hold it as the view; mViews and mViewCommands
 * are inherited from MvpViewState and shared by every method below.
 */
public class EditProfileView$$State extends MvpViewState<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> implements ru.veltania.mytech.ui.screen.edit.profile.EditProfileView
{

    @Override
    public void setAvatar(Uri uri) {
        // The command captures the Uri so it can be replayed later; under AddToEndSingleStrategy
        // an earlier SetAvatarCommand is removed, so a reattached view only sees the latest
        // avatar.
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.SetAvatarCommand setAvatarCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.SetAvatarCommand(uri);
        // beforeApply runs before the view check on purpose, so the strategy records the command
        // even while no view is attached; moving it below the return would lose every change made
        // while the screen is detached.
        mViewCommands.beforeApply(setAvatarCommand);

        // With no attached view the method stops here, the queued command waits for the next view,
        // and afterApply is skipped, so a strategy that drops commands after use keeps this one
        // until it is really delivered.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly with the same argument rather than through the
        // command's apply.
        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.setAvatar(uri);
        }

        // afterApply lets the strategy decide whether the command stays queued now that views have
        // received it; with AddToEndSingleStrategy it stays for replay.
        mViewCommands.afterApply(setAvatarCommand);
    }

    /**
     * Kept under AddToEndSingleStrategy; since removal is by command class, start and finish
     * commands coexist. For example, start, finish, start leaves the queue as finish then start,
     * so a reattached view ends in edit mode.
     */
    @Override
    public void startEditProfile() {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.StartEditProfileCommand startEditProfileCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.StartEditProfileCommand();
        mViewCommands.beforeApply(startEditProfileCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.startEditProfile();
        }

        mViewCommands.afterApply(startEditProfileCommand);
    }

    /**
     * Same pattern as startEditProfile; after start then finish the queue holds both in that
     * order, so replay ends with editing finished.
     */
    @Override
    public void finishEditProfile() {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.FinishEditProfileCommand finishEditProfileCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.FinishEditProfileCommand();
        mViewCommands.beforeApply(finishEditProfileCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.finishEditProfile();
        }

        mViewCommands.afterApply(finishEditProfileCommand);
    }

    /**
     * SkipStrategy keeps nothing, so if no view is attached when this arrives, the type and user
     * are never delivered to a later view.
     */
    @Override
    public void successEditProfile(UserType type, User user) {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.SuccessEditProfileCommand successEditProfileCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.SuccessEditProfileCommand(type, user);
        mViewCommands.beforeApply(successEditProfileCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.successEditProfile(type, user);
        }

        mViewCommands.afterApply(successEditProfileCommand);
    }

    /**
     * Only the latest office address is replayed; it does not replace a queued home address
     * because that uses a different command class.
     */
    @Override
    public void setOfficeAddress(String address) {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.SetOfficeAddressCommand setOfficeAddressCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.SetOfficeAddressCommand(address);
        mViewCommands.beforeApply(setOfficeAddressCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.setOfficeAddress(address);
        }

        mViewCommands.afterApply(setOfficeAddressCommand);
    }

    /**
     * Kept apart from setOfficeAddress for the same reason, so a reattached view gets both the
     * latest home and the latest office address.
     */
    @Override
    public void setHomeAddress(String address) {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.SetHomeAddressCommand setHomeAddressCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.SetHomeAddressCommand(address);
        mViewCommands.beforeApply(setHomeAddressCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.setHomeAddress(address);
        }

        mViewCommands.afterApply(setHomeAddressCommand);
    }

    /**
     * Show and hide are separate classes, so their order decides the replayed state: show(a), hide
     * gives show(a) then hide (error hidden), and a later show(b) removes show(a) and is appended,
     * giving hide then show(b) (error shown).
     */
    @Override
    public void showFormError(int nameError) {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowFormErrorCommand showFormErrorCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowFormErrorCommand(nameError);
        mViewCommands.beforeApply(showFormErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.showFormError(nameError);
        }

        mViewCommands.afterApply(showFormErrorCommand);
    }

    /**
     * Adds a HideFormErrorCommand to the end, dropping any older one, which is what makes the
     * ordering example above hold.
     */
    @Override
    public void hideFormError() {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.HideFormErrorCommand hideFormErrorCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.HideFormErrorCommand();
        mViewCommands.beforeApply(hideFormErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.hideFormError();
        }

        mViewCommands.afterApply(hideFormErrorCommand);
    }

    /**
     * The position argument is stored in the command's year field and passed back unchanged when
     * replayed.
     */
    @Override
    public void setYear(int position) {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.SetYearCommand setYearCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.SetYearCommand(position);
        mViewCommands.beforeApply(setYearCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.setYear(position);
        }

        mViewCommands.afterApply(setYearCommand);
    }

    /**
     * OneExecutionStateStrategy adds the command in beforeApply and removes it in afterApply, so
     * with a view attached the user is delivered once; with none, it stays queued until the next
     * attached view has received it.
     */
    @Override
    public void successLoadProfile(User user) {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.SuccessLoadProfileCommand successLoadProfileCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.SuccessLoadProfileCommand(user);
        mViewCommands.beforeApply(successLoadProfileCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.successLoadProfile(user);
        }

        mViewCommands.afterApply(successLoadProfileCommand);
    }

    /**
     * Only the most recent category is replayed to a reattached view.
     */
    @Override
    public void setCategory(Category category) {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.SetCategoryCommand setCategoryCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.SetCategoryCommand(category);
        mViewCommands.beforeApply(setCategoryCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.setCategory(category);
        }

        mViewCommands.afterApply(setCategoryCommand);
    }

    /**
     * SkipStrategy: the map screen is opened only by views attached right now; with none attached,
     * the request code and area are dropped, not deferred.
     */
    @Override
    public void openChooseOnMapScreen(int requestCode, LatLng area) {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.OpenChooseOnMapScreenCommand openChooseOnMapScreenCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.OpenChooseOnMapScreenCommand(requestCode, area);
        mViewCommands.beforeApply(openChooseOnMapScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.openChooseOnMapScreen(requestCode, area);
        }

        mViewCommands.afterApply(openChooseOnMapScreenCommand);
    }

    /**
     * Also skipped when no view is attached, so a detached screen never opens the picker later.
     */
    @Override
    public void openPlacePicker(int requestCode) {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.OpenPlacePickerCommand openPlacePickerCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.OpenPlacePickerCommand(requestCode);
        mViewCommands.beforeApply(openPlacePickerCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.openPlacePicker(requestCode);
        }

        mViewCommands.afterApply(openPlacePickerCommand);
    }

    /**
     * Dialogs use OneExecutionStateStrategy, so a dialog requested while detached is shown once
     * when a view attaches, then removed from the queue.
     */
    @Override
    public void showInfoDialog(int message) {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowInfoDialogCommand showInfoDialogCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowInfoDialogCommand(message);
        mViewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.showInfoDialog(message);
        }

        mViewCommands.afterApply(showInfoDialogCommand);
    }

    /**
     * Overloads need distinct command classes, hence the numbered name; the queue holds the
     * listener reference until the dialog has been shown.
     */
    @Override
    public void showInfoDialog(int message, DialogInterface.OnClickListener onClickListener) {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowInfoDialog1Command showInfoDialog1Command
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowInfoDialog1Command(message, onClickListener);
        mViewCommands.beforeApply(showInfoDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.showInfoDialog(message, onClickListener);
        }

        mViewCommands.afterApply(showInfoDialog1Command);
    }

    /**
     * Takes a message as an int, unlike the String overloads below; delivered once as with the
     * info dialogs.
     */
    @Override
    public void showErrorDialog(int message) {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowErrorDialogCommand showErrorDialogCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowErrorDialogCommand(message);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    /**
     * String-message overload, kept separately in ShowErrorDialog1Command.
     */
    @Override
    public void showErrorDialog(String message) {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowErrorDialog1Command showErrorDialog1Command
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowErrorDialog1Command(message);
        mViewCommands.beforeApply(showErrorDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialog1Command);
    }

    /**
     * The listener travels inside the command, so a dialog replayed after reattachment still calls
     * back into the same listener object.
     */
    @Override
    public void showErrorDialog(String message, DialogInterface.OnClickListener onClickListener) {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowErrorDialog2Command showErrorDialog2Command
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowErrorDialog2Command(message, onClickListener);
        mViewCommands.beforeApply(showErrorDialog2Command);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.showErrorDialog(message, onClickListener);
        }

        mViewCommands.afterApply(showErrorDialog2Command);
    }

    /**
     * Transitions are skipped when no view is attached, since there is nothing on screen to
     * animate.
     */
    @Override
    public void beginDelayedTransition(Transition transition) {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.BeginDelayedTransitionCommand beginDelayedTransitionCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.BeginDelayedTransitionCommand(transition);
        mViewCommands.beforeApply(beginDelayedTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.beginDelayedTransition(transition);
        }

        mViewCommands.afterApply(beginDelayedTransitionCommand);
    }

    /**
     * SkipStrategy: this does not remove dialog commands still waiting in the queue, so a dialog
     * requested while detached still appears after a dismiss made while detached.
     */
    @Override
    public void dismissDialog() {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.DismissDialogCommand dismissDialogCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.DismissDialogCommand();
        mViewCommands.beforeApply(dismissDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.dismissDialog();
        }

        mViewCommands.afterApply(dismissDialogCommand);
    }

    /**
     * No-argument transition, skipped when no view is attached.
     */
    @Override
    public void beginDelayedAutoTransition() {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.BeginDelayedAutoTransitionCommand beginDelayedAutoTransitionCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.BeginDelayedAutoTransitionCommand();
        mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.beginDelayedAutoTransition();
        }

        mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
    }

    /**
     * Separate command class from the no-argument form, but with the same tag string and the same
     * skip handling.
     */
    @Override
    public void beginDelayedAutoTransition(int duration) {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.BeginDelayedAutoTransition1Command beginDelayedAutoTransition1Command
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.BeginDelayedAutoTransition1Command(duration);
        mViewCommands.beforeApply(beginDelayedAutoTransition1Command);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.beginDelayedAutoTransition(duration);
        }

        mViewCommands.afterApply(beginDelayedAutoTransition1Command);
    }

    /**
     * Queue handling comes from ChangeViewStateStrategy in the app's base strategies package, not
     * from a Moxy strategy.
     */
    @Override
    public void showLoading() {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowLoadingCommand showLoadingCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowLoadingCommand();
        mViewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.showLoading();
        }

        mViewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Shares ChangeViewStateStrategy with showLoading, so what is kept between the two follows
     * that class.
     */
    @Override
    public void showContent() {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowContentCommand showContentCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowContentCommand();
        mViewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.showContent();
        }

        mViewCommands.afterApply(showContentCommand);
    }

    /**
     * Delivered once, immediately or to the next attached view, then removed.
     */
    @Override
    public void showNoInternetConnectionError() {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowNoInternetConnectionErrorCommand();
        mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.showNoInternetConnectionError();
        }

        mViewCommands.afterApply(showNoInternetConnectionErrorCommand);
    }

    /**
     * Same single delivery as the other error calls.
     */
    @Override
    public void showServerError() {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowServerErrorCommand showServerErrorCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowServerErrorCommand();
        mViewCommands.beforeApply(showServerErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.showServerError();
        }

        mViewCommands.afterApply(showServerErrorCommand);
    }

    /**
     * The exception object is held in the queue until a view has received it once.
     */
    @Override
    public void showRestError(RestException restException) {
        ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowRestErrorCommand showRestErrorCommand
                = new ru.veltania.mytech.ui.screen.edit.profile.EditProfileView$$State.ShowRestErrorCommand(restException);
        mViewCommands.beforeApply(showRestErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.veltania.mytech.ui.screen.edit.profile.EditProfileView view : mViews) {
            view.showRestError(restException);
        }

        mViewCommands.afterApply(showRestErrorCommand);
    }

    /**
     * Replay unit for setAvatar: apply forwards the stored Uri to whichever view it is given,
     * which is how a newly attached view catches up.
     */
    public class SetAvatarCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {
        public final Uri photoUri;


        SetAvatarCommand(Uri photoUri) {
            // The tag string names the interface method; the strategy class decides whether this
            // command survives later ones of the same class.
            super("setAvatar", AddToEndSingleStrategy.class);
            this.photoUri = photoUri;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).setAvatar(photoUri);
        }
    }

    /**
     * No arguments; carries only its tag and strategy, so replay just repeats the call.
     */
    public class StartEditProfileCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {


        StartEditProfileCommand() {
            super("startEditProfile", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).startEditProfile();
        }
    }

    /**
     * Counterpart of StartEditProfileCommand with the same strategy; the two are distinguished by
     * class.
     */
    public class FinishEditProfileCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {


        FinishEditProfileCommand() {
            super("finishEditProfile", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).finishEditProfile();
        }
    }

    /**
     * Holds both arguments, but with SkipStrategy it is never queued, so apply is not reached
     * through replay.
     */
    public class SuccessEditProfileCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {
        public final UserType userType;

        public final User user;


        SuccessEditProfileCommand(UserType userType, User user) {
            super("successEditProfile", SkipStrategy.class);
            this.userType = userType;
            this.user = user;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).successEditProfile(userType, user);
        }
    }

    /**
     * Stores the address string given to setOfficeAddress for replay.
     */
    public class SetOfficeAddressCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {
        public final String address;


        SetOfficeAddressCommand(String address) {
            super("setOfficeAddress", AddToEndSingleStrategy.class);
            this.address = address;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).setOfficeAddress(address);
        }
    }

    /**
     * Same shape as SetOfficeAddressCommand, kept as its own class so the two addresses are
     * replaced independently.
     */
    public class SetHomeAddressCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {
        public final String address;


        SetHomeAddressCommand(String address) {
            super("setHomeAddress", AddToEndSingleStrategy.class);
            this.address = address;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).setHomeAddress(address);
        }
    }

    /**
     * Stores the int passed to showFormError and hands it back unchanged on replay.
     */
    public class ShowFormErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {
        public final int nameError;


        ShowFormErrorCommand(int nameError) {
            super("showFormError", AddToEndSingleStrategy.class);
            this.nameError = nameError;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).showFormError(nameError);
        }
    }

    /**
     * No arguments; its position in the queue relative to ShowFormErrorCommand decides the
     * replayed error state.
     */
    public class HideFormErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {


        HideFormErrorCommand() {
            super("hideFormError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).hideFormError();
        }
    }

    /**
     * The year field receives the position argument from setYear.
     */
    public class SetYearCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {
        public final int year;


        SetYearCommand(int year) {
            super("setYear", AddToEndSingleStrategy.class);
            this.year = year;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).setYear(year);
        }
    }

    /**
     * Its strategy removes it after one successful delivery, so a second reattachment does not
     * reload the profile into the view.
     */
    public class SuccessLoadProfileCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {
        public final User user;


        SuccessLoadProfileCommand(User user) {
            super("successLoadProfile", OneExecutionStateStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).successLoadProfile(user);
        }
    }

    /**
     * Keeps the Category reference given to setCategory until a newer SetCategoryCommand replaces
     * it.
     */
    public class SetCategoryCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {
        public final Category category;


        SetCategoryCommand(Category category) {
            super("setCategory", AddToEndSingleStrategy.class);
            this.category = category;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).setCategory(category);
        }
    }

    /**
     * The area argument is stored as latLng; never queued because of SkipStrategy.
     */
    public class OpenChooseOnMapScreenCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {
        public final int requestCode;

        public final LatLng latLng;


        OpenChooseOnMapScreenCommand(int requestCode, LatLng latLng) {
            super("openChooseOnMapScreen", SkipStrategy.class);
            this.requestCode = requestCode;
            this.latLng = latLng;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).openChooseOnMapScreen(requestCode, latLng);
        }
    }

    /**
     * Request code only; skipped like the map screen command.
     */
    public class OpenPlacePickerCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {
        public final int requestCode;


        OpenPlacePickerCommand(int requestCode) {
            super("openPlacePicker", SkipStrategy.class);
            this.requestCode = requestCode;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).openPlacePicker(requestCode);
        }
    }

    /**
     * Single-argument info dialog, removed from the queue after one delivery.
     */
    public class ShowInfoDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {
        public final int message;


        ShowInfoDialogCommand(int message) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).showInfoDialog(message);
        }
    }

    /**
     * Shares the tag "showInfoDialog" with ShowInfoDialogCommand, so the two overloads are told
     * apart by class, not by tag.
     */
    public class ShowInfoDialog1Command extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {
        public final int message;

        public final DialogInterface.OnClickListener listener;


        ShowInfoDialog1Command(int message, DialogInterface.OnClickListener listener) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).showInfoDialog(message, listener);
        }
    }

    /**
     * Int-message error dialog; its tag "showErrorDialog" is also used by the two String overloads
     * below.
     */
    public class ShowErrorDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {
        public final int message;


        ShowErrorDialogCommand(int message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).showErrorDialog(message);
        }
    }

    /**
     * String-message error dialog, delivered once.
     */
    public class ShowErrorDialog1Command extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {
        public final String message;


        ShowErrorDialog1Command(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).showErrorDialog(message);
        }
    }

    /**
     * Stores the message and listener for a single delivery, immediate or deferred.
     */
    public class ShowErrorDialog2Command extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {
        public final String message;

        public final DialogInterface.OnClickListener listener;


        ShowErrorDialog2Command(String message, DialogInterface.OnClickListener listener) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).showErrorDialog(message, listener);
        }
    }

    /**
     * Holds the Transition object, but with SkipStrategy it is never queued.
     */
    public class BeginDelayedTransitionCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {
        public final Transition transition;


        BeginDelayedTransitionCommand(Transition transition) {
            super("beginDelayedTransition", SkipStrategy.class);
            this.transition = transition;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).beginDelayedTransition(transition);
        }
    }

    /**
     * No arguments and never queued.
     */
    public class DismissDialogCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {


        DismissDialogCommand() {
            super("dismissDialog", SkipStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).dismissDialog();
        }
    }

    /**
     * No-argument form; shares its tag with BeginDelayedAutoTransition1Command.
     */
    public class BeginDelayedAutoTransitionCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {


        BeginDelayedAutoTransitionCommand() {
            super("beginDelayedAutoTransition", SkipStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).beginDelayedAutoTransition();
        }
    }

    /**
     * Carries the duration int; skipped like the other transition commands.
     */
    public class BeginDelayedAutoTransition1Command extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {
        public final int duration;


        BeginDelayedAutoTransition1Command(int duration) {
            super("beginDelayedAutoTransition", SkipStrategy.class);
            this.duration = duration;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).beginDelayedAutoTransition(duration);
        }
    }

    /**
     * Its queueing rule comes entirely from ChangeViewStateStrategy.
     */
    public class ShowLoadingCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {


        ShowLoadingCommand() {
            super("showLoading", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).showLoading();
        }
    }

    /**
     * Uses the same strategy class as ShowLoadingCommand.
     */
    public class ShowContentCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {


        ShowContentCommand() {
            super("showContent", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).showContent();
        }
    }

    /**
     * No arguments; queued until first delivery, then dropped.
     */
    public class ShowNoInternetConnectionErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {


        ShowNoInternetConnectionErrorCommand() {
            super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).showNoInternetConnectionError();
        }
    }

    /**
     * Same single-delivery handling as the other error commands.
     */
    public class ShowServerErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {


        ShowServerErrorCommand() {
            super("showServerError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).showServerError();
        }
    }

    /**
     * The RestException stays referenced by the queue until some view has received it.
     */
    public class ShowRestErrorCommand extends ViewCommand<ru.veltania.mytech.ui.screen.edit.profile.EditProfileView> {
        public final RestException e;


        ShowRestErrorCommand(RestException e) {
            super("showRestError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.edit.profile.EditProfileView mvpView) {
            ((ru.veltania.mytech.ui.screen.edit.profile.EditProfileView) mvpView).showRestError(e);
        }
    }

}
