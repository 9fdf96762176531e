/*
 * Shows a dialog listing cancellation reasons and reports the user's choice to the target fragment
 * through onActivityResult. onCreateDialog inflates the layout and binds the RecyclerView,
 * onCreateView makes the adapter, and onStart fills it and attaches it. Picking a fixed reason
 * sends its ordinal as the result code and closes this dialog. Picking OTHER leaves this dialog
 * open and opens OtherReasonDialogFragment with the same target and request code; that dialog then
 * reports the typed text instead.
 */
package ru.veltania.mytech.ui.screen.ticket.single.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.livetyping.library.animators.reveal.RevealAnimators;

import java.util.Arrays;

import jp.wasabeef.recyclerview.animators.ScaleInAnimator;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;

public class CancelTicketDialogFragment extends DialogFragment
        implements DialogInterface.OnShowListener, CancelTicketViewHolder.CancelTicketItemListener {

    @BindView(R.id.ticket_single_cancel_ticket_recycler)
    RecyclerView mRecyclerView;

    private View mDialogView;
    private CancelTicketAdapter mAdapter;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No parent is given because AlertDialog hosts the view; mDialogView is kept so onShow can
        // animate its root.
        mDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_ticket_single_cancel_ticket_dialog, null, false);
        ButterKnife.bind(this, mDialogView);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.BlueAlertDialogTheme);
        alertDialogBuilder.setTitle(R.string.cancel_ticket_title);
        alertDialogBuilder.setView(mDialogView);
        // Cancelling only closes the dialog; the target fragment gets no onActivityResult call.
        alertDialogBuilder.setNegativeButton(R.string.cancel_ticket_negative_button, (dialogInterface, i) -> dialogInterface.cancel());
        AlertDialog alertDialog = alertDialogBuilder.create();

        // Registers this fragment so the reveal animation starts once the dialog is actually
        // shown.
        alertDialog.setOnShowListener(this);
        return alertDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh adapter is made each time the view is created; the returned view comes from
        // super, since the visible content is the dialog built in onCreateDialog.
        mAdapter = new CancelTicketAdapter();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The reveal is skipped below Lollipop and while the root view is detached; otherwise the
        // whole dialog window reveals from its bottom-left corner.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        if (!mDialogView.getRootView().isAttachedToWindow()) return;
        RevealAnimators.CIRCULAR_REVEAL_BOTTOM_LEFT.getInAnimator(mDialogView.getRootView(), null).start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every start, so the layout manager and item animator are replaced each
        // time.
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new ScaleInAnimator());

        initAdapter();
    }

    private void initAdapter() {
        mAdapter.setActionListener(this);
        // Guards against duplicates when onStart runs again with the same adapter: the first start
        // adds all four reasons, and a later start sees four items and adds nothing.
        if (mAdapter.getItemCount() == 0) {
            mAdapter.addAll(Arrays.asList(CancelReason.values()));
        }
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void OnItemClickListener(int position, CancelReason value) {
        if (value == CancelReason.OTHER) {
            openOtherReasonDialog();
        } else {
            Intent data = new Intent();
            // The result code is the reason's ordinal, for example TECHNICIAN_LATE gives 1; the
            // Intent carries no extras. A target fragment must have been set before showing.
            getTargetFragment().onActivityResult(getTargetRequestCode(), value.ordinal(), data);
            dismiss();
        }
    }

    public void openOtherReasonDialog() {
        // The hosting activity must implement HasFragmentContainer or the cast throws a
        // ClassCastException; the target and request code are passed on so the second dialog
        // answers the same receiver.
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(OtherReasonDialogFragment.newInstance())
                .containerActivity((HasFragmentContainer) getActivity())
                .setTargetFragment(getTargetFragment(), getTargetRequestCode())
                .showDialog();
    }

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static CancelTicketDialogFragment newInstance() {
        Bundle args = new Bundle();

        CancelTicketDialogFragment fragment = new CancelTicketDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
