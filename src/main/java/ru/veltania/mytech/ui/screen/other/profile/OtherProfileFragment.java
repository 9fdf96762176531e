/*
 * Shows a technician's profile: a header with name, avatar, experience, age, completed jobs,
 * price, description and rating, above a paged list of their reviews. onCreate passes the
 * Technician from the arguments to the presenter, which calls back initHeader and addItems through
 * OtherProfileView. onStart wires the RecyclerView to the adapter, to a data observer that reports
 * the item count back to the presenter, and to an endless-scroll listener that asks the presenter
 * for more pages. The presenter's answers switch the animator between the list and the empty state
 * and mark pagination finished.
 */
package ru.veltania.mytech.ui.screen.other.profile;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.bumptech.glide.Glide;
import com.livetyping.library.CannyViewAnimator;
import com.livetyping.utils.other.DrawableUtils;

import java.util.Calendar;
import java.util.List;

import jp.wasabeef.recyclerview.animators.ScaleInAnimator;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BaseFragment;
import ru.veltania.mytech.data.model.Review;
import ru.veltania.mytech.data.model.ServerFile;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.utils.recyclerview.EndlessScrollListener;
import ru.veltania.mytech.utils.recyclerview.SimpleDataObserver;

public class OtherProfileFragment extends BaseFragment implements OtherProfileView {
  
  private static final String KEY_TECHNICIAN = "TicketSingleFragment.TECHNICIAN";
  
  @BindView(R.id.other_profile_toolbar)
  Toolbar mToolbarView;
  
  @BindView(R.id.other_profile_toolbar_progress)
  View mProgressView;
  
  @BindView(R.id.other_profile_avatar)
  ImageView mAvatarView;
  
  @BindView(R.id.other_profile_name)
  TextView mNameView;
  
  @BindView(R.id.other_profile_experience)
  TextView mExperienceView;
  
  @BindView(R.id.other_profile_rating)
  ImageView mRatingView;
  
  @BindView(R.id.other_profile_age)
  TextView mAgeView;
  
  @BindView(R.id.other_profile_completed_jobs)
  TextView mCompletedJobsView;
  
  @BindView(R.id.other_profile_price)
  TextView mPriceView;
  
  @BindView(R.id.other_profile_about_me)
  TextView mAboutMeView;
  
  @BindView(R.id.other_profile_animator)
  CannyViewAnimator mAnimatorView;
  
  @BindView(R.id.other_profile_recycler)
  RecyclerView mRecyclerView;
  
  @InjectPresenter
  OtherProfilePresenter mOtherProfilePresenter;
  
  private OtherProfileAdapter mAdapter;
  private EndlessScrollListener mScrollListener;
  
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On recreation the presenter retained by the MVP library already holds the technician, so
    // attaching again would repeat both requests and fetch the next page of reviews a second time.
    if (savedInstanceState != null){
      return;
    }
    Bundle args = getArguments();
    // Throws NullPointerException if the fragment was created without arguments; a missing
    // technician is tolerated because attachTechnician returns on null.
    Technician technician = args.getParcelable(KEY_TECHNICIAN);
  
    mOtherProfilePresenter.attachTechnician(technician);
  }
  
  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // A new adapter is made for each view before the base class builds it; onStart then attaches
    // it because it differs from the RecyclerView's current adapter.
    mAdapter = new OtherProfileAdapter();
    return super.onCreateView(inflater, container, savedInstanceState);
  }
  
  @Override protected int layoutId() {
    return R.layout.fragment_other_profile;
  }
  
  @Override protected int backgroundRes() {
    return android.R.color.white;
  }
  
  @Override protected int statusBarColorRes() {
    return R.color.blue_primaryDark;
  }
  
  @Override public void onStart() {
    // Comparing with the current adapter keeps the observer and scroll listener from being added
    // twice when onStart repeats for the same view.
    if (mRecyclerView.getAdapter() != mAdapter) {
      initRecyclerView();
    }
    super.onStart();
    initToolbar();
  }
  
  private void initToolbar() {
    mToolbarView.setSubtitle("");
    // mutate() gives this drawable its own state, so tinting it white does not recolor other uses
    // of the same resource.
    Drawable backArrowDrawable = ContextCompat.getDrawable(getContext(),
        R.drawable.ic_arrow_back_black).mutate();
    DrawableUtils.setColorFilterRes(getContext(), backArrowDrawable, android.R.color.white);
    mToolbarView.setNavigationIcon(backArrowDrawable);
    mToolbarView.setNavigationOnClickListener(view -> getActivity().onBackPressed());
  }
  
  public static OtherProfileFragment newInstance(User technician) {
    Bundle args = new Bundle();
    // Stored under the key onCreate reads; onCreate reads the value back as a Technician.
    args.putParcelable(KEY_TECHNICIAN, technician);
    OtherProfileFragment fragment = new OtherProfileFragment();
    fragment.setArguments(args);
    return fragment;
  }
  
  /**
   * Runs twice per attach, first with the passed technician and then with the detailed one from
   * the server, so each setter overwrites what the first call showed.
   */
  @Override public void initHeader(Technician technician) {
    mNameView.setText(technician.name());
    setAvatar(technician);
    setExperience(technician);
    setCompletedJobs(technician);
    setPrice(technician);
    mAboutMeView.setText(technician.description());
    setRating(technician);
    setAge(technician);
  }
  
  private void setAvatar(@NonNull User technician) {
    ServerFile avatar = technician.avatar();
    // Without an avatar or URL the image view keeps whatever it already shows, including an image
    // from the first header call.
    if (avatar == null) {
      return;
    }
    String url = avatar.fileUrl();
    if (url == null) {
      return;
    }
    Glide.with(getContext()).load(url).centerCrop().into(mAvatarView);
  }
  
  private void setExperience(Technician technician) {
    String experience =
        technician.workExperience() != null ? getString(R.string.other_profile_experience,
            technician.workExperience()) : getString(R.string.other_profile_experience_not_filled);
    mExperienceView.setText(experience);
  }
  
  private void setAge(Technician technician) {
    mAgeView.setText(getString(R.string.other_profile_age_not_filled));
    // Age is the current calendar year minus the birth year, so someone born 30 years before this
    // year shows 30 whether or not their birthday has passed.
    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    String age = technician.birthYear() != null ? getString(R.string.other_profile_age,
        currentYear - technician.birthYear()) : getString(R.string.other_profile_age_not_filled);
    mAgeView.setText(age);
  }
  
  private void setCompletedJobs(Technician technician) {
    // A null count is shown as 0.
    final int completedJobs = technician.completedJobs() != null ? technician.completedJobs() : 0;
    mCompletedJobsView.setText(getString(R.string.other_profile_completed_jobs, completedJobs));
  }
  
  private void setPrice(Technician technician) {
    // With no hourly price the view gets null text and appears empty.
    String price = technician.pricePerHour() != null ? getString(R.string.other_profile_price,
        technician.pricePerHour()) : null;
    mPriceView.setText(price);
  }
  
  private void setRating(Technician technician) {
    int color = ContextCompat.getColor(getContext(), R.color.blue_primary);
    if (technician.rating() != null) {
      // Rounds to one decimal place in the default locale, e.g. 4.67 becomes "4.7". The text is
      // drawn inside a round badge in the primary blue.
      String ratingText = String.format("%1.1f", technician.rating());
      mRatingView.setImageDrawable(TextDrawable.builder().buildRound(ratingText, color));
    } else {
      // Clearing the drawable keeps an earlier rating from staying visible.
      mRatingView.setImageDrawable(null);
    }
  }
  
  /**
   * recycler view initialization
   */
  private void initRecyclerView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.setItemAnimator(new ScaleInAnimator());
    initAdapter();
    initEndlessScrollListener();
  }
  
  private void initAdapter() {
    // The observer reports the item count when the adapter's data changes, and the presenter turns
    // that count into showEmpty or showContent.
    mAdapter.registerAdapterDataObserver(
        new SimpleDataObserver(
            () -> mOtherProfilePresenter.onAdapterChanged(mAdapter.getItems().size())));
    // The presenter receives row clicks.
    mAdapter.setActionListener(mOtherProfilePresenter);
    mRecyclerView.setAdapter(mAdapter);
  }
  
  @Override public void addItems(List<Review> reviews) {
    // Each loaded page is appended after the earlier ones.
    mAdapter.addAll(reviews);
  }
  
  private void initEndlessScrollListener() {
    // Reads the layout manager, so it must run after setLayoutManager in initRecyclerView.
    mScrollListener = new EndlessScrollListener(mRecyclerView.getLayoutManager());
    mScrollListener.setOnLoadMoreListener(mOtherProfilePresenter);
    mRecyclerView.addOnScrollListener(mScrollListener);
  }
  
  @Override public void setPaginationEnd(boolean isEnd) {
    if (isEnd) {
      mScrollListener.setIsEnd();
    } else {
      mScrollListener.clear();
    }
  }
  
  @Override public void showLoading() {
    mProgressView.setVisibility(View.VISIBLE);
  }
  
  /**
   * show content state
   */
  @Override public void showContent() {
    // INVISIBLE rather than GONE keeps the progress view's layout space.
    mProgressView.setVisibility(View.INVISIBLE);
    mAnimatorView.setDisplayedChildId(R.id.other_profile_recycler);
  }
  
  /**
   * show empty state
   */
  @Override public void showEmpty() {
    mProgressView.setVisibility(View.INVISIBLE);
    mAnimatorView.setDisplayedChildId(R.id.other_profile_empty);
  }
}
