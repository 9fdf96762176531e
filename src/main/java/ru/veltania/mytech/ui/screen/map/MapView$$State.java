/*
 * Records every MapView call as a command object so a presenter can drive a map screen whether or
 * not one is attached. Each interface method builds its command and hands it to the inherited
 * mViewCommands queue through beforeApply. It then forwards the call to every view in mViews and
 * finally calls afterApply. Each nested command keeps its arguments so that apply can replay the
 * same call on a view that attaches later. The strategy class given to each command's super
 * constructor decides whether the queue keeps it: SkipStrategy commands are never kept,
 * OneExecutionStateStrategy commands are kept until delivered once, and AddToEndSingleStrategy
 * keeps the newest copy.
 */
package ru.veltania.mytech.ui.screen.map;

import android.content.DialogInterface;
import android.os.Bundle;
import android.transition.Transition;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.google.android.gms.maps.CameraUpdate;

import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;
import ru.veltania.mytech.utils.map.MapMarker;

public class MapView$$State extends MvpViewState<MapView> implements MapView {


    @Override
    public void showTechnicianInfo(Technician technician) {

        ShowTechnicianInfoCommand showTechnicianInfoCommand
            = new ShowTechnicianInfoCommand(technician);
        // The command is queued before the view check, so the call is recorded even when no view
        // is attached. Whether it stays in the queue is up to its strategy, not this method.
        mViewCommands.beforeApply(showTechnicianInfoCommand);

        // With no attached view the method returns before afterApply. A command that its strategy
        // keeps then waits in the queue and is replayed through apply when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the same call with the same argument, so with two views
        // attached the technician is shown on both.
        for (MapView mapView : mViews) {
            mapView.showTechnicianInfo(technician);
        }

        // Runs only after delivery. For OneExecutionStateStrategy commands this is the step that
        // drops them, so a view that attaches later does not see them again.
        mViewCommands.afterApply(showTechnicianInfoCommand);
    }

    /**
     * Holds the technician so that apply can repeat showTechnicianInfo on a view that attaches
     * after the call. It is queued under ChangeViewStateStrategy, whose rules are defined in that
     * class.
     */
    public class ShowTechnicianInfoCommand extends ViewCommand<MapView> {
        /**
         * The reference passed in is stored as is, so a later change to that Technician object
         * shows up when the command is replayed.
         */
        public final Technician technician;

        ShowTechnicianInfoCommand(Technician technician) {
            super("showTechnicianInfo", ChangeViewStateStrategy.class);
            this.technician = technician;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showTechnicianInfo(technician);
        }
    }


    @Override
    public void hideTechnicianInfo() {

        // Shares ChangeViewStateStrategy with showTechnicianInfo, so how a show followed by a hide
        // is replayed to a new view depends on that strategy class.
        HideTechnicianInfoCommand hideTechnicianInfoCommand
            = new HideTechnicianInfoCommand();
        mViewCommands.beforeApply(hideTechnicianInfoCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.hideTechnicianInfo();
        }

        mViewCommands.afterApply(hideTechnicianInfoCommand);
    }

    public class HideTechnicianInfoCommand extends ViewCommand<MapView> {

        HideTechnicianInfoCommand() {
            super("hideTechnicianInfo", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(MapView mapView) {
            mapView.hideTechnicianInfo();
        }
    }


    @Override
    public void inflateDirectionMenu() {

        InflateDirectionMenuCommand inflateDirectionMenuCommand
            = new InflateDirectionMenuCommand();
        mViewCommands.beforeApply(inflateDirectionMenuCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.inflateDirectionMenu();
        }

        mViewCommands.afterApply(inflateDirectionMenuCommand);
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this kind. If inflateDirectionMenu
     * is called three times while detached, the menu is inflated once on attach.
     */
    public class InflateDirectionMenuCommand extends ViewCommand<MapView> {

        InflateDirectionMenuCommand() {
            super("inflateDirectionMenu", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MapView mapView) {
            mapView.inflateDirectionMenu();
        }
    }


    @Override
    public void animateCamera(CameraUpdate cameraUpdate) {

        AnimateCameraCommand animateCameraCommand
            = new AnimateCameraCommand(cameraUpdate);
        mViewCommands.beforeApply(animateCameraCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.animateCamera(cameraUpdate);
        }

        mViewCommands.afterApply(animateCameraCommand);
    }

    /**
     * SkipStrategy never stores the command, so a camera move requested while no view is attached
     * is dropped, not replayed. The cameraUpdate field serves only the apply path.
     */
    public class AnimateCameraCommand extends ViewCommand<MapView> {
        public final CameraUpdate cameraUpdate;

        AnimateCameraCommand(CameraUpdate cameraUpdate) {
            super("animateCamera", SkipStrategy.class);
            this.cameraUpdate = cameraUpdate;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.animateCamera(cameraUpdate);
        }
    }


    /**
     * Also dropped when detached, so the presenter must call it again after a view attaches if the
     * camera should move.
     */
    @Override
    public void animateCameraToMe() {

        AnimateCameraToMeCommand animateCameraToMeCommand
            = new AnimateCameraToMeCommand();
        mViewCommands.beforeApply(animateCameraToMeCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.animateCameraToMe();
        }

        mViewCommands.afterApply(animateCameraToMeCommand);
    }

    public class AnimateCameraToMeCommand extends ViewCommand<MapView> {

        AnimateCameraToMeCommand() {
            super("animateCameraToMe", SkipStrategy.class);
        }

        @Override
        public void apply(MapView mapView) {
            mapView.animateCameraToMe();
        }
    }


    @Override
    public void addMarker(MapMarker mapMarker, Bundle bundle, String title) {

        AddMarkerCommand addMarkerCommand
            = new AddMarkerCommand(mapMarker, bundle, title);
        mViewCommands.beforeApply(addMarkerCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.addMarker(mapMarker, bundle, title);
        }

        mViewCommands.afterApply(addMarkerCommand);
    }

    /**
     * Markers use SkipStrategy, so markers added while no view is attached are not added on
     * attach. A re-attached view holds only the markers it received directly.
     */
    public class AddMarkerCommand extends ViewCommand<MapView> {
        public final MapMarker marker;
        /**
         * The Bundle reference is stored as given and passed back to addMarker unchanged.
         */
        public final Bundle data;
        /**
         * Holds the title argument under the name tag, and apply passes it back in the title
         * position.
         */
        public final String tag;

        AddMarkerCommand(MapMarker marker, Bundle data, String tag) {
            super("addMarker", SkipStrategy.class);
            this.marker = marker;
            this.data = data;
            this.tag = tag;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.addMarker(marker, data, tag);
        }
    }


    @Override
    public void enableMyLocationMarker() {

        EnableMyLocationMarkerCommand enableMyLocationMarkerCommand
            = new EnableMyLocationMarkerCommand();
        mViewCommands.beforeApply(enableMyLocationMarkerCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.enableMyLocationMarker();
        }

        mViewCommands.afterApply(enableMyLocationMarkerCommand);
    }

    /**
     * Skipped like the other map calls, so enabling the location marker while detached has no
     * effect on a view that attaches later.
     */
    public class EnableMyLocationMarkerCommand extends ViewCommand<MapView> {

        EnableMyLocationMarkerCommand() {
            super("enableMyLocationMarker", SkipStrategy.class);
        }

        @Override
        public void apply(MapView mapView) {
            mapView.enableMyLocationMarker();
        }
    }


    @Override
    public void openOtherProfileScreen(User user) {

        OpenOtherProfileScreenCommand openOtherProfileScreenCommand
            = new OpenOtherProfileScreenCommand(user);
        mViewCommands.beforeApply(openOtherProfileScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.openOtherProfileScreen(user);
        }

        mViewCommands.afterApply(openOtherProfileScreenCommand);
    }

    /**
     * Screen-opening calls use SkipStrategy, so re-attaching a view never reopens a profile
     * screen. The flip side is that a call made while detached opens nothing.
     */
    public class OpenOtherProfileScreenCommand extends ViewCommand<MapView> {
        public final User user;

        OpenOtherProfileScreenCommand(User user) {
            super("openOtherProfileScreen", SkipStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.openOtherProfileScreen(user);
        }
    }


    @Override
    public void openChatActivity(User technicianInfo, Ticket ticket) {

        OpenChatActivityCommand openChatActivityCommand
            = new OpenChatActivityCommand(technicianInfo, ticket);
        mViewCommands.beforeApply(openChatActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.openChatActivity(technicianInfo, ticket);
        }

        mViewCommands.afterApply(openChatActivityCommand);
    }

    /**
     * The technicianInfo argument is stored in the user field, and apply passes it back in the
     * same position along with the ticket.
     */
    public class OpenChatActivityCommand extends ViewCommand<MapView> {
        public final User user;
        public final Ticket ticket;

        OpenChatActivityCommand(User user, Ticket ticket) {
            super("openChatActivity", SkipStrategy.class);
            this.user = user;
            this.ticket = ticket;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.openChatActivity(user, ticket);
        }
    }


    @Override
    public void openNavigator(Double latitude, Double longitude, String title) {

        OpenNavigatorCommand openNavigatorCommand
            = new OpenNavigatorCommand(latitude, longitude, title);
        mViewCommands.beforeApply(openNavigatorCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.openNavigator(latitude, longitude, title);
        }

        mViewCommands.afterApply(openNavigatorCommand);
    }

    /**
     * The boxed Double coordinates are stored as passed, null included, and forwarded unchanged.
     * The title argument is stored in the address field.
     */
    public class OpenNavigatorCommand extends ViewCommand<MapView> {
        public final Double latitude;
        public final Double longitude;
        public final String address;

        OpenNavigatorCommand(Double latitude, Double longitude, String address) {
            super("openNavigator", SkipStrategy.class);
            this.latitude = latitude;
            this.longitude = longitude;
            this.address = address;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.openNavigator(latitude, longitude, address);
        }
    }


    @Override
    public void showInfoDialog(int resId) {

        ShowInfoDialogCommand showInfoDialogCommand
            = new ShowInfoDialogCommand(resId);
        mViewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.showInfoDialog(resId);
        }

        mViewCommands.afterApply(showInfoDialogCommand);
    }

    /**
     * OneExecutionStateStrategy keeps this command until one delivery. Called while detached, the
     * dialog appears once on the next attach; called while attached, afterApply removes it, so a
     * later re-attach does not show it again.
     */
    public class ShowInfoDialogCommand extends ViewCommand<MapView> {
        /**
         * Holds the resource id passed in as resId.
         */
        public final int message;

        ShowInfoDialogCommand(int message) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showInfoDialog(message);
        }
    }


    @Override
    public void showInfoDialog(int resId, DialogInterface.OnClickListener listener) {

        ShowInfoDialog1Command showInfoDialog1Command
            = new ShowInfoDialog1Command(resId, listener);
        mViewCommands.beforeApply(showInfoDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.showInfoDialog(resId, listener);
        }

        mViewCommands.afterApply(showInfoDialog1Command);
    }

    /**
     * The suffix 1 separates this command from the one-argument overload's command, though both
     * are queued under the tag showInfoDialog.
     */
    public class ShowInfoDialog1Command extends ViewCommand<MapView> {
        public final int message;
        /**
         * The listener stays referenced by the queue while the command waits for delivery, so
         * anything it captures stays reachable until then.
         */
        public final DialogInterface.OnClickListener listener;

        ShowInfoDialog1Command(int message, DialogInterface.OnClickListener listener) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showInfoDialog(message, listener);
        }
    }


    @Override
    public void showErrorDialog(int resId) {

        ShowErrorDialogCommand showErrorDialogCommand
            = new ShowErrorDialogCommand(resId);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.showErrorDialog(resId);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    /**
     * Error dialogs follow the same one-delivery rule as info dialogs, so an error raised while
     * detached is shown once when a view attaches.
     */
    public class ShowErrorDialogCommand extends ViewCommand<MapView> {
        public final int message;

        ShowErrorDialogCommand(int message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showErrorDialog(message);
        }
    }


    @Override
    public void showErrorDialog(String message) {

        ShowErrorDialog1Command showErrorDialog1Command
            = new ShowErrorDialog1Command(message);
        mViewCommands.beforeApply(showErrorDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialog1Command);
    }

    /**
     * Command for the String overload of showErrorDialog. All three error-dialog commands share
     * the tag showErrorDialog and differ only by class and arguments.
     */
    public class ShowErrorDialog1Command extends ViewCommand<MapView> {
        public final String message;

        ShowErrorDialog1Command(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showErrorDialog(message);
        }
    }


    @Override
    public void showErrorDialog(String pMessage, DialogInterface.OnClickListener listener) {

        ShowErrorDialog2Command showErrorDialog2Command
            = new ShowErrorDialog2Command(pMessage, listener);
        mViewCommands.beforeApply(showErrorDialog2Command);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.showErrorDialog(pMessage, listener);
        }

        mViewCommands.afterApply(showErrorDialog2Command);
    }

    /**
     * Carries both the text and the click listener, and apply forwards the two together in the
     * same order.
     */
    public class ShowErrorDialog2Command extends ViewCommand<MapView> {
        public final String message;
        public final DialogInterface.OnClickListener listener;

        ShowErrorDialog2Command(String message, DialogInterface.OnClickListener listener) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showErrorDialog(message, listener);
        }
    }


    @Override
    public void beginDelayedTransition(Transition transition) {

        BeginDelayedTransitionCommand beginDelayedTransitionCommand
            = new BeginDelayedTransitionCommand(transition);
        mViewCommands.beforeApply(beginDelayedTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.beginDelayedTransition(transition);
        }

        mViewCommands.afterApply(beginDelayedTransitionCommand);
    }

    /**
     * With SkipStrategy a transition passed while detached is dropped, and the queue does not hold
     * the Transition object past this call.
     */
    public class BeginDelayedTransitionCommand extends ViewCommand<MapView> {
        public final Transition transition;

        BeginDelayedTransitionCommand(Transition transition) {
            super("beginDelayedTransition", SkipStrategy.class);
            this.transition = transition;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.beginDelayedTransition(transition);
        }
    }


    @Override
    public void dismissDialog() {

        DismissDialogCommand dismissDialogCommand
            = new DismissDialogCommand();
        mViewCommands.beforeApply(dismissDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.dismissDialog();
        }

        mViewCommands.afterApply(dismissDialogCommand);
    }

    /**
     * Because this command never enters the queue, a dismiss issued while detached does not cancel
     * a one-delivery dialog already waiting there; that dialog still appears on attach.
     */
    public class DismissDialogCommand extends ViewCommand<MapView> {

        DismissDialogCommand() {
            super("dismissDialog", SkipStrategy.class);
        }

        @Override
        public void apply(MapView mapView) {
            mapView.dismissDialog();
        }
    }


    @Override
    public void beginDelayedAutoTransition() {

        BeginDelayedAutoTransitionCommand beginDelayedAutoTransitionCommand
            = new BeginDelayedAutoTransitionCommand();
        mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.beginDelayedAutoTransition();
        }

        mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
    }

    /**
     * Skipped like the other transition calls, so it reaches only views attached at call time.
     */
    public class BeginDelayedAutoTransitionCommand extends ViewCommand<MapView> {

        BeginDelayedAutoTransitionCommand() {
            super("beginDelayedAutoTransition", SkipStrategy.class);
        }

        @Override
        public void apply(MapView mapView) {
            mapView.beginDelayedAutoTransition();
        }
    }


    @Override
    public void beginDelayedAutoTransition(int delay) {

        BeginDelayedAutoTransition1Command beginDelayedAutoTransition1Command
            = new BeginDelayedAutoTransition1Command(delay);
        mViewCommands.beforeApply(beginDelayedAutoTransition1Command);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.beginDelayedAutoTransition(delay);
        }

        mViewCommands.afterApply(beginDelayedAutoTransition1Command);
    }

    /**
     * The delay argument is stored as duration and passed back as the delay. It shares the tag
     * beginDelayedAutoTransition with the no-argument overload.
     */
    public class BeginDelayedAutoTransition1Command extends ViewCommand<MapView> {
        public final int duration;

        BeginDelayedAutoTransition1Command(int duration) {
            super("beginDelayedAutoTransition", SkipStrategy.class);
            this.duration = duration;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.beginDelayedAutoTransition(duration);
        }
    }


    @Override
    public void showLoading() {

        ShowLoadingCommand showLoadingCommand
            = new ShowLoadingCommand();
        mViewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.showLoading();
        }

        mViewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Loading and content both go through ChangeViewStateStrategy, so that class decides which of
     * the two a re-attached view is given.
     */
    public class ShowLoadingCommand extends ViewCommand<MapView> {

        ShowLoadingCommand() {
            super("showLoading", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showLoading();
        }
    }


    @Override
    public void showContent() {

        ShowContentCommand showContentCommand
            = new ShowContentCommand();
        mViewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.showContent();
        }

        mViewCommands.afterApply(showContentCommand);
    }

    public class ShowContentCommand extends ViewCommand<MapView> {

        ShowContentCommand() {
            super("showContent", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showContent();
        }
    }


    @Override
    public void showNoInternetConnectionError() {

        ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand
            = new ShowNoInternetConnectionErrorCommand();
        mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.showNoInternetConnectionError();
        }

        mViewCommands.afterApply(showNoInternetConnectionErrorCommand);
    }

    /**
     * Kept until one view receives it, so losing the connection while detached is reported once
     * after attach.
     */
    public class ShowNoInternetConnectionErrorCommand extends ViewCommand<MapView> {

        ShowNoInternetConnectionErrorCommand() {
            super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showNoInternetConnectionError();
        }
    }


    @Override
    public void showServerError() {

        ShowServerErrorCommand showServerErrorCommand
            = new ShowServerErrorCommand();
        mViewCommands.beforeApply(showServerErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.showServerError();
        }

        mViewCommands.afterApply(showServerErrorCommand);
    }

    /**
     * Same one-delivery rule as the other error calls: shown once, then dropped by afterApply.
     */
    public class ShowServerErrorCommand extends ViewCommand<MapView> {

        ShowServerErrorCommand() {
            super("showServerError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showServerError();
        }
    }


    @Override
    public void showRestError(RestException e) {

        ShowRestErrorCommand showRestErrorCommand
            = new ShowRestErrorCommand(e);
        mViewCommands.beforeApply(showRestErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mapView : mViews) {
            mapView.showRestError(e);
        }

        mViewCommands.afterApply(showRestErrorCommand);
    }

    /**
     * The exception object is kept in the queue until a view receives it once, so a showRestError
     * call made while detached reports it on the next attach.
     */
    public class ShowRestErrorCommand extends ViewCommand<MapView> {
        public final RestException e;

        ShowRestErrorCommand(RestException e) {
            super("showRestError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(MapView mapView) {
            mapView.showRestError(e);
        }
    }

}
