/*
 * Connects OtherProfileFragment's view fields to a view tree. The constructor looks up each id in
 * source and assigns the result, and unbind() nulls the same fields so the fragment holds no views
 * afterwards. unbind() may be called only once per binding.
 */
package ru.veltania.mytech.ui.screen.other.profile;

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

public class OtherProfileFragment_ViewBinding implements Unbinder {
  private OtherProfileFragment target;

  @UiThread
  public OtherProfileFragment_ViewBinding(OtherProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name appears in that error.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.other_profile_toolbar, "field 'mToolbarView'", Toolbar.class);
    // This field is kept as a plain View, so its type is not checked.
    target.mProgressView = Utils.findRequiredView(source, R.id.other_profile_toolbar_progress, "field 'mProgressView'");
    target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.other_profile_avatar, "field 'mAvatarView'", ImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.other_profile_name, "field 'mNameView'", TextView.class);
    target.mExperienceView = Utils.findRequiredViewAsType(source, R.id.other_profile_experience, "field 'mExperienceView'", TextView.class);
    target.mRatingView = Utils.findRequiredViewAsType(source, R.id.other_profile_rating, "field 'mRatingView'", ImageView.class);
    target.mAgeView = Utils.findRequiredViewAsType(source, R.id.other_profile_age, "field 'mAgeView'", TextView.class);
    target.mCompletedJobsView = Utils.findRequiredViewAsType(source, R.id.other_profile_completed_jobs, "field 'mCompletedJobsView'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.other_profile_price, "field 'mPriceView'", TextView.class);
    target.mAboutMeView = Utils.findRequiredViewAsType(source, R.id.other_profile_about_me, "field 'mAboutMeView'", TextView.class);
    target.mAnimatorView = Utils.findRequiredViewAsType(source, R.id.other_profile_animator, "field 'mAnimatorView'", CannyViewAnimator.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.other_profile_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherProfileFragment target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first lets the check above catch repeated calls.
    this.target = null;

    // Releasing the views lets them be garbage-collected while the fragment itself lives on.
    target.mToolbarView = null;
    target.mProgressView = null;
    target.mAvatarView = null;
    target.mNameView = null;
    target.mExperienceView = null;
    target.mRatingView = null;
    target.mAgeView = null;
    target.mCompletedJobsView = null;
    target.mPriceView = null;
    target.mAboutMeView = null;
    target.mAnimatorView = null;
    target.mRecyclerView = null;
  }
}
