/*
 * Shows one service ticket: a header with category, problem, arrival time, address, phone and
 * creation date, above a paged RecyclerView of TicketSingleModel items. The fragment renders and
 * forwards events. TicketSinglePresenter receives the ticket in onCreate and gets taps, menu
 * clicks, paging, adapter changes and activity results. It drives the screen back through the
 * TicketSingleView methods: it fills the list, switches between loading, content and empty, and
 * opens other screens. The adapter and scroll listener are rebuilt per view in onCreateView and
 * wired in onStart. setUserType reshapes the layout by user type and ticket status.
 */
package ru.veltania.mytech.ui.screen.ticket.single;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.livetyping.library.CannyViewAnimator;
import com.livetyping.utils.other.DimenUtils;
import com.livetyping.utils.other.DrawableUtils;
import com.livetyping.utils.other.LayoutParamsUtils;
import com.livetyping.utils.other.PaddingUtils;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import jp.wasabeef.recyclerview.animators.ScaleInAnimator;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.ActivityResult;
import ru.veltania.mytech.base.BaseFragment;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.chat.ChatActivity;
import ru.veltania.mytech.ui.screen.map.MapFragment;
import ru.veltania.mytech.ui.screen.other.profile.OtherProfileFragment;
import ru.veltania.mytech.ui.screen.review.technician.RateDialogFragment;
import ru.veltania.mytech.ui.screen.ticket.single.dialogs.CancelTicketDialogFragment;
import ru.veltania.mytech.utils.DateTools;
import ru.veltania.mytech.utils.LocaleUtils;
import ru.veltania.mytech.utils.dialogs.AlertDialogTools;
import ru.veltania.mytech.utils.recyclerview.EndlessScrollListener;
import ru.veltania.mytech.utils.recyclerview.SimpleDataObserver;

public class TicketSingleFragment extends BaseFragment
        implements TicketSingleView {

    /**
     * Argument key under which newInstance stores the ticket and onCreate reads it back.
     */
    private static final String KEY_TICKET = "TicketSingleFragment.TICKET";

    /**
     * Request codes given as target codes to the rating and cancel dialogs; results carrying them
     * come back through onActivityResult and are passed to the presenter.
     */
    public static final int REVIEW_TECHNICIAN_RC = 613;
    public static final int CANCEL_TICKET_RC = 614;

    /**
     * Output pattern for the creation date in initHeader: full month name followed by a two-digit
     * day.
     */
    public static final String CREATED_AT_FORMAT = "MMMM dd";

    /**
     * The two output parts getDateString joins; the time part starts with a space so a day plus
     * time reads as day, month name, then hours:minutes.
     */
    private static final String TO_DATE_FORMAT = "dd MMMM";
    private static final String TO_TIME_FORMAT = " HH:mm";

    @BindView(R.id.ticket_single_animator)
    CannyViewAnimator mAnimator;
    @BindView(R.id.ticket_single_container)
    View mContainerView;
    @BindView(R.id.ticket_single_card)
    CardView mCardView;
    @BindView(R.id.ticket_single_toolbar)
    Toolbar mToolbarView;
    @BindView(R.id.ticket_single_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.ticket_single_category_header)
    TextView mCategoryHeaderView;
    @BindView(R.id.ticket_single_category)
    TextView mCategoryView;

    @BindView(R.id.ticket_single_problem)
    TextView mProblemView;
    @BindView(R.id.ticket_single_to)
    TextView mArrivalToView;

    @BindView(R.id.ticket_single_details)
    View mDetailsView;

    @BindView(R.id.ticket_single_details_expandable)
    LinearLayout mDetailsExpandableView;

    @BindView(R.id.ticket_single_description_header)
    TextView mDescriptionHeaderView;
    @BindView(R.id.ticket_single_description)
    TextView mDescriptionView;

    @BindView(R.id.ticket_single_area_header)
    TextView mAreaHeaderView;
    @BindView(R.id.ticket_single_area)
    TextView mAreaView;

    @BindView(R.id.ticket_single_address)
    TextView mAddressView;
    @BindView(R.id.ticket_single_phone_number)
    TextView mPhoneNumberView;
    @BindView(R.id.ticket_single_created)
    TextView mCreatedView;

    @BindView(R.id.ticket_single_order_actions)
    View mOrderActionsContainer;
    @BindView(R.id.ticket_single_cancel_order)
    Button mCancelOrderView;
    @BindView(R.id.ticket_single_complete_order)
    Button mCompleteOrderView;

    /**
     * Both are replaced or reset for each new view in onCreateView; the scroll listener stays null
     * until onStart attaches one.
     */
    private TicketSingleAdapter mAdapter;
    private EndlessScrollListener mScrollListener;

    /**
     * Filled through TicketSingleFragment$$PresentersBinder; onCreate, the click handlers, the
     * menu, the adapter and the scroll listener all send their events to this one instance.
     */
    @InjectPresenter
    TicketSinglePresenter mTicketSinglePresenter;

    /**
     * The ticket travels as a Parcelable in the arguments, so it is kept with the fragment and
     * read again in onCreate.
     */
    public static TicketSingleFragment newInstance(Ticket ticket) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_TICKET, ticket);
        TicketSingleFragment fragment = new TicketSingleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int backgroundRes() {
        return R.color.grey_background;
    }

    @Override
    protected int statusBarColorRes() {
        return R.color.blue_primaryDark;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_ticket_single;
    }

    @Override
    public boolean onActivityResult(ActivityResult result) {
        // With no presenter set the result is reported as not handled; otherwise request code,
        // result code and data go to the presenter unchanged.
        if (mTicketSinglePresenter != null) {
            mTicketSinglePresenter.onActivityResult(result.getRequestCode(), result.getResultCode(),
                    result.getData());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments from newInstance and the presenter field set once super.onCreate
        // returns; the ticket reaches the presenter before any view exists.
        Ticket ticket = getArguments().getParcelable(KEY_TICKET);
        mTicketSinglePresenter.attachTicket(ticket);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The observer fires on every adapter change and reports the current item count to the
        // presenter, for example 0 right after clearAdapterItems.
        mAdapter = new TicketSingleAdapter();
        mAdapter.registerAdapterDataObserver(new SimpleDataObserver(
                () -> mTicketSinglePresenter.onAdapterChanged(mAdapter.getItems().size())));
        mScrollListener = null;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        // The list is set up before super.onStart so the adapter and scroll listener already exist
        // when the base class's start work runs; toolbar and buttons are wired after it, again on
        // every start.
        initRecyclerView();
        super.onStart();
        initToolbar();
        initDetailsButton();
        initCancelOrderButton();
        initCompleteOrderButton();
    }

    private void initToolbar() {
        mToolbarView.setTitle(R.string.ticket_single_title);
        mToolbarView.setSubtitle("");
        // mutate gives this screen its own copy of the drawable, so the white tint does not spread
        // to other users of the same arrow resource.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_back_black).mutate();
        DrawableUtils.setColorFilterRes(getContext(), drawable, android.R.color.white);
        mToolbarView.setNavigationIcon(drawable);
        mToolbarView.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void inflateMapMenu() {
        // Repeated calls return early once the map item exists, so the menu items are never added
        // twice.
        if (mToolbarView.getMenu().findItem(R.id.menu_ticket_single_map) != null) {
            return;
        }

        mToolbarView.inflateMenu(R.menu.menu_ticket_single);
        mToolbarView.setOnMenuItemClickListener(mTicketSinglePresenter);
    }

    @Override
    public void setUserType(UserType userType, Ticket ticket) {
        // Only CUSTOMER and TECHNICIAN change the layout; other user types, and statuses missing
        // from the inner switches, leave the views as inflated.
        switch (userType) {
            case CUSTOMER:
                // Customers always get this background; technicians change theirs only for an open
                // ticket.
                mContainerView.setBackgroundResource(R.color.fragment_ticket_single_background);

                switch (ticket.getTicketStatus()){
                    // An in-progress ticket gets a card rounded by 4dp with 8dp of space below it
                    // for the visible cancel and complete actions.
                    case IN_PROGRESS:
                        mAdapter.setUseCard(false);
                        mCardView.setRadius(DimenUtils.pxFromDp(getContext(), 4));
                        mCardView.setPreventCornerOverlap(true);
                        mOrderActionsContainer.setVisibility(View.VISIBLE);
                        LayoutParamsUtils.setMarginBottom(mCardView,
                                DimenUtils.pxFromDp(getContext(), 8));
                        break;
                    case OPEN:
                        mAdapter.setUseCard(true);
                        mCardView.setRadius(0);
                        mOrderActionsContainer.setVisibility(View.GONE);
                        LayoutParamsUtils.setMarginBottom(mCardView,
                                DimenUtils.pxFromDp(getContext(), 0));
                        break;
                    case COMPLETED:
                    case CANCELED:
                        mAdapter.setUseCard(false);
                        mCardView.setRadius(0);
                        mCardView.setPreventCornerOverlap(false);
                        // If this user still has to rate the ticket, the action row keeps only the
                        // second button, relabelled as the review action; otherwise the whole row
                        // is hidden.
                        if (ticket.isNeedRate(userType)) {
                            mCancelOrderView.setVisibility(View.GONE);
                            mCompleteOrderView.setText(R.string.review_technician_title);
                        } else {
                            mOrderActionsContainer.setVisibility(View.GONE);
                        }
                        LayoutParamsUtils.setMarginBottom(mCardView,
                                DimenUtils.pxFromDp(getContext(), 0));
                        break;
                }
                break;
            case TECHNICIAN:
                switch (ticket.getTicketStatus()){
                    case IN_PROGRESS:
                        mAdapter.setUseCard(false);
                        mCardView.setRadius(DimenUtils.pxFromDp(getContext(), 4));
                        mCardView.setPreventCornerOverlap(true);
                        mOrderActionsContainer.setVisibility(View.VISIBLE);
                        // Technicians see only the complete button; the cancel button is hidden.
                        mCancelOrderView.setVisibility(View.GONE);
                        LayoutParamsUtils.setMarginBottom(mCardView,
                                DimenUtils.pxFromDp(getContext(), 8));
                        break;
                    case OPEN:
                        mContainerView.setBackgroundResource(android.R.color.white);
                        mAdapter.setUseCard(false);
                        mCardView.setRadius(0);
                        mCardView.setPreventCornerOverlap(false);
                        mOrderActionsContainer.setVisibility(View.GONE);
                        LayoutParamsUtils.setMarginBottom(mCardView,
                                DimenUtils.pxFromDp(getContext(), 0));
                        // move description and area out of the collapsible details block
                        ViewGroup container = (ViewGroup) mDetailsExpandableView.getParent();
                        // The four views are detached from the expandable block before being
                        // re-added, because a view can have only one parent; the details toggle is
                        // hidden since its block no longer holds them.
                        mDetailsExpandableView.removeView(mDescriptionHeaderView);
                        mDetailsExpandableView.removeView(mDescriptionView);
                        mDetailsExpandableView.removeView(mAreaHeaderView);
                        mDetailsExpandableView.removeView(mAreaView);
                        mDetailsView.setVisibility(View.GONE);
                        // The index is taken after the removals and reused for all four inserts,
                        // so each insert lands before the previous one. Adding area, area header,
                        // description and description header in that order leaves them in reading
                        // order, just before the container's last two children. With six children,
                        // for example, all four go in at index 4 and the old fifth and sixth
                        // children move to 8 and 9.
                        int viewIndex = container.getChildCount() - 2;
                        // The extra 16dp of top padding separates the moved description from the
                        // content above it.
                        PaddingUtils.setTopPadding(mDescriptionHeaderView,
                                DimenUtils.pxFromDp(getContext(), 16));
                        container.addView(mAreaView, viewIndex);
                        container.addView(mAreaHeaderView, viewIndex);
                        container.addView(mDescriptionView, viewIndex);
                        container.addView(mDescriptionHeaderView, viewIndex);
                        break;
                    case COMPLETED:
                    case CANCELED:
                        mAdapter.setUseCard(false);
                        mCardView.setRadius(0);
                        mCardView.setPreventCornerOverlap(false);
                        // Same rating rule as for customers, but the button is labelled as a
                        // customer review.
                        if (ticket.isNeedRate(userType)) {
                            mCancelOrderView.setVisibility(View.GONE);
                            mCompleteOrderView.setText(R.string.review_customer_title);
                        } else {
                            mOrderActionsContainer.setVisibility(View.GONE);
                        }
                        LayoutParamsUtils.setMarginBottom(mCardView,
                                DimenUtils.pxFromDp(getContext(), 0));
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initHeader(Ticket ticket) {
        // The category rows are only made visible when there is a category; otherwise they keep
        // the visibility the layout gives them.
        if (ticket.category() != null) {
            mCategoryHeaderView.setVisibility(View.VISIBLE);
            mCategoryView.setVisibility(View.VISIBLE);
            // Locale.equals compares language, country and variant, so only a locale equal to
            // Locale.ENGLISH picks titleEn; every other locale gets titleInd.
            if (LocaleUtils.getLocale().equals(Locale.ENGLISH)) {
                mCategoryView.setText(ticket.category().titleEn());
            } else {
                mCategoryView.setText(ticket.category().titleInd());
            }

        }
        mAreaView.setText(ticket.localAreaAddress());

        mProblemView.setText(ticket.problem());

        final String dateTo = getDateString(ticket);
        mArrivalToView.setText(getContext().getString(R.string.ticket_single_item_to, dateTo));

        mDescriptionView.setText(ticket.description());
        // A missing location gives a null address, which leaves the address view empty.
        String address = ticket.location() == null ? null : ticket.location().address();
        mAddressView.setText(address);
        String phoneNumber = ticket.phoneNumber();
        mPhoneNumberView.setText(phoneNumber);
        // createdAt is read as yyyy-MM-dd HH:mm and shown as month name and day; without it the
        // text is cleared so no old value stays on screen.
        if (ticket.createdAt() != null) {
            String createdAt = DateTools.convertFormat(ticket.createdAt(), "yyyy-MM-dd HH:mm",
                    CREATED_AT_FORMAT);
            mCreatedView.setText(getString(R.string.ticket_single_item_created_at, createdAt));
        } else {
            mCreatedView.setText(null);
        }
    }

    @NonNull
    private String getDateString(@NonNull Ticket ticket) {
        // Input pattern, output pattern and input text are built side by side, so each part that
        // is present adds its pattern and its value together.
        StringBuilder sbFormatFrom = new StringBuilder();
        StringBuilder sbFormatTo = new StringBuilder();
        StringBuilder sbStringDate = new StringBuilder();
        if (ticket.dayOfArrival() != null) {
            sbFormatFrom.append("yyyy-MM-dd");
            sbFormatTo.append(TO_DATE_FORMAT);
            sbStringDate.append(ticket.dayOfArrival());
        }
        if (ticket.timeOfArrival() != null) {
            // No separator is added between the day and time, so both the values and the patterns
            // are joined directly. With both present the input pattern is yyyy-MM-ddHH:mm:ss and
            // the output is dd MMMM HH:mm. With only the day, the input is yyyy-MM-dd and the
            // output is dd MMMM.
            sbFormatFrom.append("HH:mm:ss");
            sbFormatTo.append(TO_TIME_FORMAT);
            sbStringDate.append(ticket.timeOfArrival());
        }
        String dateTo = DateTools.convertFormat(sbStringDate.toString(), sbFormatFrom.toString(),
                sbFormatTo.toString());
        // Without a time the text gets a space and the whole-day label, so a day alone reads as
        // day, month name, then that label.
        if (ticket.timeOfArrival() == null) {
            dateTo = dateTo + " ";
            dateTo = dateTo + getString(R.string.ticket_create_whole_day);
        }
        return dateTo;
    }

    private void initCancelOrderButton() {
        // Cancelling needs a confirmation first; only its positive button opens
        // CancelTicketDialogFragment, and the negative button just dismisses.
        mCancelOrderView.setOnClickListener(v -> {
            AlertDialogTools.newBuilder(getContext())
                    .title(R.string.confirm_cancel_ticket_title)
                    .positiveTitle(R.string.confirm_cancel_ticket_positive)
                    .negativeTitle(R.string.confirm_cancel_ticket_negative)
                    .styleRes(R.style.BlueAlertDialogTheme)
                    .positiveListener((dialog, which) -> openCancelTicketDialog())
                    .negativeListener((dialog, which) -> dialog.dismiss())
                    .build();
        });
    }

    private void initCompleteOrderButton() {
        mCompleteOrderView.setOnClickListener(v -> {
            mTicketSinglePresenter.onCompleteClick();
        });
    }

    private void initDetailsButton() {
        mDetailsView.setOnClickListener(v -> {
            // The current visibility, not a stored flag, tells the presenter whether the details
            // are shown now; expandExpandableView is the method that changes it.
            boolean isShow = mDetailsExpandableView.getVisibility() == View.VISIBLE;
            mTicketSinglePresenter.onDetailsClick(isShow);
        });
    }

    @Override
    public void expandExpandableView(boolean expanded) {
        mDetailsExpandableView.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    @Override
    public void blockScroll(boolean block) {
        // A touch listener that returns true consumes the event, so passing true stops both the
        // outer container and the list from taking touches, and false lets them through again;
        // each call replaces the previous listeners.
        mContainerView.setOnTouchListener((v, event) -> block);
        mRecyclerView.setOnTouchListener((v, event) -> block);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new ScaleInAnimator());
        initAdapter();
        addEndlessScrollListenerIfNeeded();
    }

    private void initAdapter() {
        // The presenter receives the adapter's item events.
        mAdapter.setListener(mTicketSinglePresenter);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void addItems(List<TicketSingleModel> items) {
        mAdapter.addAll(items);
    }

    @Override
    public void updateUser(Technician user){
        // Only USER items whose user id equals the given technician's id are changed, and the
        // existing model objects are updated in place.
        for(TicketSingleModel model: mAdapter.getItems()) {
            if(model.getType() == TicketSingleModel.Type.USER &&
                    model.getUser().id().equals(user.id())){
                model.updateUser(user);
            }
        }
    }

    @Override
    public void clearAdapterItems(){
        mAdapter.clear();
    }

    @Override
    public void updateItemWithDialog(String dialogId){
        // Each item whose dialog id set contains dialogId is redrawn at its position; items with a
        // null set are skipped.
        for(int i = 0; i < mAdapter.getItems().size(); i++) {
            Set<String> ids = mAdapter.getItems().get(i).getDialogsIds();
            if(ids != null){
                for(String id: ids){
                    if(id.equals(dialogId)){
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    private void addEndlessScrollListenerIfNeeded() {
        // onStart runs on every start, but the guard ensures only one scroll listener is attached
        // to each RecyclerView; onCreateView clears it for a new view.
        if (mScrollListener != null) {
            return;
        }
        mScrollListener = new EndlessScrollListener(mRecyclerView.getLayoutManager())
                .setOnLoadMoreListener(mTicketSinglePresenter);
        mRecyclerView.addOnScrollListener(mScrollListener);
    }

    @Override
    public void setPaginationEnd(boolean end) {
        // Needs the scroll listener attached in onStart; true marks the list as ended through
        // setIsEnd, and false calls clear on the listener instead.
        if (end) {
            mScrollListener.setIsEnd();
        } else {
            mScrollListener.clear();
        }
    }

    @Override
    public void showLoading() {
        // The animator shows the child with the given id, here the loading view; showContent and
        // showEmpty switch to the recycler and the empty view the same way.
        mAnimator.setDisplayedChildId(R.id.ticket_single_loading);
    }

    @Override
    public void showContent() {
        mAnimator.setDisplayedChildId(R.id.ticket_single_recycler);
    }

    @Override
    public void showEmpty() {
        mAnimator.setDisplayedChildId(R.id.ticket_single_empty);
    }

    @Override
    public void openMapScreen(Ticket ticket) {
        // The activity must implement HasFragmentContainer; the map replaces this screen on the
        // back stack, so back returns here.
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(MapFragment.newInstance(ticket))
                .containerActivity((HasFragmentContainer) getActivity())
                .replaceWithAddToBackStack();
    }

    @Override
    public void openChatScreen(User user, Ticket ticket) {
        ChatActivity.start(getActivity(), user, ticket);
    }

    @Override
    public void openOtherProfileScreen(User user) {
        // Same back-stack replacement as the map screen, with a slide-left and scale-out
        // transition.
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(OtherProfileFragment.newInstance(user))
                .slideToLeftAndScaleOut()
                .containerActivity((HasFragmentContainer) getActivity())
                .replaceWithAddToBackStack();
    }

    @Override
    public void openMainTicketsScreen() {
        // Restarts MainActivity with a cleared stack, leaving this screen behind.
        MainActivity.startWithClearStack(getContext());
    }

    @Override
    public void openReviewTechnicianDialog(UserType userType, int ticketId) {
        // This fragment is set as target with REVIEW_TECHNICIAN_RC, so the rating dialog can
        // report back here under that code.
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(RateDialogFragment.newInstance(userType, ticketId))
                .containerActivity((HasFragmentContainer) getActivity())
                .setTargetFragment(this, REVIEW_TECHNICIAN_RC)
                .showDialog();
    }

    /**
     * Reached from the confirmation's positive button; the target and CANCEL_TICKET_RC let the
     * cancel dialog report back to this fragment.
     */
    public void openCancelTicketDialog() {
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(CancelTicketDialogFragment.newInstance())
                .containerActivity((HasFragmentContainer) getActivity())
                .setTargetFragment(this, CANCEL_TICKET_RC)
                .showDialog();
    }
}
