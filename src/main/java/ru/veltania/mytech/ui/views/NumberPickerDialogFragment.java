/*
 * Shows a modal number picker whose title, bounds and starting value come from the argument bundle
 * built by newInstance, and passes the chosen number back to the target fragment. onCreateDialog
 * inflates the layout and binds the picker field, and onShow plays a circular reveal on the
 * dialog's root view. onStart fills the picker from the arguments, and the OK listener reads the
 * picker and delivers the value through onActivityResult under KEY_RESULT. The picker is filled
 * only in onStart, so the arguments must be set before the dialog is shown.
 */
package ru.veltania.mytech.ui.views;

import android.animation.Animator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.livetyping.library.animators.reveal.RevealAnimators;

import ru.veltania.mytech.R;

public class NumberPickerDialogFragment extends DialogFragment implements DialogInterface.OnShowListener {

    /**
     * Bundle keys that newInstance writes and that onCreateDialog and initNumberPicker read back.
     */
    public static final String KEY_TITLE = "NumberPickerDialogFragment.TITLE";
    public static final String KEY_MIN_VALUE = "NumberPickerDialogFragment.MIN_VALUE";
    public static final String KEY_MAX_VALUE = "NumberPickerDialogFragment.MAX_VALUE";
    public static final String KEY_START_VALUE = "NumberPickerDialogFragment.START_VALUE";

    /**
     * Extra key for the selected int in the Intent sent to the target fragment.
     */
    public static final String KEY_RESULT = "NumberPickerDialogFragment.RESULT";

    @BindView(R.id.number_picker_dialog_picker)
    NumberPicker mNumberPicker;

    private View mDialogView;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because setView attaches it to the dialog; the view is kept so
        // onShow can animate the dialog's window root.
        mDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_number_picker, null, false);
        // Fills mNumberPicker through NumberPickerDialogFragment_ViewBinding; this must happen
        // before onStart uses the picker.
        ButterKnife.bind(this, mDialogView);

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity(), R.style.BlueAlertDialogTheme);
        // The title is stored as a string resource id; getArguments() returns null if no bundle
        // was set, so the fragment must come from newInstance.
        builder.setTitle(getArguments().getInt(KEY_TITLE));
        builder.setView(mDialogView);

        builder.setPositiveButton(android.R.string.ok, getOkClickListener());

        AlertDialog alertDialog = builder.create();
        // Makes the dialog call onShow on this fragment, which starts the reveal animation.
        alertDialog.setOnShowListener(this);
        return alertDialog;
    }

    @Override
    public void onShow(final DialogInterface dialog) {
        // Circular reveal needs API 21; on older devices the dialog appears without animation.
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }

        // The animator needs an attached view; if the window root is not attached yet, the dialog
        // appears without the reveal.
        if (!mDialogView.getRootView().isAttachedToWindow()) {
            return;
        }

        final Animator animator = RevealAnimators.CIRCULAR_REVEAL_BOTTOM_LEFT.getInAnimator(mDialogView.getRootView(), null);
        animator.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreateDialog has bound the picker, so the view exists when its bounds are
        // set.
        initNumberPicker();
    }

    private void initNumberPicker() {
        final int min = getArguments().getInt(KEY_MIN_VALUE);
        final int max = getArguments().getInt(KEY_MAX_VALUE);
        final int startValue = getArguments().getInt(KEY_START_VALUE);
        // Min and max are set before the start value so that the value is applied within the new
        // range.
        mNumberPicker.setMinValue(min);
        mNumberPicker.setMaxValue(max);
        mNumberPicker.setValue(startValue);
    }

    private DialogInterface.OnClickListener getOkClickListener() {
        // Sends the value directly to the target fragment's onActivityResult, with the target
        // request code and result code 0, and then closes the dialog; OK is the only button, so
        // this is the only path that delivers a result.
        return ((dialog, which) -> {
            Intent intent = new Intent();
            intent.putExtra(KEY_RESULT, mNumberPicker.getValue());

            // The caller must have set a target fragment with setTargetFragment before showing the
            // dialog.
            getTargetFragment().onActivityResult(getTargetRequestCode(), 0, intent);
            dismiss();
        });
    }

    /**
     * Packs the title resource id and the three picker numbers into the arguments bundle, which
     * the framework keeps across fragment re-creation, so the dialog can rebuild itself from it.
     */
    public static NumberPickerDialogFragment newInstance(@StringRes final int title, final int minValue, final int maxValue, final int startValue) {
        final Bundle bundle = new Bundle();
        bundle.putInt(KEY_TITLE, title);
        bundle.putInt(KEY_MIN_VALUE, minValue);
        bundle.putInt(KEY_MAX_VALUE, maxValue);
        bundle.putInt(KEY_START_VALUE, startValue);

        NumberPickerDialogFragment fragment = new NumberPickerDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
