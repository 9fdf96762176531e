/*
 * Connects the eight view fields of ReviewsAboutMeFragment to views found by id in its layout.
 * unbind sets them all back to null, so the fragment holds no views after teardown.
 */
package ru.veltania.mytech.ui.screen.reviews.about.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.livetyping.library.CannyViewAnimator;

import ru.veltania.mytech.R;

public class ReviewsAboutMeFragment_ViewBinding implements Unbinder
{
	private ReviewsAboutMeFragment target;

	@UiThread
	public ReviewsAboutMeFragment_ViewBinding(ReviewsAboutMeFragment target, View source)
	{
		this.target = target;

		// Every lookup is required: a missing id or a view of another class throws at bind time,
		// and the message names the field.
		target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.reviews_about_me_toolbar, "field 'mToolbarView'", Toolbar.class);
		// mProgressView is typed as a plain View, so no class check is made for it.
		target.mProgressView = Utils.findRequiredView(source, R.id.reviews_about_me_toolbar_progress, "field 'mProgressView'");
		target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.reviews_about_me_avatar, "field 'mAvatarView'", ImageView.class);
		target.mNameView = Utils.findRequiredViewAsType(source, R.id.reviews_about_me_name, "field 'mNameView'", TextView.class);
		target.mRatingView = Utils.findRequiredViewAsType(source, R.id.reviews_about_me_rating, "field 'mRatingView'", ImageView.class);
		target.mCompletedJobsView = Utils.findRequiredViewAsType(source, R.id.reviews_about_me_completed_jobs, "field 'mCompletedJobsView'", TextView.class);
		target.mAnimatorView = Utils.findRequiredViewAsType(source, R.id.reviews_about_me_animator, "field 'mAnimatorView'", CannyViewAnimator.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.reviews_about_me_recycler, "field 'mRecyclerView'", RecyclerView.class);
	}

	@CallSuper
	@Override
	public void unbind()
	{
		ReviewsAboutMeFragment target = this.target;
		// target is cleared before the fields, so a second call to unbind fails this check and
		// throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mToolbarView = null;
		target.mProgressView = null;
		target.mAvatarView = null;
		target.mNameView = null;
		target.mRatingView = null;
		target.mCompletedJobsView = null;
		target.mAnimatorView = null;
		target.mRecyclerView = null;
	}
}
