/*
 * Base for the app's activities. It injects shared repositories, sets up the layout and launch
 * parameters, ties the repositories to the activity lifecycle, and implements the BaseView
 * contract with error and info dialogs and layout transitions. onCreate injects, connects
 * location, and inflates and binds the layout before calling super. onStart and onStop attach and
 * detach the permission, photo and resources repositories, and onDestroy disconnects location.
 * Activity and permission results are forwarded to the matching repositories, and all dialogs go
 * through showDialog, which keeps at most one on screen.
 */
package ru.veltania.mytech.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.R;
import ru.veltania.mytech.data.repositories.LocationRepository;
import ru.veltania.mytech.data.repositories.PermissionRepository;
import ru.veltania.mytech.data.repositories.PhotoRepository;
import ru.veltania.mytech.data.repositories.ResourcesRepository;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;
import ru.veltania.mytech.utils.LocaleUtils;

public abstract class BaseActivity extends DebugBaseActivity implements BaseView {

    @Inject
    LocationRepository mLocationRepository;
    @Inject
    PermissionRepository mPermissionRepository;
    @Inject
    PhotoRepository mPhotoRepository;
    @Inject
    ResourcesRepository mResourcesRepository;

    /**
     * The single dialog tracked by this activity; showDialog replaces it and dismissDialog closes
     * it.
     */
    private AlertDialog mAlertDialog;

    public BaseActivity() {
        // Called from the constructor, so it runs before onCreate or any other lifecycle callback.
        LocaleUtils.updateConfig(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the photo repository after the framework handling,
        // whatever its request code.
        mPhotoRepository.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes first because the next line uses mLocationRepository. The component must
        // already exist, which ProjectApplication.onCreate ensures.
        ProjectApplication.component().inject(this);
        mLocationRepository.connect();

        // A null layout id skips inflation and view binding. onViewSetup runs before
        // ButterKnife.bind, so annotation-bound views are still unset inside it.
        if (layoutId() != null) {
            setContentView(layoutId());
            onViewSetup();
            ButterKnife.bind(this);
        }

        super.onCreate(savedInstanceState);

        // Extras reach onExtractParams only when the intent carries any, and only after
        // super.onCreate has run.
        final Intent intent = getIntent();
        if (intent != null) {
            final Bundle extras = intent.getExtras();
            if (extras != null) onExtractParams(extras);
        }
    }

    protected abstract Integer layoutId();

    /**
     * Empty hook that subclasses override to read launch parameters.
     */
    protected void onExtractParams(final Bundle bundle) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The repositories stay attached from onStart to onStop, and onStop detaches them in
        // reverse order.
        mPermissionRepository.attach(this);
        mPhotoRepository.attach(this);
        mResourcesRepository.attach(this);
    }

    @Override
    protected void onStop() {
        mResourcesRepository.detach(this);
        mPhotoRepository.detach(this);
        mPermissionRepository.detach(this);
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The permission repository receives the result before the framework's default handling
        // runs.
        mPermissionRepository.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showNoInternetConnectionError() {
        showErrorDialog(getString(R.string.error_dialog_no_internet_connection));
    }

    @Override
    public void showServerError() {
        showErrorDialog(getString(R.string.error_dialog_server_error));
    }

    @Override
    public void showRestError(final RestException restException) {
        showErrorDialog(getString(restException.getMessageResource()));
    }

    @Override
    public void showLoading() {
        // optionally override
    }

    @Override
    public void showContent() {
        // optionally override
    }

    @Override
    public void showInfoDialog(@StringRes int messageResId) {
        showInfoDialog(messageResId, (dialog, which) -> dismissDialog());
    }

    @Override
    public void showInfoDialog(@StringRes int messageResId, DialogInterface.OnClickListener listener) {
        // The listener runs for the OK button, and again with a null dialog and which 0 when the
        // dialog is dismissed or cancelled, so it must accept a null dialog. Pressing OK closes
        // the dialog, which fires the dismiss call too. If showDialog replaces this dialog, its
        // listeners are cleared first and the listener does not run.
        final AlertDialog infoDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.info_dialog_title)
                .setMessage(messageResId)
                .setPositiveButton(android.R.string.ok, listener)
                .setOnDismissListener((dialog) -> listener.onClick(null, 0))
                .setOnCancelListener((dialog) -> listener.onClick(null, 0))
                .create();

        showDialog(infoDialog);
    }

    @Override
    public void showErrorDialog(@StringRes int messageResId) {
        showErrorDialog(getString(messageResId));
    }

    @Override
    public void showErrorDialog(String errorText) {
        showErrorDialog(errorText, (dialog, which) -> dismissDialog());
    }

    @Override
    public void showErrorDialog(String errorText, DialogInterface.OnClickListener listener) {
        // Unlike the info dialog, this one uses the default theme. Cancelling routes to
        // dismissDialog rather than to the given listener, so the listener only sees the OK press.
        final AlertDialog errorDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.error_dialog_title)
                .setMessage(errorText)
                .setPositiveButton(android.R.string.ok, listener)
                .setOnCancelListener((dialog) -> dismissDialog())
                .create();

        showDialog(errorDialog);
    }

    protected void showDialog(final AlertDialog dialog) {
        // The old dialog's cancel and dismiss listeners are cleared first, so closing it to make
        // room for a new dialog does not trigger its cancel or dismiss handling.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.setOnCancelListener(null);
            mAlertDialog.setOnDismissListener(null);
            mAlertDialog.dismiss();
        }
        // Only the newest dialog is tracked, so dismissDialog can close only this one.
        mAlertDialog = dialog;
        mAlertDialog.show();
    }

    @Override
    public void dismissDialog() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            // Only the cancel listener is cleared, so an info dialog's dismiss listener still runs
            // when it is closed this way. Nothing happens if no dialog is showing.
            mAlertDialog.setOnCancelListener(null);
            mAlertDialog.dismiss();
        }
    }

    @Override
    public void beginDelayedAutoTransition() {
        // -1 keeps AutoTransition's own default duration.
        beginDelayedAutoTransition(-1);
    }

    @Override
    public void beginDelayedAutoTransition(int duration) {
        // The android.transition classes need API 19, so older devices get no animation.
        if (Build.VERSION.SDK_INT < 19) return;

        // Animates the next layout change anywhere under the activity's content root.
        final ViewGroup sceneRoot = findViewById(android.R.id.content);
        final Transition transition = new AutoTransition();

        if (duration != -1) {
            transition.setDuration(duration);
        }

        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }

    @Override
    public void beginDelayedTransition(Transition transition) {
        if (Build.VERSION.SDK_INT < 19) return;
        final ViewGroup sceneRoot = findViewById(android.R.id.content);
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the connect() call in onCreate.
        mLocationRepository.disconnect();
        super.onDestroy();
    }
}
