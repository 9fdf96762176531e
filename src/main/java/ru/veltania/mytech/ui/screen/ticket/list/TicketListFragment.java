/*
 * Shows one tab's tickets as a list with pull-to-refresh, an empty view, endless scrolling and a
 * banner pager header. The fragment is a passive view. It builds its adapters and the banner
 * header when the view is created, wires the presenter in as listener for refresh, load more, item
 * and banner events, and then does what the presenter asks through the TicketListView methods. The
 * presenter reads the tab from the arguments written by newInstance. A refresh starts on every
 * onStart. Navigation swaps in a fragment through the parent fragment's manager or opens an
 * activity, a custom tab or the app store page.
 */
package ru.veltania.mytech.ui.screen.ticket.list;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.livetyping.utils.navigation.applications.ApplicationSwitcher;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.List;
import java.util.Set;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BaseFragment;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.data.model.Banner;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.ui.screen.chat.ChatActivity;
import ru.veltania.mytech.ui.screen.ticket.create.TicketCreateFragment;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsTab;
import ru.veltania.mytech.ui.screen.ticket.single.TicketSingleFragment;
import ru.veltania.mytech.utils.recyclerview.EndlessScrollListener;
import ru.veltania.mytech.utils.recyclerview.SimpleDataObserver;

public class TicketListFragment extends BaseFragment implements TicketListView {

    /**
     * Holds the tab's ordinal, not its name, so the bundle's meaning depends on MainTicketsTab's
     * constant order.
     */
    public static final String KEY_TAB = "TicketListFragment.TAB";

    @InjectPresenter
    TicketListPresenter mTicketListPresenter;

    @BindView(R.id.ticket_list_content)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ticket_list_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.ticket_list_empty)
    ViewGroup mEmptyView;

    /**
     * Inflated once per onCreateView and added as the list adapter's header. hideBanners removes
     * it from the adapter.
     */
    View mBannersHeader;
    ViewPager mBannersPager;
    SmartTabLayout mBannersPagerIndicator;

    private EndlessScrollListener mScrollListener;
    private TicketListAdapter mAdapter;
    private BannersAdapter mBannersAdapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_ticket_list;
    }

    @Override
    protected int statusBarColorRes() {
        return R.color.blue_primaryDark;
    }

    @Override
    protected int backgroundRes() {
        return android.R.color.white;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands over the arguments bundle, which holds the tab ordinal under KEY_TAB, before any
        // view exists. The presenter then has its parameters before onStart asks for a refresh.
        mTicketListPresenter.extractParams(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Both adapters must exist before initBannersHeader, which attaches the banner adapter to
        // the pager and adds the header to the list adapter.
        mAdapter = new TicketListAdapter();
        mBannersAdapter = new BannersAdapter(getContext());
        initBannersHeader(inflater);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen reloads the list from the beginning.
        mTicketListPresenter.onRefresh();
        mSwipeRefreshLayout.setColorSchemeResources(R.color.blue_accent);
        // The presenter itself is the refresh listener, so a pull gesture goes straight to it.
        mSwipeRefreshLayout.setOnRefreshListener(mTicketListPresenter);
    }

    private void initBannersHeader(LayoutInflater inflater) {
        // Inflated with a null parent, because its real parent is the RecyclerView row the adapter
        // creates for the header.
        mBannersHeader = inflater.inflate(R.layout.banner_pager, null);
        mBannersPager = mBannersHeader.findViewById(R.id.banner_pager_view_pager);
        mBannersPager.setAdapter(mBannersAdapter);
        mBannersAdapter.setOnBannerClickListener(mTicketListPresenter);
        mBannersPagerIndicator = mBannersHeader.findViewById(R.id.banner_pager_indicator);
        mAdapter.addHeader(mBannersHeader);
    }

    @Override
    public void showBanners(List<Banner> banners) {
        // A null or empty list removes the header instead of leaving an empty pager at the top of
        // the list.
        if (banners == null || banners.size() == 0) {
            hideBanners();
            return;
        }
        // addAll appends to the banners already in the adapter.
        mBannersAdapter.addAll(banners);
        mBannersPager.setVisibility(View.VISIBLE);
        mBannersPagerIndicator.setVisibility(View.VISIBLE);
        // The indicator is attached after the adapter is filled, so it sees the new page count.
        mBannersPagerIndicator.setViewPager(mBannersPager);
        mBannersPagerIndicator.invalidate();
    }

    @Override
    public void hideBanners() {
        mAdapter.removeHeader(mBannersHeader);
    }

    @Override
    public void openBannerLink(Banner banner) {
        // TextUtils.isEmpty is true for both null and "", so a banner with no link does nothing
        // when tapped.
        if (!TextUtils.isEmpty(banner.url())) {
            openBrowser(banner.url());
        }
    }


    public void onPageSelected() {
        mTicketListPresenter.onPageSelected();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initAdapter();
        initEndlessScrollListener();
    }

    private void initAdapter() {
        // Every adapter data change reports the new item count to the presenter. getItems() counts
        // tickets only, without the header.
        mAdapter.registerAdapterDataObserver(new SimpleDataObserver(
                () -> mTicketListPresenter.onAdapterChanged(mAdapter.getItems().size())
        ));
        mAdapter.setListener(mTicketListPresenter);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initAdapterTab(MainTicketsTab tab) {
        mAdapter.setTab(tab);
    }

    @Override
    public void addItems(List<TicketListModel> items) {
        mAdapter.addAll(items);
    }

    @Override
    public void clearAdapterItems() {
        mAdapter.clear();
    }

    @Override
    public void updateItemWithDialog(String dialogId) {
        // Finds the first ticket whose dialog ids include dialogId and refreshes that row only.
        // With a null dialogId nothing matches, and null ids in a set are skipped.
        for (int i = 0; i < mAdapter.getItems().size(); i++) {
            TicketListModel ticketListModel = mAdapter.getItems().get(i);
            Set<String> dialogsIds = ticketListModel.getDialogsIds();
            for (String id : dialogsIds) {
                if (id == null || dialogId == null) {
                    continue;
                }
                if (id.equals(dialogId)) {
                    // Adapter positions count headers first. With the banner header present, the
                    // ticket at index 2 is at position 2 + 1 = 3.
                    mAdapter.notifyItemChanged(i + mAdapter.getHeadersCount());
                    return;
                }
            }
        }
    }

    private void initEndlessScrollListener() {
        mScrollListener = new EndlessScrollListener(mRecyclerView.getLayoutManager())
                .setHeadersCount(1)
                .setOnLoadMoreListener(mTicketListPresenter);
        mRecyclerView.addOnScrollListener(mScrollListener);
    }

    @Override
    public void setPaginationEnd(boolean isEnd) {
        // Moves the scroll listener into its end state, or clears it, depending on whether the
        // presenter reports the last page.
        if (isEnd) {
            mScrollListener.setIsEnd();
        } else {
            mScrollListener.clear();
        }
    }

    @Override
    public void showLoading() {
        // Posted to the view's queue instead of called directly, so the call runs after any
        // pending layout. Because it shares a queue with the posts in showContent and showEmpty,
        // the calls run in the order they were made.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(true));
    }

    @Override
    public void showContent() {
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        // Removes the empty view's children instead of changing its visibility, so a later
        // showEmpty makes an empty group visible.
        mEmptyView.removeAllViews();
    }

    @Override
    public void showPromotionDialog(DialogInterface.OnClickListener listener) {
        showDialog(new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.promo_dialog_title)
                .setMessage(R.string.promo_dialog_message)
                .setPositiveButton(R.string.promo_dialog_positive, listener)
                .setNegativeButton(R.string.promo_dialog_negative, listener)
                .setOnCancelListener(dialog -> listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE))
                .create());
    }

    @Override
    public void openTicketSingleScreen(int position, Ticket ticket) {
        // Sets the window background before the transition, so the space behind the animated
        // fragments is white.
        getActivity().getWindow().setBackgroundDrawableResource(R.drawable.white_background);
        // Uses the parent fragment's manager and casts the activity to HasFragmentContainer.
        // Without a parent fragment this throws NullPointerException, and an activity of another
        // type throws ClassCastException.
        FragmentSwitcherCompat.start(getParentFragment().getFragmentManager())
                .fragment(TicketSingleFragment.newInstance(ticket))
                .containerActivity(((HasFragmentContainer) getActivity()))
                .slideToLeftAndScaleOut()
                .replaceWithAddToBackStack();
    }

    @Override
    public void openChatScreen(User user, Ticket ticket) {

        getActivity().getWindow().setBackgroundDrawableResource(R.drawable.white_background);
        ChatActivity.start(getActivity(), user, ticket);
    }

    @Override
    public void openEditTicketScreen(Ticket ticket) {
        getActivity().getWindow().setBackgroundDrawableResource(R.drawable.white_background);
        FragmentSwitcherCompat.start(getParentFragment().getFragmentManager())
                .fragment(TicketCreateFragment.newInstance(ticket))
                .containerActivity((HasFragmentContainer) getActivity())
                .slideToLeftAndScaleOut()
                .replaceWithAddToBackStack();
    }

    private void openBrowser(String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.blue_primary));
        CustomTabsIntent customTabsIntent = builder.build();
        // Opens the link in a Custom Tab tinted with the app's primary color. The string is parsed
        // as it is.
        customTabsIntent.launchUrl(getContext(), Uri.parse(url));
    }

    @Override
    public void openGooglePlay() {
        ApplicationSwitcher.start(getContext())
                .openGooglePlayAppPage();
    }

    public static TicketListFragment newInstance(MainTicketsTab tab) {
        Bundle args = new Bundle();
        // The ordinal is read back by the presenter through extractParams in onCreate.
        args.putInt(KEY_TAB, tab.ordinal());
        TicketListFragment fragment = new TicketListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
