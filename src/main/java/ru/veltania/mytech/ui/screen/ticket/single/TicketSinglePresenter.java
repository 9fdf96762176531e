/*
 * Drives the single-ticket screen: once a ticket is attached, it fills a list with header, user,
 * geo and technician rows chosen by user type and ticket status, and it carries out the ticket
 * actions (cancel, complete, review, location visibility, opening chat). Each remote call goes
 * through a repository or use case, is moved to background and main threads, and reports to the
 * view through getViewState(), with its subscription released by unsubscribeOnDestroy. mTicket and
 * the two Meta paging cursors are shared state: attachTicket sets them, the load handlers advance
 * them, and onLoadMore reads them to pick the next page. Push events from SystemMessagesReceiver
 * and results from dialogs or the chat screen lead to a reload, which attaches the fresh ticket
 * again. The receiver is registered in onFirstViewAttach and unregistered in onDestroy.
 */
package ru.veltania.mytech.ui.screen.ticket.single;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.arellomobile.mvp.InjectViewState;
import com.quickblox.chat.model.QBChatMessage;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.ticket.TicketStatus;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.ResourcesRepository;
import ru.veltania.mytech.data.repositories.TechnicianTicketRepository;
import ru.veltania.mytech.data.rest.response.SuccessResponse;
import ru.veltania.mytech.data.rest.response.TechniciansResponse;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.domain.interactors.chat.messages.get.history.GetHistoryMessages;
import ru.veltania.mytech.domain.interactors.chat.messages.send.SendMessage;
import ru.veltania.mytech.domain.interactors.chat.promotion.ChatUseCase;
import ru.veltania.mytech.domain.interactors.chat.technician.SelectTechnicianForChat;
import ru.veltania.mytech.domain.interactors.reviews.PostReviewUseCase;
import ru.veltania.mytech.quickblox.SystemMessagesReceiver;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.exception.CommonExceptionTransformer;
import ru.veltania.mytech.ui.screen.chat.ChatActivity;
import ru.veltania.mytech.ui.screen.chat.messages.SystemMessagesStore;
import ru.veltania.mytech.ui.screen.ticket.single.dialogs.CancelReason;
import ru.veltania.mytech.utils.VersionUtils;
import ru.veltania.mytech.utils.animations.TransitionListenerAdapter;
import ru.veltania.mytech.utils.recyclerview.EndlessScrollListener;

import timber.log.Timber;

@InjectViewState
public class TicketSinglePresenter extends BasePresenter<TicketSingleView>
        implements EndlessScrollListener.OnLoadMoreListener, TicketSingleAdapter.TicketSingleItemListener,
        Toolbar.OnMenuItemClickListener, SystemMessagesReceiver.Action {
    /**
     * The injected fields below are filled by component.inject in createComponent and are null
     * until it runs.
     */
    @Inject
    Application mApplication;
    @Inject
    SendMessage sendMessage;
    @Inject
    CustomerTicketRepository mCustomerTicketRepository;
    @Inject
    TechnicianTicketRepository mTechnicianTicketRepository;
    @Inject
    GetHistoryMessages getHistoryMessages;
    @Inject
    UserController mUserController;
    @Inject
    ChatUseCase mChatUseCase;
    @Inject
    ResourcesRepository mResourcesRepository;
    @Inject
    SelectTechnicianForChat selectTechnicianForChat;
    @Inject
    PostReviewUseCase postReviewUseCase;
    @Inject
    SystemMessagesStore systemMessagesStore;
    /**
     * Set on first view attach; onDestroy unregisters it, so it has to exist by then.
     */
    private SystemMessagesReceiver mSystemMessagesReceiver;
    /**
     * Current ticket. It is null until attachTicket runs and is set back to null only by
     * handleReloadTicket, just before the ticket is attached again. Most handlers dereference it,
     * so they rely on a ticket having been attached.
     */
    private Ticket mTicket;
    /**
     * Paging cursor for the chat technicians list. EMPTY means no page has loaded yet, and that
     * state also decides whether the section header is added.
     */
    private Meta mChatMeta = Meta.EMPTY;
    /**
     * Paging cursor for the recommended technicians list, with the same EMPTY rule as the chat
     * cursor.
     */
    private Meta mRecommendedMeta = Meta.EMPTY;
    /**
     * Last user passed to openChatScreen, possibly a copy carrying the dialog id returned in
     * onChatClick.
     */
    private User user;

    /**
     * Builds the screen-scoped Dagger component from ProjectApplication.component() rather than
     * from the appComponent argument, then injects the fields above.
     */
    @Override
    protected void createComponent(ProjectComponent appComponent) {
        final TicketSingleScope.Component component = DaggerTicketSingleScope_Component.builder()
                .projectComponent(ProjectApplication.component())
                .build();
        component.inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The details panel starts collapsed. After that the presenter listens for system messages
        // and for incoming chat messages, and each incoming message asks the view to refresh the
        // row with the matching dialog id.
        getViewState().expandExpandableView(false);

        mSystemMessagesReceiver = new SystemMessagesReceiver(this).register(mApplication);

        // Errors on this stream are only logged, so the screen keeps working without unread
        // updates.
        unsubscribeOnDestroy(mChatUseCase
                .subscribeOnGlobalIncomingMessages()
                .compose(SchedulerTransformer.getInstance())
                .subscribe(
                        this::updateUnreadMessages,
                        this::handleUpdateUnreadMessagesError
                )
        );
    }

    private void handleUpdateUnreadMessagesError(Throwable throwable) {
        Timber.e(throwable);
    }

    private void updateUnreadMessages(QBChatMessage message) {
        getViewState().updateItemWithDialog(message.getDialogId());
    }

    /**
     * Routes results by request code. For the cancel dialog, resultCode is used directly as an
     * index into CancelReason.values(); for example, resultCode 1 selects values()[1], and an
     * index not below the number of reasons is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // cancel reason dialog
            case 614:
                if (CancelReason.values().length > resultCode) {
                    CancelReason selectedReason = CancelReason.values()[resultCode];
                    String resultString;
                    // OTHER takes its text from the dialog's extra. Without data nothing is
                    // cancelled, and the return skips the generic reason text below.
                    if (selectedReason == CancelReason.OTHER) {
                        if (data != null) {
                            resultString = data.getStringExtra("OtherReasonDialogFragment.OTHER_REASON_RESULT");
                            cancelOrder(resultString);
                        }

                        return;
                    }
                    // Any other reason is sent as the text of its string resource.
                    cancelOrder(mResourcesRepository.getString(selectedReason.getText()));
                }

                break;

            // rate dialog
            case 613:
                if (data != null) {
                    String resultString;
                    // The rating is read as a float and truncated by the int casts below, so 4.5
                    // becomes 4; a missing extra gives 0.
                    float rate = data.getFloatExtra("RateTechnicianDialogFragment.RESULT_RATING", 0);
                    resultString = data.getStringExtra("RateTechnicianDialogFragment.RESULT_FEEDBACK");

                    // A ticket that is already cancelled or completed only gets a review posted;
                    // for any other status the rating completes the order.
                    if (mTicket.getTicketStatus() == TicketStatus.CANCELED || mTicket.getTicketStatus() == TicketStatus.COMPLETED) {
                        postReview((int) rate, resultString);
                    } else {
                        completeOrder((int) rate, resultString);
                    }
                }
                break;

            // chat screen
            case 1002:
                // Only a chat result carrying data can update a row, and compareUser ignores a
                // null Technician extra.
                if (resultCode == ChatActivity.KEY_RESULT && data != null) {
                    Technician technician = data.getParcelableExtra(ChatActivity.KEY_USER);
                    compareUser(technician);
                }
                break;
        }
    }

    private void compareUser(Technician technician) {
        if (technician == null) {
            return;
        }
        getViewState().updateUser(technician);
    }

    /**
     * Ignores a null ticket, and ignores any ticket while one is already attached, so repeated
     * calls from the view don't rebuild the list; a reload clears mTicket first. Resetting both
     * Meta cursors restarts paging from the first page.
     */
    public void attachTicket(Ticket ticket) {
        if (ticket == null || mTicket != null) {
            return;
        }

        mTicket = ticket;
        mChatMeta = Meta.EMPTY;
        mRecommendedMeta = Meta.EMPTY;

        getViewState().clearAdapterItems();
        getViewState().initHeader(mTicket);
        getViewState().setUserType(mUserController.getUserType(), mTicket);
        getViewState().showLoading();

        checkTicketStatus();
    }

    private void checkTicketStatus() {
        switch (mUserController.getUserType()) {
            case CUSTOMER:
                checkTicketStatusForCustomer();
                break;

            case TECHNICIAN:
                checkTicketStatusForTechnician();
                break;
        }
    }

    /**
     * An open ticket pages through chat technicians and then recommended ones, so paging stays
     * enabled. The other listed statuses show only the assigned technician, fetched by id, and
     * turn paging off.
     */
    private void checkTicketStatusForCustomer() {
        getViewState().inflateMapMenu();
        switch (mTicket.getTicketStatus()) {
            case OPEN:
                loadChatTechnicianList();
                getViewState().setPaginationEnd(false);
                break;

            case IN_PROGRESS:
            case COMPLETED:
            case CANCELED:
                loadSingleTechnician(mTicket.technician().id());
                getViewState().setPaginationEnd(true);
                break;
        }
    }

    /**
     * Technicians never page. They always see the customer header and row, preceded by geo rows
     * when the ticket is in progress.
     */
    private void checkTicketStatusForTechnician() {
        getViewState().setPaginationEnd(true);

        List<TicketSingleModel> list = new ArrayList<>();
        switch (mTicket.getTicketStatus()) {
            // Cases fall through: IN_PROGRESS adds the geo header and switch and then also
            // inflates the map menu, as COMPLETED and CANCELED do; OPEN adds nothing before the
            // customer rows.
            case IN_PROGRESS:
                list.add(TicketSingleModel.createAsHeader(R.string.ticket_single_geoposition_hader));

                // showLocation() is a nullable Boolean. null gives createAsGeo(false, false), true
                // gives (true, true), and false gives (false, true).
                boolean showMap = mTicket.showLocation() != null;
                list.add(TicketSingleModel.createAsGeo(mTicket.showLocation() != null
                        ? mTicket.showLocation() : false, showMap));
            case COMPLETED:
            case CANCELED:
                getViewState().inflateMapMenu();
            case OPEN:
        }

        list.add(TicketSingleModel.createAsHeader(R.string.ticket_single_header_customer));
        list.add(TicketSingleModel.createAsUser(mTicket.customer()));
        getViewState().addItems(list);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Consumes only the map item; returning false leaves other items unhandled here.
        if (item.getItemId() == R.id.menu_ticket_single_map) {
            getViewState().openMapScreen(mTicket);
            return true;
        }

        return false;
    }

    /**
     * Fetches the ticket again for the current user type and, on success, attaches it anew, which
     * rebuilds the whole list.
     */
    public void reloadTicket() {
        getViewState().showLoading();
        unsubscribeOnDestroy(
                getTicketObservable()
                        .compose(SchedulerTransformer.getInstance())
                        .compose(new CommonExceptionTransformer<>(getViewState()))
                        .subscribe(
                                this::handleReloadTicket,
                                this::handleReloadTicketError
                        )
        );
    }

    /**
     * Throws IllegalStateException for any user type other than customer or technician. The throw
     * happens while reloadTicket builds its chain, not inside the stream.
     */
    private Observable<Ticket> getTicketObservable() {
        switch (mUserController.getUserType()) {
            case CUSTOMER:
                return mCustomerTicketRepository.getTicket(mTicket.id());

            case TECHNICIAN:
                return mTechnicianTicketRepository.getTicket(mTicket.id());

            default:
                throw new IllegalStateException();
        }
    }

    private void handleReloadTicket(Ticket ticket) {
        // mTicket has to be cleared first, because attachTicket ignores calls while a ticket is
        // set.
        mTicket = null;
        attachTicket(ticket);
    }

    private void handleReloadTicketError(Throwable throwable) {
        getViewState().showErrorDialog(throwable.getMessage());
    }

    private void loadSingleTechnician(int id) {
        unsubscribeOnDestroy(mCustomerTicketRepository
                .detailTechnician(id)
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(
                        this::handleLoadSingleTechnician,
                        this::handleLoadSingleTechnicianError
                )
        );
    }

    /**
     * The fetched technician gets the chat id taken from the ticket's own technician, so the row
     * carries the ticket's dialog id.
     */
    private void handleLoadSingleTechnician(Technician technician) {
        if (mTicket.technician() != null) {
            technician = technician.toBuilder().chatId(mTicket.technician().chatId()).build();
        }
        getViewState().addItems(Arrays.asList(TicketSingleModel.createAsUser(technician)));
    }

    private void handleLoadSingleTechnicianError(Throwable throwable) {
        getViewState().showErrorDialog(throwable.getMessage());
    }

    private void loadChatTechnicianList() {
        // Requests the page after mChatMeta's current one; for example, currentPage 2 requests
        // page 3.
        int nextPage = mChatMeta.currentPage() + 1;
        unsubscribeOnDestroy(mCustomerTicketRepository.getChatTechnicians(mTicket.id(), nextPage)
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(
                        this::handleLoadChatTechnicianList,
                        this::handleLoadChatTechnicianListError
                )
        );
    }

    private void handleLoadChatTechnicianList(TechniciansResponse response) {
        List<TicketSingleModel> list = new ArrayList<>(response.technicians().size());
        // The section header is added only for the first page (mChatMeta still EMPTY) and only
        // when that page has technicians. This check has to run before mChatMeta is replaced
        // below.
        if (mChatMeta.equals(Meta.EMPTY) && response.technicians().size() > 0) {
            list.add(TicketSingleModel.createAsHeader(R.string.ticket_single_header_chat));
        }

        mChatMeta = response.meta();
        if (!response.technicians().isEmpty()) {
            for (Technician technician : response.technicians()) {
                list.add(TicketSingleModel.createAsChatUser(technician, getDialogsIds(technician)));
            }
        }

        getViewState().addItems(list);

        // When the response reports zero pages, the recommended list starts loading at once
        // instead of waiting for a scroll.
        if (mChatMeta.pageCount() == 0)
            loadRecommendedTechnicianList();

    }

    private void handleLoadChatTechnicianListError(Throwable throwable) {
        getViewState().showErrorDialog(throwable.getMessage());
        // Paging is ended so the scroll listener stops asking for more after an error.
        getViewState().setPaginationEnd(true);
    }

    /**
     * Returns a new mutable set holding the technician's chat id only when chat sign-in passes and
     * the user is a Technician with a non-null chatId. Every other case gives an empty set.
     */
    private Set<String> getDialogsIds(User user) {
        if (!mChatUseCase.checkSignIn()) {
            return new HashSet<>();

        } else if (user instanceof Technician) {
            Technician technician = (Technician) user;
            if (technician.chatId() != null) {
                return new HashSet<>(Collections.singletonList(technician.chatId()));
            }
            return new HashSet<>();

        }
        return new HashSet<>();
    }

    private void loadRecommendedTechnicianList() {
        int nextPage = mRecommendedMeta.currentPage() + 1;
        unsubscribeOnDestroy(mCustomerTicketRepository
                .getRecommendedTechnicians(mTicket.id(), nextPage)
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(
                        this::handleLoadRecommendedTechnicianList,
                        this::handleLoadRecommendedTechnicianListError
                )
        );
    }

    private void handleLoadRecommendedTechnicianList(TechniciansResponse response) {
        // The header is added once, like the chat header, before the cursor moves on.
        if (mRecommendedMeta.equals(Meta.EMPTY) && response.technicians().size() > 0) {
            getViewState().addItems(Arrays.asList(TicketSingleModel.createAsHeader(R.string.ticket_single_header_recommended)));
        }

        mRecommendedMeta = response.meta();
        // Sorting happens in place on each response's list before its rows are mapped, so each
        // page is ordered on its own and pages are not merged.
        sortTechnicians(response);
        getViewState().addItems(TicketSingleModel.mapFromUser(response.technicians()));

    }

    /**
     * Puts rated technicians first, by descending rating, and unrated ones last. Equal ratings
     * keep their order because Collections.sort is stable; for example, ratings [null, 4.5, 5.0]
     * become [5.0, 4.5, null]. The list must be modifiable.
     */
    private void sortTechnicians(TechniciansResponse response) {
        Collections.sort(response.technicians(), (o1, o2) -> {
            if (o1.rating() != null && o2.rating() == null) {
                return -1;
            } else if (o1.rating() == null && o2.rating() != null) {
                return 1;
            } else if (o1.rating() != null && o2.rating() != null) {
                if (o1.rating() > o2.rating()) {
                    return -1;
                } else if (o1.rating() < o2.rating()) {
                    return 1;
                }
            }
            return 0;
        });
    }

    private void handleLoadRecommendedTechnicianListError(Throwable throwable) {
        getViewState().showErrorDialog(throwable.getMessage());
        getViewState().setPaginationEnd(true);
    }

    // TicketSingleItemListener

    @Override
    public void OnItemClickListener(int position, User user) {
        // Only customers open another user's profile on item click; a technician's click does
        // nothing.
        switch (mUserController.getUserType()) {
            case CUSTOMER:
                getViewState().openOtherProfileScreen(user);
                break;

            case TECHNICIAN:
                break;
        }
    }

    /**
     * expanded is the current state, so the view is asked for the opposite. Where VersionUtils
     * runs it, the toggle is animated with scrolling blocked.
     */
    public void onDetailsClick(boolean expanded) {
        VersionUtils.runAfterLollipop(this::blockScrollOnAnimation);
        getViewState().expandExpandableView(!expanded);
    }

    @Override
    public void onChatClick(User user) {
        // Errors from selecting the technician become an empty dialog id, so the chat screen still
        // opens with the user as given.
        unsubscribeOnDestroy(
                selectTechnicianForChat.invoke(mTicket.id(), user.id())
                        .onErrorReturnItem("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                dialogId -> {
                                    // A non-empty id treats the user as a Technician and gives it
                                    // the returned dialog id as its chatId.
                                    if (!dialogId.isEmpty()) {
                                        this.user = ((Technician) user).toBuilder().chatId(dialogId).build();
                                    } else {
                                        this.user = user;
                                    }
                                    getViewState().openChatScreen(this.user, mTicket);
                                },
                                Timber::e
                        )
        );
    }

    @Override
    public void onGeoClick(int ticketId, TicketSingleModel model) {
        // The switch's checked state from the row model is sent as the new visibility; ticketId is
        // not used.
        changeLocationVisibility(model.isGeoSwitcherChecked());
    }

    @Override
    public void onGeoDisabledClick() {
        getViewState().showInfoDialog(R.string.ticket_single_geo_disabled_info);
    }

    @Override
    public Integer getCountMessages(Set<String> list) {
        // Always reports zero, whatever ids are passed.
        return 0;
    }

    public void onAdapterChanged(int size) {
        // Shows the empty view for an adapter size of 0 and the content for any other size.
        if (size == 0) {
            getViewState().showEmpty();
        } else {
            getViewState().showContent();
        }
    }

    @Override
    public void onLoadMore(int page, int count) {
        // Chat pages are used up first: while the chat currentPage is below its pageCount, the
        // next chat page loads. After that, recommended pages load until their currentPage reaches
        // their pageCount, and then paging ends. For example, chat 3/3 with recommended 1/2 loads
        // recommended page 2. The page and count arguments are not used.
        if (mChatMeta.pageCount() <= mChatMeta.currentPage()) {
            if (mRecommendedMeta.pageCount() <= mRecommendedMeta.currentPage()) {
                getViewState().setPaginationEnd(true);
            } else {
                loadRecommendedTechnicianList();
            }
        } else {
            loadChatTechnicianList();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void blockScrollOnAnimation() {
        // A 150 ms AutoTransition whose listener blocks scrolling from its start to its end, so
        // the list can't scroll while the details panel animates.
        Transition transition = new AutoTransition();
        transition.setDuration(150);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionStart(@NonNull Transition transition) {
                getViewState().blockScroll(true);
            }

            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                getViewState().blockScroll(false);
            }
        });

        getViewState().beginDelayedTransition(transition);
    }

    public void changeLocationVisibility(boolean visible) {
        // Loading stays up on success, because the success handler starts a ticket reload.
        getViewState().showLoading();
        unsubscribeOnDestroy(
                mTechnicianTicketRepository
                        .changeLocationVisibility(mTicket.id(), visible)
                        .compose(SchedulerTransformer.getInstance())
                        .compose(new CommonExceptionTransformer<>(getViewState()))
                        .subscribe(
                                this::handleChangeLocationVisibility,
                                this::handleChangeLocationVisibilityError
                        )
        );
    }

    private void handleChangeLocationVisibility(Boolean result) {
        reloadTicket();
    }

    private void handleChangeLocationVisibilityError(Throwable throwable) {
        // showContent clears the loading state set when the request started, before the error
        // dialog appears.
        getViewState().showContent();
        getViewState().showErrorDialog(throwable.getMessage());
    }

    public void cancelOrder(String reason) {
        getViewState().showLoading();
        unsubscribeOnDestroy(mCustomerTicketRepository
                .cancelTicket(mTicket.id(), reason)
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(
                        this::handleCancelOrder,
                        this::handleCancelOrderError
                )
        );
    }

    private void handleCancelOrder(Boolean result) {
        // Success leaves this screen for the main tickets list.
        getViewState().openMainTicketsScreen();
    }

    private void handleCancelOrderError(Throwable throwable) {
        getViewState().showContent();
        getViewState().showErrorDialog(throwable.getMessage());
    }

    public void onCompleteClick() {
        // Opens the review dialog. Its result comes back through onActivityResult, which either
        // completes the order or posts a review depending on the ticket status.
        getViewState().openReviewTechnicianDialog(mUserController.getUserType(), mTicket.id());
    }

    public void completeOrder(int rating, String feedback) {
        // Uses explicit io and main schedulers on a Flowable with LATEST backpressure, and shows
        // loading once subscribed.
        unsubscribeOnDestroy(getCompleteObservable(mTicket.id(), rating, feedback)
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> getViewState().showLoading())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(
                        this::handleCompleteOrder,
                        this::handleCompleteOrderError
                )
        );
    }

    /**
     * Throws IllegalStateException for any other user type, the same way getTicketObservable does.
     */
    private Observable<Boolean> getCompleteObservable(int id, int rating, String feedback) {
        switch (mUserController.getUserType()) {
            case CUSTOMER:
                return mCustomerTicketRepository.completeTicket(id, rating, feedback);

            case TECHNICIAN:
                return mTechnicianTicketRepository.completeTicket(id, rating, feedback);

            default:
                throw new IllegalStateException();
        }
    }

    private void handleCompleteOrder(boolean complete) {
        getViewState().openMainTicketsScreen();
    }

    private void handleCompleteOrderError(Throwable throwable) {
        Timber.e(throwable);
        getViewState().showContent();
        getViewState().showErrorDialog(throwable.getMessage());
    }

    private void postReview(int rate, String resultString) {
        // Used when the ticket is already cancelled or completed. The review goes through the
        // review use case rather than the ticket repositories, and success also leaves for the
        // main tickets list.
        unsubscribeOnDestroy(postReviewUseCase.postReview(mTicket.id(), rate, resultString)
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .compose(SchedulerTransformer.getInstance())
                .subscribe(this::handlePostReview, this::handlePostReviewError));

    }

    private void handlePostReview(SuccessResponse response) {
        getViewState().openMainTicketsScreen();
    }

    private void handlePostReviewError(Throwable throwable) {
        getViewState().showContent();
        getViewState().showErrorDialog(throwable.getMessage());
    }

    /**
     * Each of these push callbacks ignores events for other tickets and reloads when the id
     * matches. They read mTicket, so they rely on a ticket having been attached.
     */
    @Override
    public void onHire(int ticketId) {
        if (ticketId != mTicket.id()) {
            return;
        }

        reloadTicket();
    }

    @Override
    public void onOffer(int ticketId) {
        if (ticketId != mTicket.id()) {
            return;
        }

        reloadTicket();
    }

    @Override
    public void onHi(int ticketId) {
        if (ticketId != mTicket.id()) {
            return;
        }

        reloadTicket();
    }

    @Override
    public void onReject(int ticketId) {
        if (ticketId != mTicket.id()) {
            return;
        }

        reloadTicket();
    }

    @Override
    public void onDecline(int ticketId) {
        if (ticketId != mTicket.id()) {
            return;
        }

        reloadTicket();
    }

    @Override
    public void onComplete(int ticketId) {
        if (ticketId != mTicket.id()) {
            return;
        }

        // Instead of reloading, a completed ticket shows an info dialog whose button leaves for
        // the main tickets list.
        getViewState().showInfoDialog(R.string.ticket_single_complete_info, (dialog, which) -> {
            getViewState().openMainTicketsScreen();
        });

    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver set in onFirstViewAttach before calling the base
        // implementation.
        mSystemMessagesReceiver.unregister(mApplication);
        super.onDestroy();
    }
}
