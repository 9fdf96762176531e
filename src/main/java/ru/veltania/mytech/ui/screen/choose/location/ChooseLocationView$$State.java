/*
 * Records every ChooseLocationView call as a command object and forwards it to the attached views,
 * so that a view attaching later can be brought up to date by replaying the kept commands. Each
 * public method builds its command and hands it to mViewCommands.beforeApply. It returns early
 * when no view is attached; otherwise it calls the same method on each view in mViews and then
 * passes the command to afterApply. The strategy class given to each command's constructor decides
 * what the shared mViewCommands queue keeps. SkipStrategy commands reach only views attached at
 * call time, while OneExecutionStateStrategy commands wait in the queue until they have been
 * applied once.
 */
package ru.veltania.mytech.ui.screen.choose.location;

import android.content.DialogInterface;
import android.transition.Transition;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.google.android.gms.maps.CameraUpdate;

import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;

/**
 * Implements ChooseLocationView so that a presenter can call it in place of a real view; mViews
 * and mViewCommands come from MvpViewState and are shared by every method below.
 */
public class ChooseLocationView$$State extends MvpViewState<ChooseLocationView> implements ChooseLocationView {
    @Override
    public void animateCamera(CameraUpdate cameraUpdate) {
        AnimateCameraCommand animateCameraCommand = new AnimateCameraCommand(cameraUpdate);
        // beforeApply runs before the hasNotView check, so the command reaches the queue even with
        // no view attached; moving it below the return would drop calls made while the screen is
        // detached.
        mViewCommands.beforeApply(animateCameraCommand);

        // Returning here also skips afterApply, which is the step that lets the strategy drop a
        // command once it has run.
        if (hasNotView()) return;

        // Several views may be attached at once, and each receives the call directly in mViews
        // iteration order rather than through AnimateCameraCommand.apply.
        for (ChooseLocationView view : mViews) {
            view.animateCamera(cameraUpdate);
        }

        // afterApply runs once after every view has been called, so the queue is updated once per
        // call, not once per view.
        mViewCommands.afterApply(animateCameraCommand);
    }

    /**
     * Keeps the CameraUpdate so that apply can repeat the exact call; under SkipStrategy the queue
     * does not keep this command, so a view attaching after the call never sees this camera move.
     */
    public class AnimateCameraCommand extends ViewCommand<ChooseLocationView> {
        public final CameraUpdate cameraUpdate;

        AnimateCameraCommand(CameraUpdate cameraUpdate) {
            super("animateCamera", SkipStrategy.class);
            this.cameraUpdate = cameraUpdate;
        }

        @Override
        public void apply(ChooseLocationView mvpView) {
            mvpView.animateCamera(cameraUpdate);
        }
    }

    @Override
    public void enableMyLocationMarker() {
        EnableMyLocationMarkerCommand enableMyLocationMarkerCommand = new EnableMyLocationMarkerCommand();
        mViewCommands.beforeApply(enableMyLocationMarkerCommand);

        if (hasNotView()) return;

        for (ChooseLocationView view : mViews) {
            view.enableMyLocationMarker();
        }

        mViewCommands.afterApply(enableMyLocationMarkerCommand);
    }

    /**
     * Under SkipStrategy, a view that attaches after this call does not get the marker enabled;
     * only another call to enableMyLocationMarker enables it there.
     */
    public class EnableMyLocationMarkerCommand extends ViewCommand<ChooseLocationView> {

        EnableMyLocationMarkerCommand() {
            super("enableMyLocationMarker", SkipStrategy.class);
        }

        @Override
        public void apply(ChooseLocationView mvpView) {
            mvpView.enableMyLocationMarker();
        }
    }

    @Override
    public void showInfoDialog(int textResId) {
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(textResId);
        mViewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) return;

        for (ChooseLocationView view : mViews) {
            view.showInfoDialog(textResId);
        }

        mViewCommands.afterApply(showInfoDialogCommand);
    }

    public class ShowInfoDialogCommand extends ViewCommand<ChooseLocationView> {
        /**
         * Holds the int passed in as textResId, and apply hands it to the view unchanged.
         */
        public final int message;

        ShowInfoDialogCommand(int message) {
            // OneExecutionStateStrategy keeps the dialog request until it has been applied once,
            // so a dialog requested while detached appears on the next attach but is not shown
            // again on later re-attaches.
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChooseLocationView mvpView) {
            mvpView.showInfoDialog(message);
        }
    }

    @Override
    public void showInfoDialog(int textResId, DialogInterface.OnClickListener listener) {
        // Each overload gets its own command class but the same tag as the one-argument form, so
        // strategies that match commands by tag treat both overloads as one kind of command.
        ShowInfoDialog1Command showInfoDialogCommand = new ShowInfoDialog1Command(textResId, listener);
        mViewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) return;

        for (ChooseLocationView view : mViews) {
            view.showInfoDialog(textResId, listener);
        }

        mViewCommands.afterApply(showInfoDialogCommand);
    }

    public class ShowInfoDialog1Command extends ViewCommand<ChooseLocationView> {
        public final int message;
        /**
         * The command holds the listener, so while it waits in the queue for a view, this
         * reference stays reachable along with it.
         */
        public final DialogInterface.OnClickListener listener;

        ShowInfoDialog1Command(int message, DialogInterface.OnClickListener listener) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(ChooseLocationView mvpView) {
            mvpView.showInfoDialog(message, listener);
        }
    }

    @Override
    public void showErrorDialog(int textResId) {
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(textResId);
        mViewCommands.beforeApply(showErrorDialogCommand);

        // Example: showErrorDialog(42) is called while no view is attached. beforeApply has
        // already queued it and afterApply never runs, so when a view attaches, the queue applies
        // it once and then removes it.
        if (hasNotView()) return;

        for (ChooseLocationView view : mViews) {
            view.showErrorDialog(textResId);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    public class ShowErrorDialogCommand extends ViewCommand<ChooseLocationView> {
        public final int message;

        ShowErrorDialogCommand(int message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChooseLocationView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    @Override
    public void showErrorDialog(String errorMsg) {
        ShowErrorDialog1Command showErrorDialogCommand = new ShowErrorDialog1Command(errorMsg);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) return;

        for (ChooseLocationView view : mViews) {
            view.showErrorDialog(errorMsg);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    /**
     * Holds text rather than an int, so a String message and an int id reach different
     * showErrorDialog overloads on the view even though both commands share one tag.
     */
    public class ShowErrorDialog1Command extends ViewCommand<ChooseLocationView> {
        public final String message;

        ShowErrorDialog1Command(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChooseLocationView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    @Override
    public void showErrorDialog(String errorMsg, DialogInterface.OnClickListener listener) {
        ShowErrorDialog2Command showErrorDialogCommand = new ShowErrorDialog2Command(errorMsg, listener);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) return;

        for (ChooseLocationView view : mViews) {
            view.showErrorDialog(errorMsg, listener);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    /**
     * Same tag again as the other two showErrorDialog commands; the listener stays referenced by
     * this command for as long as it sits in the queue.
     */
    public class ShowErrorDialog2Command extends ViewCommand<ChooseLocationView> {
        public final String message;
        public final DialogInterface.OnClickListener listener;

        ShowErrorDialog2Command(String message, DialogInterface.OnClickListener listener) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(ChooseLocationView mvpView) {
            mvpView.showErrorDialog(message, listener);
        }
    }

    @Override
    public void beginDelayedTransition(Transition transition) {
        BeginDelayedTransitionCommand beginDelayedTransitionCommand = new BeginDelayedTransitionCommand(transition);
        mViewCommands.beforeApply(beginDelayedTransitionCommand);

        if (hasNotView()) return;

        for (ChooseLocationView view : mViews) {
            view.beginDelayedTransition(transition);
        }

        mViewCommands.afterApply(beginDelayedTransitionCommand);
    }

    /**
     * SkipStrategy keeps transitions out of the replay queue, so a view attached later never
     * starts a transition that was requested before it existed.
     */
    public class BeginDelayedTransitionCommand extends ViewCommand<ChooseLocationView> {
        public final Transition transition;

        BeginDelayedTransitionCommand(Transition transition) {
            super("beginDelayedTransition", SkipStrategy.class);
            this.transition = transition;
        }

        @Override
        public void apply(ChooseLocationView mvpView) {
            mvpView.beginDelayedTransition(transition);
        }
    }

    @Override
    public void dismissDialog() {
        DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
        mViewCommands.beforeApply(dismissDialogCommand);

        if (hasNotView()) return;

        for (ChooseLocationView view : mViews) {
            view.dismissDialog();
        }

        mViewCommands.afterApply(dismissDialogCommand);
    }

    /**
     * Skipped rather than queued: a dismiss issued while detached is lost, so a
     * OneExecutionStateStrategy dialog queued earlier still appears on the next attach.
     */
    public class DismissDialogCommand extends ViewCommand<ChooseLocationView> {
        DismissDialogCommand() {
            super("dismissDialog", SkipStrategy.class);
        }

        @Override
        public void apply(ChooseLocationView mvpView) {
            mvpView.dismissDialog();
        }
    }

    @Override
    public void beginDelayedAutoTransition() {
        BeginDelayedAutoTransitionCommand beginDelayedAutoTransitionCommand = new BeginDelayedAutoTransitionCommand();
        mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

        if (hasNotView()) return;

        for (ChooseLocationView view : mViews) {
            view.beginDelayedAutoTransition();
        }

        mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
    }

    public class BeginDelayedAutoTransitionCommand extends ViewCommand<ChooseLocationView> {
        BeginDelayedAutoTransitionCommand() {
            super("beginDelayedAutoTransition", SkipStrategy.class);
        }

        @Override
        public void apply(ChooseLocationView mvpView) {
            mvpView.beginDelayedAutoTransition();
        }
    }

    @Override
    public void beginDelayedAutoTransition(int dur) {
        BeginDelayedAutoTransition1Command beginDelayedAutoTransitionCommand = new BeginDelayedAutoTransition1Command(dur);
        mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

        if (hasNotView()) return;

        for (ChooseLocationView view : mViews) {
            view.beginDelayedAutoTransition(dur);
        }

        mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
    }

    /**
     * Shares the tag beginDelayedAutoTransition with the no-argument form; duration is passed to
     * the view unchanged, with no range check here.
     */
    public class BeginDelayedAutoTransition1Command extends ViewCommand<ChooseLocationView> {
        public final int duration;

        BeginDelayedAutoTransition1Command(int duration) {
            super("beginDelayedAutoTransition", SkipStrategy.class);
            this.duration = duration;
        }

        @Override
        public void apply(ChooseLocationView mvpView) {
            mvpView.beginDelayedAutoTransition(duration);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        mViewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (ChooseLocationView view : mViews) {
            view.showLoading();
        }

        mViewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Both showLoading and showContent go through ChangeViewStateStrategy, so their replay rules
     * are set by that class and not by the library strategies used elsewhere in this file.
     */
    public class ShowLoadingCommand extends ViewCommand<ChooseLocationView> {
        ShowLoadingCommand() {
            super("showLoading", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(ChooseLocationView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        mViewCommands.beforeApply(showContentCommand);

        if (hasNotView()) return;

        for (ChooseLocationView view : mViews) {
            view.showContent();
        }

        mViewCommands.afterApply(showContentCommand);
    }

    public class ShowContentCommand extends ViewCommand<ChooseLocationView> {
        ShowContentCommand() {
            super("showContent", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(ChooseLocationView mvpView) {
            mvpView.showContent();
        }
    }

    @Override
    public void showNoInternetConnectionError() {
        ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand = new ShowNoInternetConnectionErrorCommand();
        mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);

        if (hasNotView()) return;

        for (ChooseLocationView view : mViews) {
            view.showNoInternetConnectionError();
        }

        mViewCommands.afterApply(showNoInternetConnectionErrorCommand);
    }

    /**
     * Like the other error commands, this one stays queued only until a view has applied it once,
     * so a connection error raised while detached is shown exactly once on the next attach.
     */
    public class ShowNoInternetConnectionErrorCommand extends ViewCommand<ChooseLocationView> {
        ShowNoInternetConnectionErrorCommand() {
            super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChooseLocationView mvpView) {
            mvpView.showNoInternetConnectionError();
        }
    }

    @Override
    public void showServerError() {
        ShowServerErrorCommand showServerErrorCommand = new ShowServerErrorCommand();
        mViewCommands.beforeApply(showServerErrorCommand);

        if (hasNotView()) return;

        for (ChooseLocationView view : mViews) {
            view.showServerError();
        }

        mViewCommands.afterApply(showServerErrorCommand);
    }

    /**
     * Takes no arguments, so every queued instance replays the same call; the strategy, not this
     * class, decides whether repeated calls pile up.
     */
    public class ShowServerErrorCommand extends ViewCommand<ChooseLocationView> {
        ShowServerErrorCommand() {
            super("showServerError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChooseLocationView mvpView) {
            mvpView.showServerError();
        }
    }

    @Override
    public void showRestError(RestException exception) {
        ShowRestErrorCommand showRestErrorCommand = new ShowRestErrorCommand(exception);
        mViewCommands.beforeApply(showRestErrorCommand);

        if (hasNotView()) return;

        for (ChooseLocationView view : mViews) {
            view.showRestError(exception);
        }

        mViewCommands.afterApply(showRestErrorCommand);
    }

    public class ShowRestErrorCommand extends ViewCommand<ChooseLocationView> {
        /**
         * Holds the RestException object itself, so a queued error keeps the exception and
         * everything it references alive until a view applies it.
         */
        public final RestException e;

        ShowRestErrorCommand(RestException e) {
            super("showRestError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(ChooseLocationView mvpView) {
            mvpView.showRestError(e);
        }
    }
}
