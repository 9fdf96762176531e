/*
 * Asks for a free-text cancellation reason and passes it to the target fragment. When the positive
 * button is tapped, the text goes into an Intent extra, the result code is OTHER's position among
 * the CancelReason values, and the dialog closes. There is no negative button, so closing the
 * dialog any other way sends no result.
 */
package ru.veltania.mytech.ui.screen.ticket.single.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.livetyping.library.animators.reveal.RevealAnimators;

import java.util.ArrayList;
import java.util.Arrays;

import ru.veltania.mytech.R;

public class OtherReasonDialogFragment extends DialogFragment implements DialogInterface.OnShowListener {

    @BindView(R.id.ticket_single_other_reason)
    EditText mEditText;
    /**
     * Public so the receiver of onActivityResult can read the typed text from the Intent.
     */
    public static final String KEY_RESULT_OTHER_REASON_RESULT = "OtherReasonDialogFragment.OTHER_REASON_RESULT";

    private View mDialogView;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_ticket_single_other_reason_dialog, null, false);
        ButterKnife.bind(this, mDialogView);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.BlueAlertDialogTheme);
        alertDialogBuilder.setTitle(R.string.cancel_ticket_other_reason_title);
        alertDialogBuilder.setView(mDialogView);
        // The listener reads mEditText only when the button is tapped, after binding has filled
        // it.
        alertDialogBuilder.setPositiveButton(R.string.cancel_ticket_other_reason_positive_button, getOkListener());

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.setOnShowListener(this);
        return alertDialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        // Same rule as the cancel dialog: skipped below Lollipop or while detached, otherwise the
        // window reveals from its bottom-left corner.
        if (!mDialogView.getRootView().isAttachedToWindow()) return;
        RevealAnimators.CIRCULAR_REVEAL_BOTTOM_LEFT.getInAnimator(mDialogView.getRootView(), null).start();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private DialogInterface.OnClickListener getOkListener() {
        return (dialogInterface, i) -> {
            Intent data = new Intent();
            // The text is sent as typed; empty input arrives as an empty string, not as a missing
            // extra.
            data.putExtra(KEY_RESULT_OTHER_REASON_RESULT, mEditText.getText().toString());

            //noinspection unchecked
            ArrayList list = new ArrayList<>(Arrays.asList(CancelReason.values()));
            // Position in declaration order, which equals OTHER's ordinal: 3 with the four
            // constants as declared, matching the code the cancel dialog would send for OTHER.
            int indexOfOther = list.indexOf(CancelReason.OTHER);
            // Uses the target and request code that CancelTicketDialogFragment passed on, so the
            // same receiver gets the result.
            getTargetFragment().onActivityResult(getTargetRequestCode(), indexOfOther, data);
            dismiss();
        };
    }

    /**
     * The arguments bundle is empty; the text is gathered entirely in the dialog.
     */
    public static OtherReasonDialogFragment newInstance() {
        Bundle args = new Bundle();

        OtherReasonDialogFragment fragment = new OtherReasonDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
