/*
 * The home screen reads the user's role once in onCreate and builds the screen from it.
 * onViewCreated finds the views, wires the toolbar menu, builds the pager tabs and shows or hides
 * the new-ticket button. The pager adapter remembers each page fragment so the page-change
 * listener can notify the newly selected list. Navigation to the profile and to the category list
 * goes through FragmentSwitcherCompat and needs the hosting activity to be a HasFragmentContainer.
 */
package ru.veltania.mytech.ui.screen.ticket.main;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BaseFragment;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.category.list.CategoryListFragment;
import ru.veltania.mytech.ui.screen.profile.ProfileFragment;
import ru.veltania.mytech.ui.screen.ticket.list.TicketListFragment;
import ru.veltania.mytech.utils.animations.RevealAnimationSetting;

/**
 * Home screen. Hosts the ticket list tabs of the user's role as child fragments, opens the profile
 * from the toolbar menu and, for a customer, the category list that starts a new ticket.
 */
public class MainTicketsFragment extends BaseFragment {

    private Toolbar mToolbar;
    private SmartTabLayout mTabLayout;
    private ViewPager mViewPager;
    private View mNewTicketButton;

    /**
     * Fixed for the fragment's lifetime; a role change is not picked up until the fragment is
     * created again.
     */
    private UserType mUserType;
    private TicketListPagerAdapter mAdapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_main_tickets;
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so it is set before onViewCreated uses it.
        mUserType = ProjectApplication.component().userController().getUserType();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = view.findViewById(R.id.main_tickets_toolbar);
        mTabLayout = view.findViewById(R.id.main_tickets_tabs);
        mViewPager = view.findViewById(R.id.main_tickets_pager);
        mNewTicketButton = view.findViewById(R.id.main_tickets_new_ticket);

        mToolbar.inflateMenu(R.menu.main_tickets_menu);
        mToolbar.setOnMenuItemClickListener(item -> {
            // Returning false for other items lets the toolbar pass them on unhandled.
            if (item.getItemId() != R.id.main_tickets_menu_profile) return false;
            openProfileScreen();
            return true;
        });

        initTabs();

        // Only a customer creates tickets.
        final boolean isTechnician = mUserType == UserType.TECHNICIAN;
        // The click listener is attached even when the button is hidden, but a GONE view receives
        // no clicks.
        mNewTicketButton.setVisibility(isTechnician ? View.GONE : View.VISIBLE);
        mNewTicketButton.setOnClickListener(v -> openCategoryListScreen());
    }

    /**
     * The pages are child fragments, so a recreated view finds the ones the child fragment manager
     * kept. The strip is shown only when there is more than one tab.
     */
    private void initTabs() {
        // A technician gets two tabs, available and current, in that order; any other role gets
        // the single customer tab.
        final List<MainTicketsTab> tabs = mUserType == UserType.TECHNICIAN
                ? Arrays.asList(MainTicketsTab.TECHNICIAN_AVAILABLE, MainTicketsTab.TECHNICIAN_CURRENT)
                : Collections.singletonList(MainTicketsTab.CUSTOMER_TICKETS);
        mAdapter = new TicketListPagerAdapter(getChildFragmentManager(), tabs);
        mViewPager.setAdapter(mAdapter);
        // getPage can return null for a position whose fragment has not been instantiated yet,
        // hence the check.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                TicketListFragment page = mAdapter.getPage(position);
                if (page != null) page.onPageSelected();
            }
        });
        // For example, a technician's two tabs attach the strip to the pager, while a customer's
        // single tab hides it.
        if (tabs.size() > 1) {
            mTabLayout.setViewPager(mViewPager);
        } else {
            mTabLayout.setVisibility(View.GONE);
        }
    }

    private void openProfileScreen() {
        // The cast throws ClassCastException if the hosting activity does not implement
        // HasFragmentContainer.
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(ProfileFragment.newInstance(mUserType))
                .containerActivity((HasFragmentContainer) getActivity())
                .slideToLeftAndScaleOut()
                .replaceWithAddToBackStack();
    }

    /**
     * The category list opens with a circular reveal from the centre of the button over this
     * screen's size.
     */
    private void openCategoryListScreen() {
        final View root = getView();
        // The centre adds half the size, using integer division, to the float position. For
        // example, a button at x 100 with width 57 gives 100 + 28 = 128. The screen's width and
        // height are passed as the reveal bounds.
        final RevealAnimationSetting revealSetting = new RevealAnimationSetting(
                (int) (mNewTicketButton.getX() + mNewTicketButton.getWidth() / 2),
                (int) (mNewTicketButton.getY() + mNewTicketButton.getHeight() / 2),
                root.getWidth(),
                root.getHeight());
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(CategoryListFragment.newInstance(revealSetting, CategoryListFragment.Theme.ORANGE))
                .containerActivity((HasFragmentContainer) getActivity())
                .replaceWithAddToBackStack();
    }

    public static MainTicketsFragment newInstance() {
        // The bundle is empty, but setting it gives the fragment an arguments object from the
        // start.
        Bundle args = new Bundle();
        MainTicketsFragment fragment = new MainTicketsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps the page fragments it hands to the pager, whether made by getItem or found again in
     * the fragment manager, so the selected one can be told onPageSelected.
     */
    private class TicketListPagerAdapter extends FragmentPagerAdapter {
        private final List<MainTicketsTab> mTabs;
        /**
         * Keyed by pager position; an entry is overwritten whenever that position is instantiated
         * again.
         */
        private final SparseArray<TicketListFragment> mPages = new SparseArray<>();

        TicketListPagerAdapter(FragmentManager fragmentManager, List<MainTicketsTab> tabs) {
            // Only the visible page reaches the resumed state; the other pages stay at most
            // started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mTabs = tabs;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Called only when the fragment manager holds no page for this position, so a restored
            // page is reused instead of rebuilt.
            return TicketListFragment.newInstance(mTabs.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super returns either the kept fragment or a new one from getItem; both are recorded,
            // so getPage works after recreation too.
            TicketListFragment page = (TicketListFragment) super.instantiateItem(container, position);
            mPages.put(position, page);
            return page;
        }

        TicketListFragment getPage(int position) {
            // Returns null for a position the pager has not instantiated.
            return mPages.get(position);
        }

        @Override
        public int getCount() {
            return mTabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Available tickets are the open ones; current ones are the technician's jobs.
            switch (mTabs.get(position)) {
                case TECHNICIAN_AVAILABLE:
                    // Titles come from the ticket status strings, so renaming those strings also
                    // changes the tab labels.
                    return getString(R.string.ticket_status_open);
                case TECHNICIAN_CURRENT:
                    return getString(R.string.ticket_status_in_progress);
                default:
                    // The customer's single tab has no strip.
                    return null;
            }
        }
    }
}
