/*
 * Backs the main screen. On the first view attach it registers a system-message receiver, starts
 * location updates and asks for unreviewed tickets, opening a rating dialog for each one returned.
 * Rating results arrive through onActivityResult from MainActivity and are posted to the customer
 * or technician reviews repository, chosen by the current user type. A completed-ticket message
 * also opens the dialog. onDestroy undoes onFirstViewAttach, so it expects that method to have
 * run.
 */
package ru.veltania.mytech.ui.screen;

import android.app.Application;
import android.content.Intent;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.Observable;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.LocationRepository;
import ru.veltania.mytech.data.repositories.TechnicianTicketRepository;
import ru.veltania.mytech.data.repositories.reviews.CustomerReviewsRepository;
import ru.veltania.mytech.data.repositories.reviews.TechnicianReviewsRepository;
import ru.veltania.mytech.data.rest.response.SuccessResponse;
import ru.veltania.mytech.data.rest.response.TicketListResponse;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.quickblox.SystemMessagesReceiver;
import ru.veltania.mytech.ui.common.user.controller.UserController;

/**
 * Makes Moxy back getViewState with the MainView$$State supplied by
 * MainActivityPresenter$$ViewStateProvider.
 */
@InjectViewState
public class MainActivityPresenter extends BasePresenter<MainView> implements SystemMessagesReceiver.Action {

    /**
     * These fields are null until createComponent runs the main-screen injector.
     */
    @Inject
    UserController mUserController;
    @Inject
    CustomerReviewsRepository mCustomerReviewsRepository;
    @Inject
    TechnicianReviewsRepository mTechnicianReviewsRepository;
    @Inject
    CustomerTicketRepository mCustomerTicketRepository;
    @Inject
    TechnicianTicketRepository mTechnicianTicketRepository;
    @Inject
    Application mApplication;
    @Inject
    LocationRepository mLocationRepository;

    /**
     * Assigned in onFirstViewAttach and unregistered in onDestroy; null before the first attach.
     */
    private SystemMessagesReceiver mSystemMessagesReceiver;

    @Override
    protected void createComponent(ProjectComponent projectComponent) {
        DaggerMainScope_Component.builder()
                .projectComponent(ProjectApplication.component())
                .build()
                .inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Keeps what register returns for the later unregister with the same Application.
        mSystemMessagesReceiver = new SystemMessagesReceiver(this).register(mApplication);

        mLocationRepository.startLocationUpdates();

        // Runs once per presenter lifetime, because a view reattach does not call
        // onFirstViewAttach again.
        getUnreviewed();
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Other request codes, and results with null data, are ignored.
        if (requestCode == MainActivity.REVIEW_TECHNICIAN_RC && data != null) {
            // Missing extras fall back to 0 for the rating and the ticket id, and to null for the
            // feedback.
            float rating = data.getFloatExtra("RateTechnicianDialogFragment.RESULT_RATING", 0f);
            String feedback = data.getStringExtra("RateTechnicianDialogFragment.RESULT_FEEDBACK");
            int ticketId = data.getIntExtra("RateDialogFragment.TICKETID", 0);
            // The float rating is truncated toward zero, e.g. 4.7 becomes 4.
            sendReview(ticketId,(int)rating, feedback);
        }
    }

    /**
     * Posts through the repository that matches the user type and reduces the response to its
     * result flag.
     */
    public void sendReview(int ticketId, int review, String comment) {
        getSendReviewObservable(ticketId, review, comment)
                .map(SuccessResponse::result)
                .compose(SchedulerTransformer.getInstance())
                .subscribe(this::handleSendReviewOrder, this::handleSendReviewError);
    }

    /**
     * Any user type other than customer or technician throws IllegalStateException here,
     * synchronously inside sendReview, before any Observable exists.
     */
    private Observable<SuccessResponse> getSendReviewObservable(int ticketId, int rating, String comment) {
        switch (mUserController.getUserType()) {
            case CUSTOMER:
                return mCustomerReviewsRepository.postReview(ticketId, rating, comment);
            case TECHNICIAN:
                return mTechnicianReviewsRepository.postReview(ticketId, rating, comment);
            default:
                throw new IllegalStateException();
        }
    }

    private void handleSendReviewOrder(Boolean aBoolean) {
    }

    private void handleSendReviewError(Throwable throwable) {

    }

    public void getUnreviewed() {
        // The subscription is handed to BasePresenter.unsubscribeOnDestroy.
        unsubscribeOnDestroy(getUnreviewedObservable()
                        .compose(SchedulerTransformer.getInstance())
                        .subscribe(this::handleGetUnreviewed, this::handleGetUnreviewedError)
        );
    }

    /**
     * Unknown user types give an empty Observable, so no dialog opens and no error is raised.
     */
    private Observable<TicketListResponse> getUnreviewedObservable() {
        switch (mUserController.getUserType()) {
            case CUSTOMER:
                return mCustomerTicketRepository.getUnreviewedTicketList(1);
            case TECHNICIAN:
                return mTechnicianTicketRepository.getUnreviewedTicketList(1);
            default:
                return Observable.empty();
        }
    }

    private void handleGetUnreviewedError(Throwable throwable) {
    }

    private void handleGetUnreviewed(TicketListResponse ticketListResponse) {
        // One dialog per returned ticket; e.g. three unreviewed tickets open three dialogs, each
        // with its own id.
        for (Ticket ticket : ticketListResponse.tickets()) {
            getViewState().openReviewTechnicianDialog(mUserController.getUserType(), ticket.id());
        }
    }

    @Override
    public void onHire(int ticketId) {
    }

    @Override
    public void onReject(int ticketId) {
    }

    @Override
    public void onOffer(int ticketId) {
    }

    @Override
    public void onHi(int ticketId) {
    }

    @Override
    public void onComplete(int ticketId) {
        // A completed-ticket message triggers the same rating dialog as an unreviewed ticket
        // loaded from the server.
        getViewState().openReviewTechnicianDialog(mUserController.getUserType(), ticketId);
    }

    @Override
    public void onDecline(int ticketId) {
    }

    @Override
    public void onDestroy() {
        // Reverses onFirstViewAttach; the receiver must be set, which holds only if the first
        // attach happened.
        mLocationRepository.stopLocationUpdates();

        mSystemMessagesReceiver.unregister(mApplication);
        super.onDestroy();
    }
}
