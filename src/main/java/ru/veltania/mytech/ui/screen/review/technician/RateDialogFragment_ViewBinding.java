/*
 * Connects the rating dialog's two fields to their views in the inflated dialog layout, and clears
 * them again on unbind.
 */
package ru.veltania.mytech.ui.screen.review.technician;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import ru.veltania.mytech.R;

public class RateDialogFragment_ViewBinding implements Unbinder
{
	private RateDialogFragment target;

	@UiThread
	public RateDialogFragment_ViewBinding(RateDialogFragment target, View source)
	{
		this.target = target;

		// Each lookup throws if the id is missing from source or the view has another type, so the
		// layout must contain both views.
		target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.review_technician_rating_bar, "field 'mRatingBar'",
				RatingBar.class);
		target.mFeedbackView = Utils.findRequiredViewAsType(source, R.id.review_technician_feedback, "field 'mFeedbackView'",
				TextInputEditText.class);
	}

	@CallSuper
	@Override
	public void unbind()
	{
		RateDialogFragment target = this.target;
		// A second unbind throws instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRatingBar = null;
		target.mFeedbackView = null;
	}
}
