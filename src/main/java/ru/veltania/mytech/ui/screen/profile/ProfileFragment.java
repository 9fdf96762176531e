/*
 * Shows a user's profile screen: a header with avatar, name and age, a collapsible block of
 * profile data, and an endlessly paged news list, with the customer or technician subclass picked
 * by newInstance. The fragment acts as a passive view that forwards taps, toolbar menu clicks and
 * scroll-to-end events to the presenter returned by profilePresenter(). The presenter calls back
 * through the ProfileView methods to show loading, the loaded user, news pages and the end of
 * paging. News items build up in one adapter created in onCreate and attached in onViewCreated,
 * and setPaginationEnd later stops the scroll listener built there. Subclasses fill the data block
 * in setProfileData, which runs after each successful profile load.
 */
package ru.veltania.mytech.ui.screen.profile;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.danil.recyclerbindableadapter.library.SimpleBindableAdapter;
import com.livetyping.utils.other.DimenUtils;
import com.livetyping.utils.other.DrawableUtils;
import com.livetyping.utils.other.StringUtils;

import io.smooch.ui.ConversationActivity;

import java.util.Calendar;
import java.util.List;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.ActivityResult;
import ru.veltania.mytech.base.BaseFragment;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.data.model.News;
import ru.veltania.mytech.data.model.ServerFile;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.documents.DocumentListFragment;
import ru.veltania.mytech.ui.screen.edit.profile.EditProfileFragment;
import ru.veltania.mytech.ui.screen.reviews.about.me.ReviewsAboutMeFragment;
import ru.veltania.mytech.ui.screen.settings.SettingsFragment;
import ru.veltania.mytech.utils.recyclerview.EndlessScrollListener;

public abstract class ProfileFragment extends BaseFragment implements ProfileView {
    /**
     * Request code under which this fragment is set as target of the edit screen; a result
     * carrying it makes onActivityResult reload the profile so edits show up.
     */
    private final static int EDIT_PROFILE_RC = 137;

    @BindView(R.id.profile_avatar)
    ImageView mAvatarView;
    @BindView(R.id.profile_name)
    TextView mNameView;
    @BindView(R.id.profile_toolbar)
    Toolbar mToolbarView;
    @BindView(R.id.profile_data)
    View mProfileDataView;
    @BindView(R.id.profile_data_icon)
    ImageView mProfileDataIconView;
    /**
     * Collapsible block shown or hidden by setProfileDataVisible; its current visibility is read
     * on each tap of the data row.
     */
    @BindView(R.id.profile_data_container)
    View mProfileDataContainer;
    @BindView(R.id.profile_contact_with_support)
    TextView mContactWithSupportView;
    @BindView(R.id.profile_settings)
    TextView mSettingsView;
    @BindView(R.id.profile_age)
    TextView mProfileAge;
    @BindView(R.id.profile_progress)
    View mProgressView;
    @BindView(R.id.profile_news_header)
    View mProfileNewsHeader;
    @BindView(R.id.profile_news)
    RecyclerView mProfileNews;

    /**
     * Created once per fragment in onCreate, so it outlives view recreation; onStart empties it
     * each time.
     */
    private SimpleBindableAdapter<News> newsAdapter;
    private EndlessScrollListener mScrollListener;

    /**
     * Picks the subclass by user type; any other constant throws IllegalArgumentException, and a
     * null type makes the switch throw NullPointerException. The chosen fragment gets an empty
     * Bundle as its arguments.
     */
    public static ProfileFragment newInstance(UserType userType) {
        Bundle args = new Bundle();
        ProfileFragment fragment;

        switch (userType) {
            case CUSTOMER:
                fragment = CustomerProfileFragment.newInstance();
                break;
            case TECHNICIAN:
                fragment = TechnicianProfileFragment.newInstance();
                break;
            default:
                throw new IllegalArgumentException();
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newsAdapter = new SimpleBindableAdapter<>(R.layout.fragment_profile_news_item, NewsViewHolder.class);
    }

    @Override
    public boolean onActivityResult(ActivityResult activityResult) {
        // Whenever a presenter exists the result counts as consumed (true), whatever its request
        // code, but only EDIT_PROFILE_RC triggers a reload; with no presenter it returns false.
        if (profilePresenter() != null) {
            if (activityResult.getRequestCode() == EDIT_PROFILE_RC) {
                profilePresenter().loadProfile();
            }

            return true;
        }

        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mProfileNews.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list moves together with its scrolling parent instead of
        // scrolling on its own.
        ViewCompat.setNestedScrollingEnabled(mProfileNews, false);
        mProfileNews.setAdapter(newsAdapter);
        // The page number and item count that the listener passes are ignored; the presenter keeps
        // its own page counter.
        mScrollListener = (new EndlessScrollListener(mProfileNews.getLayoutManager()))
                .setOnLoadMoreListener((page, totalItemsCount) -> profilePresenter().loadNextNewsPage());
        mProfileNews.addOnScrollListener(mScrollListener);
    }

    @Override
    public void onStart() {
        // The list is cleared before super.onStart() on every start, so items loaded before the
        // fragment stopped are dropped.
        newsAdapter.clear();
        super.onStart();
        initToolbar();
        initProfileDataButton();

        // On tablets the data block is expanded on each start, overriding the collapsed state the
        // presenter sets on first attach.
        if (DimenUtils.isTablet(getContext())) {
            setProfileDataVisible(true);
        }
    }

    private void initToolbar() {
        final Drawable navigationIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_back_black);
        // mutate() gives this icon its own state, so the white filter does not tint other uses of
        // the same drawable resource.
        DrawableUtils.setColorFilterRes(getContext(), navigationIcon.mutate(), android.R.color.white);
        mToolbarView.setNavigationIcon(navigationIcon);
        mToolbarView.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        inflateToolbarMenu();
    }

    private void inflateToolbarMenu() {
        MenuItem menuItem = mToolbarView.getMenu().findItem(R.id.profile_menu_edit);
        // Runs on each start; if the edit item is found the menu is already inflated, and
        // inflating again would add duplicate items.
        if (menuItem != null) return;
        mToolbarView.inflateMenu(R.menu.profile_menu);
        mToolbarView.setOnMenuItemClickListener(profilePresenter());
    }

    private void initProfileDataButton() {
        mProfileDataView.setOnClickListener(view -> {
            // Passes the current state, and the presenter inverts it, so a visible block collapses
            // and a hidden one expands.
            boolean isVisible = mProfileDataContainer.getVisibility() == View.VISIBLE;
            profilePresenter().onProfileDataClick(isVisible);
        });
    }

    @Override
    public void setProfileDataVisible(boolean visible) {
        if (visible) {
            mProfileDataIconView.setImageResource(R.drawable.ic_chevron_top_blue);
            mProfileDataContainer.setVisibility(View.VISIBLE);
        }
        else {
            mProfileDataIconView.setImageResource(R.drawable.ic_chevron_bottom_blue);
            mProfileDataContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        mProgressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        mProgressView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void successLoadProfile(@NonNull final User user) {
        setAvatar(user);

        mNameView.setText(user.name());

        // With no birth year the age view keeps whatever text it had.
        if (user.birthYear() != null) {
            // compute user age
            int age = Calendar.getInstance().get(Calendar.YEAR) - user.birthYear();

            // Age is the current calendar year minus the birth year, ignoring month and day: a
            // birth year 30 years back gives 30 even before the birthday.
            mProfileAge.setText(getString(R.string.profile_age, age));
        }

        // The subclass fills the data block after the common header is set.
        setProfileData(user);
    }

    private void setAvatar(@NonNull final User user) {
        final ServerFile avatar = user.avatar();
        // A missing avatar or URL leaves the image view as it is rather than clearing it.
        if (avatar == null) return;

        final String avatarUrl = avatar.fileUrl();
        if (avatarUrl == null) return;

        final RequestManager requestManager = Glide.with(getContext());
        // Glide loads the image asynchronously and center-crops it to fill the avatar view.
        requestManager
                .load(avatarUrl)
                .centerCrop()
                .into(mAvatarView);
    }

    protected String getNotEmptyString(String value) {
        // Values that StringUtils.isBlank reports as blank are shown as the "not filled"
        // placeholder text.
        return StringUtils.isBlank(value) ? getString(R.string.profile_not_filled) : value;
    }

    @Override
    public void onNewsSuccess(final List<News> items) {
        // Appends the page after the items already shown.
        newsAdapter.addAll(items);

    }

    @Override
    public void setPaginationEnd(final boolean isEnd) {
        // The argument is not read: any call marks the listener as ended, so it requests no
        // further pages.
        mScrollListener.setIsEnd();
    }

    @Override
    public void onNewsEmpty() {
        // Both branches end paging, but the header and list are hidden only when nothing was ever
        // loaded, so an empty or failed later page keeps the items already shown.
        if (newsAdapter.getItemCount() > 0) {
            setPaginationEnd(true);
        }
        else {
            setPaginationEnd(true);
            mProfileNewsHeader.setVisibility(View.GONE);
            mProfileNews.setVisibility(View.GONE);
        }
    }

    @Override
    public void openEditProfileScreen(UserType userType) {
        // Setting this fragment as target with EDIT_PROFILE_RC sends the edit screen's result back
        // to onActivityResult; the activity must implement HasFragmentContainer or the cast throws
        // ClassCastException.
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(EditProfileFragment.newInstance(userType, false))
                .setTargetFragment(this, EDIT_PROFILE_RC)
                .containerActivity((HasFragmentContainer) getActivity())
                .slideToLeftAndScaleOut()
                .replaceWithAddToBackStack();
    }

    public void openDocumentsScreen() {
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(DocumentListFragment.newInstance(false))
                .containerActivity((HasFragmentContainer) getActivity())
                .slideToLeftAndScaleOut()
                .replaceWithAddToBackStack();
    }

    public void openSettingsScreen() {
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(SettingsFragment.newInstance())
                .containerActivity((HasFragmentContainer) getActivity())
                .slideToLeftAndScaleOut()
                .replaceWithAddToBackStack();
    }

    @Override
    public void openReviewsAboutMeScreen(Technician technician) {
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(ReviewsAboutMeFragment.newInstance(technician))
                .containerActivity((HasFragmentContainer) getActivity())
                .slideToLeftAndScaleOut()
                .replaceWithAddToBackStack();
    }

    public void openContactWithSupportScreen() {
        // Opens the support chat as its own activity instead of a fragment in the container.
        ConversationActivity.show(getContext());
    }

    @Override
    protected int backgroundRes() {
        return android.R.color.white;
    }

    @Override
    protected int statusBarColorRes() {
        return R.color.blue_primaryDark;
    }

    /**
     * Called from successLoadProfile with the non-null loaded user.
     */
    protected abstract void setProfileData(@NonNull User user);
    /**
     * May return null; onActivityResult checks for that, but the click and scroll callbacks call
     * it directly.
     */
    protected abstract ProfilePresenter profilePresenter();
}
