/*
 * Shows the user's documents as a two-column grid, lets the user add a document from a photo, and
 * lets them select documents for deletion. It is the passive view of DocumentListPresenter: the
 * presenter pushes items, loading, empty and content states and menu changes through the
 * DocumentListView methods. Toolbar clicks, scroll-based paging and adapter changes go back to the
 * presenter. The adapter is created in onCreateView and attached to the recycler in onStart. The
 * KEY_FROM_REGISTRATION argument switches the toolbar between the edit and delete menus and the
 * done and skip menus.
 */
package ru.veltania.mytech.ui.screen.documents;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.livetyping.library.CannyViewAnimator;
import com.livetyping.utils.other.DrawableUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.ScaleInAnimator;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.ActivityResult;
import ru.veltania.mytech.base.BaseFragment;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.photo.dialog.PhotoDialogFragment;
import ru.veltania.mytech.ui.views.ActionMenuTextToolbar;
import ru.veltania.mytech.utils.recyclerview.EndlessScrollListener;
import ru.veltania.mytech.utils.recyclerview.SimpleDataObserver;

public class DocumentListFragment extends BaseFragment implements DocumentListView,
        DocumentListViewHolder.DocumentListItemListener {
    /**
     * Request code the photo dialog is started with; DocumentListPresenter.onActivityResult acts
     * only on results that carry it.
     */
    public static final int PHOTO_DIALOG_RC = 0x32E;

    @InjectPresenter
    DocumentListPresenter mDocumentListPresenter;

    @BindView(R.id.document_list_toolbar)
    ActionMenuTextToolbar mToolbarView;

    @BindView(R.id.document_list_animator)
    CannyViewAnimator mAnimator;

    @BindView(R.id.document_list_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.document_list_fab)
    View mFab;

    private static final int SPAN_COUNT = 2;

    private DocumentListAdapter mAdapter;

    private EndlessScrollListener mScrollListener;

    /**
     * Arguments key read in initToolbar, showContent and showEmpty. Those calls read
     * getArguments() directly, so the fragment must be created through newInstance, which always
     * sets this flag.
     */
    protected static final String KEY_FROM_REGISTRATION = "DocumentListFragment.FROM_REGISTRATION";

    @Override
    protected int layoutId() {
        return R.layout.fragment_document_list;
    }

    @Override
    protected int backgroundRes() {
        return android.R.color.white;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mAdapter = new DocumentListAdapter();
        // When the observer is notified, it passes the adapter's current item count to the
        // presenter, which then picks the empty or content state. This includes the notify after
        // the direct list edit in deleteItems.
        mAdapter.registerAdapterDataObserver(new SimpleDataObserver(() -> mDocumentListPresenter.onAdapterChanged(mAdapter.getItems().size())));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean onActivityResult(ActivityResult result) {
        if (mDocumentListPresenter != null) {
            mDocumentListPresenter.onActivityResult(result.getRequestCode(), result.getResultCode(), result.getData());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onStart() {
        initRecyclerView();
        super.onStart();
        initToolbar();
        initFab();
    }

    private void initToolbar() {
        mToolbarView.setSubtitle("");
        Drawable arrowBack = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_back_black);
        // mutate() gives this icon its own drawable state, so the white tint does not recolour
        // other places that share the same drawable.
        DrawableUtils.setColorFilterRes(getContext(), arrowBack.mutate(), android.R.color.white);
        mToolbarView.setNavigationIcon(arrowBack);
        mToolbarView.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        mToolbarView.setOnMenuItemClickListener(mDocumentListPresenter);
        // Outside the registration flow, the edit menu is shown from the start. In the
        // registration flow, showContent or showEmpty sets the menu later.
        if (!getArguments().getBoolean(KEY_FROM_REGISTRATION, false)) {
            inflateMenuWithClear(R.menu.document_list_menu_edit);
        }
    }

    private void inflateMenuWithClear(@MenuRes int menuRes) {
        mToolbarView.getMenu().clear();
        mToolbarView.inflateMenu(menuRes);
        mToolbarView.applyActionTextColor(android.R.color.white);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        mRecyclerView.setItemAnimator(new ScaleInAnimator());
        initAdapter();
        initEndlessScrollListener();
    }

    private void initAdapter() {
        mAdapter.setActionListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initEndlessScrollListener() {
        // onStart can run many times. Removing the previous listener first keeps a single listener
        // attached, so one scroll does not trigger several page loads.
        mRecyclerView.removeOnScrollListener(mScrollListener);
        mScrollListener = new EndlessScrollListener(mRecyclerView.getLayoutManager())
                .setOnLoadMoreListener(mDocumentListPresenter);
        mRecyclerView.addOnScrollListener(mScrollListener);
    }

    @Override
    public void addItems(List<DocumentListModel> items) {
        mAdapter.addAll(items);
    }

    @Override
    public void deleteItems(List<DocumentListModel> items) {
        // removeAll matches items by DocumentListModel.equals, that is by server file id, so the
        // passed items need not be the same objects as the adapter's. Editing the list directly
        // bypasses the adapter, which is why a full notify follows.
        mAdapter.getItems().removeAll(items);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPaginationEnd() {
        mScrollListener.setIsEnd();
    }

    @Override
    public void OnItemClickListener(int position, DocumentListModel model) {
        // Toggles selection on the tapped item and redraws only its row. onDeleteClick reads the
        // selection later.
        model.setSelected(!model.isSelected());
        mAdapter.notifyItemChanged(position);
    }

    private void initFab() {
        mFab.setOnClickListener(v -> openPhotoDialog());
    }

    @Override
    public void showInEditMode(boolean isEditMode) {
        // Entering or leaving edit mode clears every selection, so a delete covers only items
        // picked in the current edit session.
        for (DocumentListModel model : mAdapter.getItems()) {
            model.setInEditMode(isEditMode);
            model.setSelected(false);
        }
        mAdapter.notifyDataSetChanged();
        inflateMenuWithClear(isEditMode ? R.menu.document_list_menu_delete : R.menu.document_list_menu_edit);
    }

    @Override
    public void onDeleteClick() {
        // Collects the selected items and hands them to the presenter. The presenter deletes them
        // on the server and then calls deleteItems on this view. An empty selection still goes to
        // the presenter.
        List<DocumentListModel> deletingItems = new ArrayList<>();
        for (DocumentListModel item : mAdapter.getItems()) {
            if (item.isSelected()) {
                deletingItems.add(item);
            }
        }
        mDocumentListPresenter.deleteItems(deletingItems);
    }

    @Override
    public void showLoading() {
        mAnimator.setDisplayedChildId(R.id.document_list_loading);
    }

    @Override
    public void showContent() {
        mAnimator.setDisplayedChildId(R.id.document_list_recycler);
        // In the registration flow, a non-empty list offers Done and an empty one offers Skip; the
        // presenter opens the main screen for both.
        if (getArguments().getBoolean(KEY_FROM_REGISTRATION, false)) {
            inflateMenuWithClear(R.menu.document_list_menu_done);
        }
    }

    @Override
    public void showEmpty() {
        mAnimator.setDisplayedChildId(R.id.document_list_empty);
        if (getArguments().getBoolean(KEY_FROM_REGISTRATION, false)) {
            inflateMenuWithClear(R.menu.document_list_menu_skip);
        }
    }

    public void openPhotoDialog() {
        // The host activity must implement HasFragmentContainer, or the cast throws. The dialog
        // gets this fragment as its target with PHOTO_DIALOG_RC, the code the presenter checks in
        // onActivityResult.
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(PhotoDialogFragment.newInstance())
                .containerActivity((HasFragmentContainer) getActivity())
                .setTargetFragment(this, PHOTO_DIALOG_RC)
                .showDialog();
    }

    @Override
    public void openMainTicketsScreen() {
        MainActivity.startWithClearStack(getActivity());
    }

    public static DocumentListFragment newInstance(boolean fromRegistration) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_FROM_REGISTRATION, fromRegistration);
        DocumentListFragment fragment = new DocumentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int statusBarColorRes() {
        return R.color.blue_primaryDark;
    }

}
