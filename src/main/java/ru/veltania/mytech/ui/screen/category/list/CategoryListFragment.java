/*
 * Shows a paged three-column grid of categories and acts on the one the user picks. If a target
 * fragment exists, the category goes back to it through onActivityResult; otherwise the
 * ticket-creation screen opens. The presenter drives the screen through addItems,
 * setPaginationEnd, showLoading and showContent. It hears back through the scroll listener, which
 * asks for more pages, and an adapter observer, which reports item counts. Arguments from
 * newInstance carry a theme index and an optional reveal setting. The reveal plays once, and that
 * fact survives state saves.
 */
package ru.veltania.mytech.ui.screen.category.list;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.livetyping.library.CannyViewAnimator;
import com.livetyping.utils.other.DrawableUtils;

import java.util.List;

import jp.wasabeef.recyclerview.animators.ScaleInAnimator;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BaseFragment;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.data.model.category.Category;
import ru.veltania.mytech.ui.screen.ticket.create.TicketCreateFragment;
import ru.veltania.mytech.utils.animations.AnimationUtils;
import ru.veltania.mytech.utils.animations.RevealAnimationSetting;
import ru.veltania.mytech.utils.recyclerview.EndlessScrollListener;
import ru.veltania.mytech.utils.recyclerview.SimpleDataObserver;
import ru.veltania.mytech.utils.recyclerview.itemdecorators.GridDividerDecoration;

public class CategoryListFragment extends BaseFragment implements CategoryListView,
                                                                  CategoryListViewHolder
                                                                      .CategoryListItemListener {


  /**
   * Key under which the chosen category is put into the result Intent.
   */
  public static final String KEY_CATEGORY = "CategoryListFragment.CATEGORY";

  private static final String KEY_REVEAL_SETTINGS = "CategoryListFragment.reveal.settings";

  private static final String KEY_FIRST_START = "CategoryListFragment.FIRST_START";

  private static final String KEY_THEME = "CategoryListFragment.toolbar.color";

  private CategoryListAdapter mAdapter;

  private EndlessScrollListener mScrollListener;

  /**
   * Stays true until the reveal animation has been registered. It is saved in onSaveInstanceState
   * so a recreated fragment does not play the reveal again.
   */
  private boolean mIsFirstStart = true;

  @BindView(R.id.category_list_toolbar) Toolbar mToolbarView;

  @BindView(R.id.category_list_animator) CannyViewAnimator mAnimator;

  @BindView(R.id.category_list_recycler) RecyclerView mRecyclerView;

  @InjectPresenter CategoryListPresenter mCategoryListPresenter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Each new view gets an empty adapter; items reach it only through addItems.
    mAdapter = new CategoryListAdapter();
    View view = super.onCreateView(inflater, container, savedInstanceState);
    if (savedInstanceState != null && savedInstanceState.containsKey(KEY_FIRST_START)) {
      mIsFirstStart = savedInstanceState.getBoolean(KEY_FIRST_START);
    }
    // Expects arguments to be set, as newInstance always does. The reveal runs only if newInstance
    // got a non-null setting. The flag is cleared first so the reveal is registered once.
    if (mIsFirstStart && getArguments().containsKey(KEY_REVEAL_SETTINGS)) {
      mIsFirstStart = false;
      AnimationUtils.registerCategoryList(getContext(), view, getArguments().getParcelable
          (KEY_REVEAL_SETTINGS), null);
    }
    return view;
  }

  @Override
  protected int backgroundRes() {
    return android.R.color.white;
  }

  @Override
  protected int layoutId() {
    return R.layout.fragment_category_list;
  }

  @Override
  protected int statusBarColorRes() {
    // Reads the ordinal that newInstance stored; for example, ORANGE is stored as 1 and gives
    // orange_primaryDark. A missing key reads as 0, which maps to BLUE.
    int themeIndex = getArguments().getInt(KEY_THEME);
    return Theme.values()[themeIndex].getPrimaryDarkColor();
  }

  @Override
  public void onStart() {
    // onStart runs on every return to the foreground. This check makes setup run once per view,
    // since repeating it would stack extra dividers and scroll listeners.
    if (mRecyclerView.getAdapter() == null) {
      initRecyclerView();
    }
    super.onStart();
    // Runs on every start, after super.onStart, so the toolbar is restyled each time.
    initToolbar();
  }

  private void initToolbar() {
    mToolbarView.setSubtitle("");
    Drawable backArrow = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_back_black);
    // mutate keeps the white tint off other users of the same drawable resource.
    DrawableUtils.setColorFilterRes(getContext(), backArrow.mutate(), android.R.color.white);
    mToolbarView.setNavigationIcon(backArrow);
    // The back arrow does the same as the system back button.
    mToolbarView.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    int themeIndex = getArguments().getInt(KEY_THEME);
    int primaryColor = Theme.values()[themeIndex].getPrimaryColor();
    mToolbarView.setBackgroundColor(ContextCompat.getColor(getContext(), primaryColor));
  }


  private void initRecyclerView() {
    Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.divider);
    mRecyclerView.addItemDecoration(new GridDividerDecoration(divider));
    mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
    mRecyclerView.setItemAnimator(new ScaleInAnimator());
    initAdapter();
    initEndlessScrollListener();
  }

  private void initAdapter() {
    mAdapter.setActionListener(this);
    mRecyclerView.setAdapter(mAdapter);
    // On every adapter data change, the observer reports the current item count to the presenter.
    mAdapter.registerAdapterDataObserver(new SimpleDataObserver(() -> {
      mCategoryListPresenter.onAdapterChanged(mAdapter.getItems().size());
    }));
  }

  private void initEndlessScrollListener() {
    // Must run after the layout manager is set, because the listener receives it. The presenter
    // becomes the load-more callback.
    mScrollListener = new EndlessScrollListener(mRecyclerView.getLayoutManager())
        .setOnLoadMoreListener(mCategoryListPresenter);
    mRecyclerView.addOnScrollListener(mScrollListener);
  }

  @Override
  public void addItems(List<Category> categories) {
    mAdapter.addAll(categories);
  }

  @Override
  public void setPaginationEnd() {
    // Relies on initEndlessScrollListener having run; once set, the listener stops asking for more
    // pages.
    mScrollListener.setIsEnd();
  }

  @Override
  public void OnItemClickListener(int position, Category item) {
    // A target fragment means this screen was opened to pick a category. It delivers the result
    // with code 0 and closes through back navigation.
    if (getTargetFragment() != null) {
      Intent data = new Intent();
      data.putExtra(KEY_CATEGORY, item);
      getTargetFragment().onActivityResult(getTargetRequestCode(), 0, data);
      getActivity().onBackPressed();
    } else {
      openTicketCreateScreen(item);
    }
  }

  @Override
  public void showLoading() {
    // The animator shows one child at a time, so loading and content replace each other.
    mAnimator.setDisplayedChildId(R.id.category_list_loading);
  }

  @Override
  public void showContent() {
    mAnimator.setDisplayedChildId(R.id.category_list_recycler);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves the flag so a recreated view knows whether the reveal has already played.
    outState.putBoolean(KEY_FIRST_START, mIsFirstStart);
  }

  @Override
  public void openTicketCreateScreen(Category category) {
    FragmentSwitcherCompat.start(getFragmentManager())
        .fragment(TicketCreateFragment.newInstance(category))
        .containerActivity((HasFragmentContainer) getActivity())
        .slideToLeftAndScaleOut()
        .replaceWithAddToBackStack();
  }

  /**
   * Themes are passed by ordinal, so reordering or inserting constants changes which theme
   * existing arguments pick.
   */
  public enum Theme {
    BLUE(R.color.blue_primary, R.color.blue_primaryDark),
    ORANGE(R.color.orange_primary, R.color.orange_primaryDark);

    @ColorRes
    private int mPrimaryColor;

    @ColorRes
    private int mPrimaryDarkColor;

    Theme(@ColorRes int primaryColor, @ColorRes int primaryDarkColor) {
      mPrimaryColor = primaryColor;
      mPrimaryDarkColor = primaryDarkColor;
    }

    @ColorRes
    public int getPrimaryColor() {
      return mPrimaryColor;
    }

    @ColorRes
    public int getPrimaryDarkColor() {
      return mPrimaryDarkColor;
    }
  }

  public static CategoryListFragment newInstance(RevealAnimationSetting revealAnimationSetting,
                                                 Theme theme) {
    final Bundle args = new Bundle();
    // The reveal setting is optional and its key is simply left out when null. theme must not be
    // null, because its ordinal is read.
    if (revealAnimationSetting != null) {
      args.putParcelable(KEY_REVEAL_SETTINGS, revealAnimationSetting);
    }
    args.putInt(KEY_THEME, theme.ordinal());
    CategoryListFragment categoryListFragment = new CategoryListFragment();
    categoryListFragment.setArguments(args);
    return categoryListFragment;
  }

  /**
   * Number of grid columns used by the GridLayoutManager.
   */
  private static final int SPAN_COUNT = 3;
}
