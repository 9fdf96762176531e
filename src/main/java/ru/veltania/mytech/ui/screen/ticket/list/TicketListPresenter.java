package ru.veltania.mytech.ui.screen.ticket.list;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.arellomobile.mvp.InjectViewState;
import com.quickblox.chat.model.QBChatMessage;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.model.Banner;
import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.Customer;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.data.repositories.BannersRepository;
import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.TechnicianTicketRepository;
import ru.veltania.mytech.data.repositories.chat.ChatRepositoryImpl;
import ru.veltania.mytech.data.rest.exception.rest.exception.forbidden.NotApprovedException;
import ru.veltania.mytech.data.rest.response.TicketListResponse;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.domain.entity.ChatInfo;
import ru.veltania.mytech.domain.interactors.chat.messages.get.history.GetHistoryMessages;
import ru.veltania.mytech.domain.interactors.chat.messages.send.SendMessage;
import ru.veltania.mytech.domain.interactors.chat.messages.unread.GetCountOfUnreadMessages;
import ru.veltania.mytech.domain.interactors.chat.promotion.ChatUseCase;
import ru.veltania.mytech.domain.interactors.chat.technician.SelectTechnicianForChat;
import ru.veltania.mytech.domain.interactors.promotion.UpdateDialogUseCase;
import ru.veltania.mytech.quickblox.SystemMessage;
import ru.veltania.mytech.quickblox.SystemMessagesReceiver;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.exception.CommonExceptionTransformer;
import ru.veltania.mytech.ui.screen.chat.messages.SystemMessagesStore;
import ru.veltania.mytech.ui.screen.ticket.list.item.viewholder.TicketListViewHolder;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsTab;
import ru.veltania.mytech.utils.recyclerview.EndlessScrollListener;

import timber.log.Timber;

@InjectViewState
public class TicketListPresenter extends BasePresenter<TicketListView>
        implements EndlessScrollListener.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, TicketListViewHolder.TicketListItemListener, SystemMessagesReceiver.Action, BannersAdapter.OnBannerClickListener {

    @Inject
    UserController mUserController;
    @Inject
    Application mApplication;
    @Inject
    UserController userController;
    @Inject
    UpdateDialogUseCase updateDialogUseCase;

    private MainTicketsTab mTab;
    private Meta mNewMeta = Meta.EMPTY;
    private Meta mHistoryMeta = Meta.EMPTY;

    private boolean mIsLoading;

    @Inject
    BannersRepository mBannersRepository;

    @Inject
    TechnicianTicketRepository mTechnicianTicketRepository;

    @Inject
    CustomerTicketRepository mCustomerTicketRepository;

    @Inject
    ChatRepositoryImpl mChatRepository;
    private SystemMessagesReceiver mSystemMessagesReceiver;

    @Inject
    ChatUseCase mChatUseCase;
    @Inject
    SendMessage sendMessage;
    @Inject
    GetHistoryMessages getHistoryMessages;
    @Inject
    SystemMessagesStore systemMessagesStore;
    @Inject
    GetCountOfUnreadMessages getCountOfUnreadMessages;
    @Inject
    SelectTechnicianForChat selectTechnicianForChat;

    private String chatId;

    @Override
    protected void createComponent(ProjectComponent projectComponent) {
        DaggerTicketListScope_Component.builder()
                .projectComponent(ProjectApplication.component())
                .build()
                .inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().showLoading();
        if (mUserController.getUserType() == UserType.TECHNICIAN) getViewState().hideEmptyView();
        loadBanners();

        mSystemMessagesReceiver = new SystemMessagesReceiver(this).register(mApplication);

        unsubscribeOnDestroy(
                mChatUseCase.subscribeOnGlobalIncomingMessages()
                        .compose(SchedulerTransformer.getInstance())
                        .subscribe(this::updateUnreadMessages, this::handleUpdateUnreadMessagesError)
        );

        checkShowUpdateDialog();
    }

    private void updateUnreadMessages(QBChatMessage chatMessage) {

        getViewState().updateItemWithDialog(chatMessage.getDialogId());
    }

    private void handleUpdateUnreadMessagesError(Throwable error) {
        Timber.e(error);
    }

    private void checkShowUpdateDialog(){
        unsubscribeOnDestroy(
                updateDialogUseCase.isNeedShowUpdateDialog()
                        .compose(SchedulerTransformer.getInstance())
                        .subscribe(this::handleNeedShowUpdateDialog, Timber::e));
    }

    private void handleNeedShowUpdateDialog(Boolean aBoolean) {
        if (!aBoolean == true) {
            return;
        }
        getViewState().showPromotionDialog(((dialog, position) -> {
                    switch (position) {
                        case DialogInterface.BUTTON_POSITIVE:
                            getViewState().openGooglePlay();
                            updateDialogUseCase.updateLastCheckedVersion();
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            getViewState().dismissDialog();
                            updateDialogUseCase.updateLastCheckedVersion();
                            break;
                    }
                })
        );
    }

    public void extractParams(Bundle extras) {
        if (mTab != null) return;

        if (extras.containsKey("TicketListFragment.TAB")) {
            int tabIndex = extras.getInt("TicketListFragment.TAB");
            mTab = MainTicketsTab.values()[tabIndex];

            getViewState().clearAdapterItems();
            getViewState().initAdapterTab(mTab);

            mIsLoading = true;
            loadNewTicketList();
        }
    }

    public void onPageSelected() {
        getViewState().showLoading();
        onRefresh();
    }

    public void onAdapterChanged(int adapterItemsCount) {
        if (adapterItemsCount > 0 || mIsLoading) {
            getViewState().showContent();
        } else {
            getViewState().showEmpty();
        }
    }

    private void loadNewTicketList() {
        unsubscribeOnDestroy(
                getTicketListObservable(mNewMeta.currentPage() + 1)
                        .compose(SchedulerTransformer.getInstance())
                        .compose(new CommonExceptionTransformer<>(getViewState(), error -> mIsLoading = false, NotApprovedException.class))
                        .subscribe(this::handleLoadNewTicketList, this::handleLoadNewTicketListError)
        );
    }

    private Observable<TicketListResponse> getTicketListObservable(int page) {
        switch (mTab) {
            case TECHNICIAN_AVAILABLE:
                return mTechnicianTicketRepository.getAvailableTicketList(page);
            case TECHNICIAN_CURRENT:
                return mTechnicianTicketRepository.getCurrentTicketList(page);
            case CUSTOMER_TICKETS:
            default:
                return mCustomerTicketRepository.getTicketList(page);
        }
    }

    private void handleLoadNewTicketList(TicketListResponse response) {
        mNewMeta = response.meta();

        mIsLoading = false;

        List<TicketListModel> models = new ArrayList<>(response.tickets().size());

        for (Ticket ticket : response.tickets()) {
            models.add(TicketListModel.mapFromTicket(ticket, mTab, getDialogsIds(ticket)));
        }

        getViewState().addItems(models);

        if ((mNewMeta.pageCount() == 0 || mNewMeta.currentPage().equals(mNewMeta.pageCount()))
                && mTab == MainTicketsTab.TECHNICIAN_CURRENT) {
            loadHistoryTicketList();
        }
    }

    private void handleLoadNewTicketListError(Throwable throwable) {
        Timber.e(throwable);

        getViewState().showContent();

        mIsLoading = false;
    }

    private void loadHistoryTicketList() {
        if (mIsLoading) return;
        mIsLoading = true;
        unsubscribeOnDestroy(
                mTechnicianTicketRepository.getHistoryTicketList(mHistoryMeta.currentPage() + 1)
                        .compose(SchedulerTransformer.getInstance())
                        .compose(new CommonExceptionTransformer<>(getViewState(), error -> mIsLoading = false, NotApprovedException.class))
                        .subscribe(this::handleLoadHistoryTicketList, this::handleLoadHistoryTicketListError)
        );
    }

    private void handleLoadHistoryTicketList(TicketListResponse response) {
        mHistoryMeta = response.meta();

        mIsLoading = false;

        List<TicketListModel> models = TicketListModel.mapFromTicket(response.tickets(), mTab);
        getViewState().addItems(models);
    }

    private void handleLoadHistoryTicketListError(Throwable throwable) {
        getViewState().showContent();

        mIsLoading = false;
    }

    private Set<String> getDialogsIds(Ticket ticket) {

        return ticket != null && ticket.chatIds() != null ?
                new HashSet<>(ticket.chatIds()) :
                new HashSet<>();
    }

    private void loadBanners() {
        unsubscribeOnDestroy(
                mBannersRepository.getBanners()
                        .compose(SchedulerTransformer.getInstance())
                        .compose(new CommonExceptionTransformer<>(getViewState()))
                        .subscribe(this::handleLoadBanners, this::handleLoadBannersError)
        );
    }

    private void handleLoadBanners(List<Banner> banners) {
        getViewState().showBanners(banners);
    }

    private void handleLoadBannersError(Throwable throwable) {
        getViewState().hideBanners();
    }

    @Override
    public void onBannerClick(Banner banner) {
        getViewState().openBannerLink(banner);
    }

    @Override
    public void OnItemClickListener(int position, TicketListModel model) {
        getViewState().openTicketSingleScreen(position, model.getTicket());
    }

    @Override
    public void onChatClick(Ticket ticket) {

        User user = mTab == MainTicketsTab.CUSTOMER_TICKETS ? ticket.technician() : ticket.customer();

        if (user instanceof Technician){

            user = ((Technician) user)
                    .toBuilder()
                    .chatId(ticket.chatId())
                    .build();

            // prefer the technician's own chat id when present
            if (ticket.technician() != null && ticket.technician().chatId() != null){
                user = ((Technician) user)
                        .toBuilder()
                        .chatId(ticket.technician().chatId())
                        .build();
            }

        } else {
            user = ((Customer) user).toBuilder()
                    .chatId(ticket.chatId())
                    .build();
        }
        getViewState().openChatScreen(user, ticket);
    }

    @Override
    public void onEditClick(Ticket ticket) {
        getViewState().openEditTicketScreen(ticket);
    }

    @Override
    public void onRecallClick(Ticket ticket) {
        recallTechnician(ticket);
    }

    @Override
    public void onAddToCurrentClick(Ticket ticket) {
        addTicketToCurrent(ticket);
    }

    @Override
    public void onDeleteClick(Ticket ticket) {
        deleteTicket(ticket);
    }

    @Override
    public Integer getCountMessages(TicketListModel ticketListModel) {

        Set<String> dialogsIds = ticketListModel.getDialogsIds();
        unsubscribeOnDestroy(getCountOfUnreadMessages.invoke(dialogsIds)
                .subscribe(integer -> {},  this::showError));
        return 0;
    }

    private void showError(Throwable throwable) {
        Timber.e(throwable);
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        if (mNewMeta.pageCount() <= mNewMeta.currentPage()) {
            if (mTab == MainTicketsTab.TECHNICIAN_CURRENT) {
                if (mHistoryMeta.pageCount() <= mHistoryMeta.currentPage()) {
                    getViewState().setPaginationEnd(true);
                } else {
                    loadHistoryTicketList();
                }
            } else {
                getViewState().setPaginationEnd(true);
            }
        } else {
            loadNewTicketList();
        }
    }

    @Override
    public void onHire(int position) {
        onRefresh();
    }

    @Override
    public void onOffer(int position) {
        onRefresh();
    }

    @Override
    public void onHi(int position) {
        onRefresh();
    }

    @Override
    public void onReject(int position) {
        onRefresh();
    }

    @Override
    public void onDecline(int position) {
        onRefresh();
    }

    @Override
    public void onComplete(int position) {
        onRefresh();
    }

    private void deleteTicket(Ticket ticket) {
        getViewState().showLoading();

        unsubscribeOnDestroy(
                getDeleteTicketObservable(ticket)
                        .compose(SchedulerTransformer.getInstance())
                        .compose(new CommonExceptionTransformer<>(getViewState()))
                        .subscribe(this::handleDeleteTicket, this::handleDeleteTicketError)
        );
    }

    private Observable<Boolean> getDeleteTicketObservable(Ticket ticket) {
        switch (mTab) {
            case TECHNICIAN_CURRENT:
                return mTechnicianTicketRepository.deleteTicketFromCurrent(ticket.id().intValue());
            case CUSTOMER_TICKETS:
                return mCustomerTicketRepository.deleteTicket(ticket.id().intValue());
            default:
                throw new IllegalStateException("Unknown tab");
        }
    }

    private void handleDeleteTicket(Boolean success) {
        onRefresh();
    }

    private void handleDeleteTicketError(Throwable throwable) {
        getViewState().showContent();
        getViewState().showErrorDialog(throwable.getMessage());
    }

    private void addTicketToCurrent(Ticket ticket) {
        getViewState().showLoading();

        unsubscribeOnDestroy(
                mTechnicianTicketRepository.addTicketToCurrent(ticket.id().intValue())
                        .compose(SchedulerTransformer.getInstance())
                        .compose(new CommonExceptionTransformer<>(getViewState()))
                        .subscribe(this::handleAddToCurrent, this::handleAddToCurrentError)
        );
    }

    private void handleAddToCurrent(String s) {
        onRefresh();
        getViewState().showInfoDialog(R.string.ticket_list_item_add_to_current_info);
    }

    private void handleAddToCurrentError(Throwable throwable) {
        getViewState().showContent();
        getViewState().showErrorDialog(throwable.getMessage());
    }

    private void recallTechnician(Ticket ticket) {
        if (mIsLoading) return;
        getViewState().showLoading();
        mIsLoading = true;

        unsubscribeOnDestroy(

                mCustomerTicketRepository.recall(ticket)
                        .flatMap(ticketDeclined -> mCustomerTicketRepository.selectTechnician(ticketDeclined.id(), ticket.technician().id())
                                .doOnNext(chatId -> this.chatId = chatId).map(chatId -> ticketDeclined))
                        .toFlowable(BackpressureStrategy.BUFFER)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(newTicket -> getHistoryMessages.invoke(ticket.technician(), chatId, 0, newTicket))
                        .flatMap(chatInfo -> {
                            if (chatInfo.getMessages().isEmpty()) {
                                return sendMessage.invoke("Hello", chatInfo, SystemMessage.HI).map(message -> chatInfo);
                            }
                            return Flowable.just(chatInfo);
                        })
                        .flatMap(chatInfo -> mCustomerTicketRepository.hireTechnician(chatInfo.getTicket().id(), ticket.technician().id())
                                .compose(SchedulerTransformer.getInstance()).toFlowable(BackpressureStrategy.BUFFER).map(hired -> chatInfo))
                        .compose(new CommonExceptionTransformer<>(getViewState(),
                                error -> mIsLoading = false))
                        .subscribe(this::handleRecall, this::handleRecallError));
    }

    private void handleRecall(ChatInfo chatInfo) {
        mIsLoading = false;
        onRefresh();
    }

    private void handleRecallError(Throwable throwable) {
        mIsLoading = false;

        getViewState().showContent();
        getViewState().showErrorDialog(throwable.getMessage());
    }

    @Override
    public void onRefresh() {
        if (mIsLoading) return;
        mIsLoading = true;

        mNewMeta = Meta.EMPTY;
        mHistoryMeta = Meta.EMPTY;

        getViewState().setPaginationEnd(false);
        getViewState().clearAdapterItems();

        loadNewTicketList();
    }

    @Override
    public void onDestroy() {
        mSystemMessagesReceiver.unregister(mApplication);
        super.onDestroy();
    }
}
