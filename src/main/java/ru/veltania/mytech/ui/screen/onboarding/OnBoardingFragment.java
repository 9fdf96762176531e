/*
 * Shows the onboarding pages for the current user type in a swipeable pager with an indicator and
 * a start button. onCreateView creates the adapter before the base class inflates the layout,
 * onViewCreated wires the pager and button, and the presenter then pushes the page list through
 * addItems. Page selection shows the start button on the last page only. Pressing it goes to the
 * presenter, which answers through completeOnBoarding by replacing this screen with the
 * edit-profile screen for that user type.
 */
package ru.veltania.mytech.ui.screen.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.List;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BaseFragment;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.edit.profile.EditProfileFragment;

public class OnBoardingFragment extends BaseFragment implements
        OnBoardingView,
        ViewPager.OnPageChangeListener {

    private OnBoardingAdapter mOnBoardingAdapter;

    @InjectPresenter
    OnBoardingPresenter mOnBoardingPresenter;

    @BindView(R.id.onboarding_pager)
    ViewPager mViewPager;

    @BindView(R.id.onboarding_pager_indicator)
    SmartTabLayout mViewPagerIndicator;

    @BindView(R.id.onboarding_start)
    View mStartButton;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before super.onCreateView so the adapter already exists when onViewCreated
        // attaches it to the pager.
        mOnBoardingAdapter = new OnBoardingAdapter(getContext());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViewPager();

        mStartButton.setOnClickListener(view1 -> mOnBoardingPresenter.onStartClick());
    }

    private void initViewPager() {
        mViewPager.setAdapter(mOnBoardingAdapter);
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing
    }

    @Override
    public void onPageSelected(int position) {
        // The last index is getCount() - 1. With the seven technician pages, the button shows at
        // position 6 and is hidden on positions 0 to 5; INVISIBLE keeps its layout space, so
        // nothing shifts.
        mStartButton.setVisibility(position == mOnBoardingAdapter.getCount() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing
    }

    @Override
    public void addItems(List<OnBoardingItem> items) {
        mOnBoardingAdapter.addAll(items);

        // Reattaching the indicator after the adapter gains items lets it rebuild its tabs for the
        // new page count.
        mViewPagerIndicator.setViewPager(mViewPager);
        mViewPagerIndicator.invalidate();
    }

    @Override
    public void completeOnBoarding(UserType userType) {
        openEditProfileScreen(userType);
    }

    public void openEditProfileScreen(UserType userType) {
        // Uses the hosting activity as the fragment container, so that activity must implement
        // HasFragmentContainer or the cast throws ClassCastException. The transaction goes on the
        // back stack, so Back returns to this screen.
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(EditProfileFragment.newInstance(userType, true))
                .containerActivity((HasFragmentContainer) getActivity())
                .slideToLeftAndScaleOut()
                .replaceWithAddToBackStack();
    }

    public static OnBoardingFragment newInstance() {
        // The arguments bundle stays empty because the presenter reads the user type itself.
        Bundle args = new Bundle();

        OnBoardingFragment fragment = new OnBoardingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_onboarding;
    }

    @Override
    protected int backgroundRes() {
        return R.color.blue_primary;
    }

    @Override
    protected int statusBarColorRes() {
        return R.color.blue_primaryDark;
    }
}
