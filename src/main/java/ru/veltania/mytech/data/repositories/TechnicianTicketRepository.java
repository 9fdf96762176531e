/*
 * Wraps the technician ticket REST calls, mostly passing them straight through. Simple responses
 * are reduced to a Boolean success flag or a chat id. completeTicket chains a status change with
 * posting a review, so completing and rating a ticket is one call for the caller.
 */
package ru.veltania.mytech.data.repositories;

import io.reactivex.Observable;

import javax.inject.Inject;

import ru.veltania.mytech.ApplicationScope;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.repositories.reviews.TechnicianReviewsRepository;
import ru.veltania.mytech.data.rest.repositories.TechnicianTicketRestRepository;
import ru.veltania.mytech.data.rest.request.ChangeLocationVisibilityRequest;
import ru.veltania.mytech.data.rest.request.TicketStatusRequest;
import ru.veltania.mytech.data.rest.response.SelectChatResponse;
import ru.veltania.mytech.data.rest.response.SuccessResponse;
import ru.veltania.mytech.data.rest.response.TicketListResponse;

@ApplicationScope
public class TechnicianTicketRepository {

    private final TechnicianTicketRestRepository mRestService;

    private final TechnicianReviewsRepository mTechnicianReviewsRepository;

    @Inject
    public TechnicianTicketRepository(TechnicianTicketRestRepository restService,
                                      TechnicianReviewsRepository technicianReviewsRepository) {
        mRestService = restService;
        mTechnicianReviewsRepository = technicianReviewsRepository;
    }

    /**
     * Page numbers go to the REST layer unchanged; the other list calls page the same way.
     */
    public Observable<TicketListResponse> getAvailableTicketList(int page) {
        return mRestService.getAvailableTicketList(page);
    }

    public Observable<TicketListResponse> getCurrentTicketList(int page) {
        return mRestService.getCurrentTicketList(page);
    }

    public Observable<TicketListResponse> getHistoryTicketList(int page) {
        return mRestService.getHistoryTicketList(page);
    }

    public Observable<Ticket> getTicket(long ticketId) {
        return mRestService.getTicket(ticketId);
    }

    /**
     * Taking a ticket yields only the chat id from the server's response.
     */
    public Observable<String> addTicketToCurrent(long ticketId) {
        return mRestService.addTicketToCurrent(ticketId).map(SelectChatResponse::getChatId);
    }

    public Observable<Boolean> deleteTicketFromCurrent(long ticketId) {
        return mRestService.deleteTicketFromCurrent(ticketId).map(SuccessResponse::result);
    }

    public Observable<Boolean> agreeOffer(long ticketId) {
        return mRestService.agreeOffer(ticketId).map(SuccessResponse::result);
    }

    public Observable<Boolean> rejectOffer(long ticketId) {
        return mRestService.rejectOffer(ticketId).map(SuccessResponse::result);
    }

    /**
     * Runs in sequence: first marks the ticket COMPLETED with no extra payload, then posts the
     * review with rating and text, but only once the status call has emitted. The Boolean comes
     * from the review call; the status call's own result flag is not checked, and an error from
     * either call ends the stream with that error.
     */
    public Observable<Boolean> completeTicket(int ticketId, int rating, String text) {
        return Observable.just(TicketStatusRequest.create(TicketStatusRequest.Status.COMPLETED, null))
                .flatMap(ticketStatusRequest -> mRestService.changeTicketStatus(ticketId, ticketStatusRequest))
                .flatMap(successResponse -> mTechnicianReviewsRepository.postReview(ticketId, rating, text))
                .map(SuccessResponse::result);
    }

    public Observable<Boolean> changeLocationVisibility(long ticketId, boolean isVisible) {
        // The request body carries only the visibility flag; the ticket id is passed separately to
        // the REST call.
        return Observable.just(ChangeLocationVisibilityRequest.create(isVisible))
                .flatMap(changeLocationVisibilityRequest -> mRestService.changeLocationVisibility(ticketId, changeLocationVisibilityRequest))
                .map(SuccessResponse::result);
    }

    public Observable<TicketListResponse> getUnreviewedTicketList(int page) {
        return mRestService.getUnreviewedTicketList(page);
    }

    public Observable<Ticket> getTicketByChatId(String chatId) {
        return mRestService.getTicketByChatId(chatId);
    }

}
