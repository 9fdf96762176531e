/*
 * Shows a rating dialog with a star bar and a feedback field, and returns what was entered as an
 * Intent to whoever opened it. newInstance stores the user type and ticket id as arguments, and
 * onCreateDialog reads them for the title. Pressing send delivers the rating, feedback and ticket
 * id to the target fragment's onActivityResult, or to a hosting MainActivity when there is no
 * target.
 */
package ru.veltania.mytech.ui.screen.review.technician;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.livetyping.library.animators.reveal.RevealAnimators;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.MainActivity;

public class RateDialogFragment extends DialogFragment implements DialogInterface.OnShowListener
{
	/**
	 * Extra keys a receiver reads from the result Intent: the rating is a float, the feedback a
	 * String and the ticket id an int.
	 */
	public static final String KEY_RESULT_RATING = "RateTechnicianDialogFragment.RESULT_RATING";
	public static final String KEY_RESULT_FEEDBACK = "RateTechnicianDialogFragment.RESULT_FEEDBACK";
	public static final String KEY_TICKET_ID = "RateDialogFragment.TICKETID";
	
	private static final String KEY_USER_TYPE = "RateDialogFragment.USER_TYPE";

	@BindView(R.id.review_technician_rating_bar) RatingBar mRatingBar;
	@BindView(R.id.review_technician_feedback) TextInputEditText mFeedbackView;

	private View mDialogView;

	public static RateDialogFragment newInstance(UserType type, int ticketId)
	{
		Bundle args = new Bundle();
		// The enum is stored by its ordinal, so reordering the UserType constants would turn an
		// already saved argument into a different type.
		args.putInt(KEY_USER_TYPE, type.ordinal());
		args.putInt(KEY_TICKET_ID, ticketId);

		RateDialogFragment fragment = new RateDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		mDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_review_technician, null, false);
		ButterKnife.bind(this, mDialogView);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.BlueAlertDialogTheme);
		// Throws NullPointerException if the fragment was created without newInstance, because
		// getArguments() is then null.
		UserType userType = UserType.values()[getArguments().getInt(KEY_USER_TYPE)];
		// Only CUSTOMER gets the technician-review title; every other user type gets the
		// customer-review title.
		builder.setTitle(userType == UserType.CUSTOMER ? R.string.review_technician_title : R.string.review_customer_title);
		builder.setView(mDialogView);
		builder.setPositiveButton(R.string.review_technician_send, getOkClickListener());
		AlertDialog dialog = builder.create();
		dialog.setOnShowListener(this);
		return dialog;
	}

	@Override
	public void onShow(DialogInterface dialogInterface)
	{
		// The reveal runs only on API 21 and later, and only once the dialog's root view is
		// attached to a window; otherwise the dialog just appears.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
		if (!mDialogView.getRootView().isAttachedToWindow()) return;
		RevealAnimators.CIRCULAR_REVEAL_BOTTOM_LEFT.getInAnimator(mDialogView.getRootView(), null).start();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// When opened straight from an activity, the dialog can't be dismissed with back or an
		// outside touch, so the user has to send a rating.
		if (getTargetFragment() == null) setCancelable(false);
	}

	private DialogInterface.OnClickListener getOkClickListener()
	{
		return (dialog, which) -> {
			Intent data = new Intent();
			data.putExtra(KEY_RESULT_RATING, mRatingBar.getRating());
			data.putExtra(KEY_RESULT_FEEDBACK, mFeedbackView.getText().toString());
			data.putExtra(KEY_TICKET_ID, getArguments().getInt(KEY_TICKET_ID));
			// Without a target fragment the result goes only to a hosting MainActivity, under the
			// fixed request code 618; any other activity receives nothing.
			if (getTargetFragment() == null)
			{
				if (getActivity() instanceof MainActivity)
				{
					((MainActivity) getActivity()).onActivityResult(618, 0, data);
				}
			}
			else
			{
				getTargetFragment().onActivityResult(getTargetRequestCode(), 0, data);
			}
			dismiss();
		};
	}
}
