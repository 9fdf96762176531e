/*
 * Shows a technician's header (avatar, name, completed jobs, rating badge) above a paged list of
 * reviews, driven by ReviewsAboutMePresenter. The technician comes in as an argument and is handed
 * to the presenter in onCreate. The presenter fills the header and adds pages through addItems.
 * Each onStart wires the recycler, an adapter observer and an endless-scroll listener, and onStop
 * removes the observer and the listener. Every adapter change reports the item count to the
 * presenter, which answers with showEmpty or showContent, and scrolling to the end asks it for the
 * next page.
 */
package ru.veltania.mytech.ui.screen.reviews.about.me;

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

public class ReviewsAboutMeFragment extends BaseFragment implements ReviewsAboutMeView
{
	private static final String KEY_TECHNICIAN = "TicketSingleFragment.TECHNICIAN";
	
	@InjectPresenter ReviewsAboutMePresenter mReviewsAboutMePresenter;
	
	@BindView(R.id.reviews_about_me_toolbar) Toolbar mToolbarView;
	@BindView(R.id.reviews_about_me_toolbar_progress) View mProgressView;
	@BindView(R.id.reviews_about_me_avatar) ImageView mAvatarView;
	@BindView(R.id.reviews_about_me_name) TextView mNameView;
	@BindView(R.id.reviews_about_me_rating) ImageView mRatingView;
	@BindView(R.id.reviews_about_me_completed_jobs) TextView mCompletedJobsView;
	@BindView(R.id.reviews_about_me_animator) CannyViewAnimator mAnimatorView;
	@BindView(R.id.reviews_about_me_recycler) RecyclerView mRecyclerView;

	private ReviewAboutMeAdapter mAdapter;
	private EndlessScrollListener mScrollListener;
	private SimpleDataObserver mDataObserver;

	/**
	 * The User must be a Technician, because onCreate reads the argument back as one and the
	 * assignment would otherwise throw ClassCastException.
	 */
	public static ReviewsAboutMeFragment newInstance(User user)
	{
		Bundle args = new Bundle();
		args.putParcelable(KEY_TECHNICIAN, user);

		final ReviewsAboutMeFragment fragment = new ReviewsAboutMeFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Also on recreation: a retained presenter ignores it, and one made anew after the process
		// was killed needs it.
		Technician technician = getArguments().getParcelable(KEY_TECHNICIAN);
		mReviewsAboutMePresenter.attachTechnician(technician);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Each new view gets a fresh adapter, so rows from an earlier view are not carried over.
		mAdapter = new ReviewAboutMeAdapter();
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	protected int layoutId()
	{
		return R.layout.fragment_reviews_about_me;
	}

	@Override
	protected int statusBarColorRes()
	{
		return R.color.blue_primaryDark;
	}

	@Override
	protected int backgroundRes()
	{
		return android.R.color.white;
	}

	@Override
	public void onStart()
	{
		// The recycler, its observer and its scroll listener are set up before super.onStart(), so
		// they are ready for anything that call triggers.
		initRecyclerView();
		super.onStart();
		initToolbar();
	}

	@Override
	public void onStop()
	{
		// Removing both here stops the next onStart from stacking a second observer and listener
		// on the old ones, each of which would call the presenter again.
		mAdapter.unregisterAdapterDataObserver(mDataObserver);
		mRecyclerView.removeOnScrollListener(mScrollListener);
		super.onStop();
	}

	private void initToolbar()
	{
		mToolbarView.setSubtitle("");
		// mutate() gives this toolbar its own copy, so the white filter doesn't tint the same icon
		// where it is used elsewhere.
		Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_back_black).mutate();
		DrawableUtils.setColorFilterRes(getContext(), drawable, android.R.color.white);
		mToolbarView.setNavigationIcon(drawable);
		mToolbarView.setNavigationOnClickListener(v -> getActivity().onBackPressed());
	}

	@Override
	public void initHeader(Technician technician)
	{
		mNameView.setText(technician.name());
		setAvatar(technician);
		setCompletedJobs(technician);
		setRating(technician);
	}

	private void setAvatar(@NonNull User technician)
	{
		ServerFile file = technician.avatar();
		// With no avatar file or URL nothing loads, and the view keeps whatever image it already
		// had.
		if (file == null) return;
		String url = file.fileUrl();
		if (url == null) return;
		Glide.with(getContext()).load(url).centerCrop().into(mAvatarView);
	}

	private void setCompletedJobs(Technician technician)
	{
		String text = null;
		// A null count gives null text, which leaves the view empty; otherwise the count, for
		// example 12, fills the string resource.
		if (technician.completedJobs() != null) text = getString(R.string.other_profile_completed_jobs, technician.completedJobs());
		mCompletedJobsView.setText(text);
	}

	private void setRating(Technician technician)
	{
		int color = ContextCompat.getColor(getContext(), R.color.blue_primary);
		// Without a rating the badge is cleared, so a previous value doesn't stay on screen.
		if (technician.rating() != null)
		{
			// Formats to one decimal in the default locale: a rating of 4.56 becomes "4.6", or
			// "4,6" where the locale uses a decimal comma.
			String ratingString = String.format("%1.1f", technician.rating());
			TextDrawable ratingDraw = TextDrawable.builder().buildRound(ratingString, color);
			mRatingView.setImageDrawable(ratingDraw);
		}
		else mRatingView.setImageDrawable(null);
	}

	private void initRecyclerView()
	{
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mRecyclerView.setItemAnimator(new ScaleInAnimator());
		initAdapter();
		initEndlessScrollListener();
	}

	private void initAdapter()
	{
		// Fires on every adapter change and reports the total item count, so the empty view shows
		// only while the list holds no reviews.
		mDataObserver = new SimpleDataObserver(() ->
		{
			mReviewsAboutMePresenter.onAdapterChanged(mAdapter.getItems().size());
		});
		mAdapter.registerAdapterDataObserver(mDataObserver);
		// Row clicks go to the presenter.
		mAdapter.setActionListener(mReviewsAboutMePresenter);
		mRecyclerView.setAdapter(mAdapter);
	}

	@Override
	public void addItems(List<Review> items)
	{
		mAdapter.addAll(items);
	}


	private void initEndlessScrollListener()
	{
		// Reads the layout manager set in initRecyclerView, so that step must come first.
		// Load-more requests go straight to the presenter.
		mScrollListener = new EndlessScrollListener(mRecyclerView.getLayoutManager()).setOnLoadMoreListener(mReviewsAboutMePresenter);
		mRecyclerView.addOnScrollListener(mScrollListener);
	}

	@Override
	public void setPaginationEnd(boolean isEnd)
	{
		// The presenter passes true when the last page is reached or a load fails.
		if (isEnd) mScrollListener.setIsEnd();
		else mScrollListener.clear();
	}

	@Override
	public void showLoading()
	{
		mProgressView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showContent()
	{
		// INVISIBLE hides the progress indicator but keeps its space in the layout.
		mProgressView.setVisibility(View.INVISIBLE);
		mAnimatorView.setDisplayedChildId(R.id.reviews_about_me_recycler);
	}

	@Override
	public void showEmpty()
	{
		mProgressView.setVisibility(View.INVISIBLE);
		mAnimatorView.setDisplayedChildId(R.id.reviews_about_me_empty);
	}
}
