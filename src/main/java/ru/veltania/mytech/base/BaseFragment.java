/*
 * Base for the app's MVP fragments. It inflates the layout a subclass names, binds views with
 * ButterKnife, sets the host window's status bar colour and background, and implements the shared
 * BaseView callbacks as alert dialogs and layout transitions. Activity results that the
 * ActivityResult overload does not claim are queued and replayed in the next onStart, then
 * cleared. At most one dialog is tracked in mAlertDialog, and showing a new one first dismisses
 * the previous one.
 */
package ru.veltania.mytech.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.livetyping.utils.keyboard.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import ru.veltania.mytech.R;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;
import ru.veltania.mytech.ui.screen.MainActivity;

public abstract class BaseFragment extends MvpAppCompatFragment implements BaseView {

    /**
     * Results that were not handled when they arrived wait here until onStart replays them.
     */
    private List<ActivityResult> mActivityResults = new ArrayList<>();

    /**
     * This is final, so subclasses override the ActivityResult overload instead. When that
     * overload returns false, a new ActivityResult with the same three values is queued.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!onActivityResult(new ActivityResult(requestCode, resultCode, data))) {
            mActivityResults.add(new ActivityResult(requestCode, resultCode, data));
        }
    }

    /**
     * Return true to claim a result. The default false queues every result for a second delivery
     * in onStart.
     */
    public boolean onActivityResult(ActivityResult activityResult) {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(layoutId(), container, false);
        ButterKnife.bind(this, rootView);

        // These run inside onCreateView, so subclass resource methods may rely on a non-null
        // context here.
        applyStatusBarColor(statusBarColorRes());
        applyBackground(backgroundRes());

        return rootView;
    }

    protected void applyStatusBarColor(@ColorRes int statusBarColorRes) {
        // setStatusBarColor exists only from Lollipop. Older devices keep their current bar
        // colour.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getContext(), statusBarColorRes));
    }

    protected void applyBackground(@DrawableRes int backgroundRes) {
        // Only a MainActivity host gets its window background changed. Any other host is left as
        // it is.
        if (!(getActivity() instanceof MainActivity)) {
            return;
        }
        getActivity().getWindow().setBackgroundDrawableResource(backgroundRes);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The return value is ignored on replay, so every queued result is dropped by the clear
        // below, whether it was handled or not.
        for (ActivityResult result : mActivityResults) {
            onActivityResult(result);
        }
        mActivityResults.clear();
    }

    @LayoutRes
    protected abstract int layoutId();

    @ColorRes
    protected abstract int statusBarColorRes();

    @DrawableRes
    protected abstract int backgroundRes();

    @Override
    public void onStop() {
        // The keyboard and the tracked dialog are closed before the fragment stops being visible.
        KeyboardUtils.hideSoftKeyboard(getActivity());
        dismissDialog();
        super.onStop();
    }

    @Override
    public void showLoading() {
        // do nothing
    }

    @Override
    public void showContent() {
        // do nothing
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
    public void showRestError(RestException exception) {
        showErrorDialog(getString(exception.getMessageResource()));
    }


    @Override
    public void showInfoDialog(@StringRes int resId) {
        // The default listener only dismisses the tracked dialog.
        showInfoDialog(resId, (dialog, which) -> dismissDialog());
    }


    @Override
    public void showInfoDialog(@StringRes int resId, DialogInterface.OnClickListener listener) {
        // The listener is also wired to dismiss and cancel, with a null dialog and which set to 0.
        // Pressing OK can therefore reach it twice: once from the click and once from the dismiss
        // that follows. It must accept a null dialog.
        showDialog(new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.info_dialog_title)
                .setMessage(resId)
                .setPositiveButton(android.R.string.ok, listener)
                .setOnDismissListener(dialog -> listener.onClick(null, 0))
                .setOnCancelListener(dialog -> listener.onClick(null, 0))
                .create());
    }

    @Override
    public void showErrorDialog(@StringRes int resId) {
        showErrorDialog(getString(resId));
    }

    @Override
    public void showErrorDialog(String message) {
        showErrorDialog(message, (dialog, which) -> dismissDialog());
    }

    @Override
    public void showErrorDialog(String message, DialogInterface.OnClickListener listener) {
        // Unlike the info dialog, this has no dismiss hook, and the cancel path passes the real
        // dialog.
        showDialog(new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.error_dialog_title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .setOnCancelListener(dialog -> listener.onClick(dialog, 0))
                .create());
        // This calls showContent directly on this view, not through the presenter. Here it does
        // nothing unless a subclass overrides it.
        showContent();
    }

    /**
     * This is null until the first showDialog call. Only the most recently shown dialog is kept.
     */
    private AlertDialog mAlertDialog;

    /**
     * Only one dialog is kept. A showing one is dismissed after its cancel and dismiss listeners
     * are cleared.
     */
    protected void showDialog(AlertDialog alertDialog) {
        // The listeners are cleared first so that replacing a dialog does not run its cancel or
        // dismiss callbacks.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.setOnCancelListener(null);
            mAlertDialog.setOnDismissListener(null);
            mAlertDialog.dismiss();
        }
        mAlertDialog = alertDialog;
        mAlertDialog.show();
    }

    @Override
    public void dismissDialog() {
        // Only the cancel listener is cleared here, so an info dialog's dismiss listener still
        // fires.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.setOnCancelListener(null);
            mAlertDialog.dismiss();
        }
    }

    @Override
    public void beginDelayedAutoTransition() {
        // -1 is a marker that keeps AutoTransition's own default duration.
        beginDelayedAutoTransition(-1);
    }

    @Override
    public void beginDelayedAutoTransition(int duration) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            return;
        }
        Transition transition = new AutoTransition();
        if (duration != -1) {
            transition.setDuration(duration);
        }
        // The root view is cast without a check, so the layout root must be a ViewGroup and the
        // view must exist.
        TransitionManager.beginDelayedTransition(((ViewGroup) getView()), transition);
    }

    @Override
    public void beginDelayedTransition(Transition transition) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            return;
        }
        // A null view, before creation or after destruction, also fails this check and skips the
        // transition.
        if (!(getView() instanceof ViewGroup)) {
            return;
        }
        TransitionManager.beginDelayedTransition(((ViewGroup) getView()), transition);
    }
}
