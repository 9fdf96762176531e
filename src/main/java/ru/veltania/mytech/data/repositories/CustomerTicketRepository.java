/*
 * Handles customer-side ticket work: creating, repeating, editing, listing, deleting, cancelling
 * and completing tickets, and choosing, hiring or cancelling technicians for them. Most methods
 * forward to the REST layer, turning models into request bodies and unwrapping SuccessResponse to
 * its boolean result. completeTicket also chains into CustomerReviewsRepository, so the status
 * change is followed by a review post.
 */
package ru.veltania.mytech.data.repositories;

import io.reactivex.Observable;

import javax.inject.Inject;

import ru.veltania.mytech.ApplicationScope;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.ticket.TicketCreateModel;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.repositories.reviews.CustomerReviewsRepository;
import ru.veltania.mytech.data.rest.repositories.CustomerTicketRestRepository;
import ru.veltania.mytech.data.rest.request.TicketCreateRequest;
import ru.veltania.mytech.data.rest.request.TicketStatusRequest;
import ru.veltania.mytech.data.rest.response.SelectChatResponse;
import ru.veltania.mytech.data.rest.response.SuccessResponse;
import ru.veltania.mytech.data.rest.response.TechniciansResponse;
import ru.veltania.mytech.data.rest.response.TicketListResponse;
import ru.veltania.mytech.data.sp.ProjectPreferences;

@ApplicationScope
public class CustomerTicketRepository {

    private final CustomerTicketRestRepository mRestService;
    private final CustomerReviewsRepository mCustomerReviewsRepository;

    @Inject
    public CustomerTicketRepository(CustomerReviewsRepository customerReviewsRepository,
                                    CustomerTicketRestRepository restService, ProjectPreferences appPreferences) {
        mCustomerReviewsRepository = customerReviewsRepository;
        mRestService = restService;
    }

    /**
     * Observable.just builds the TicketCreateRequest immediately when create is called, while the
     * REST call runs later inside flatMap when the stream is subscribed.
     */
    public Observable<Ticket> create(TicketCreateModel model, String replyId, String chatId) {
        return Observable
                .just(TicketCreateRequest.create(model, replyId, chatId))
                .flatMap(mRestService::create);
    }

    /**
     * Builds the request from an existing ticket instead of a model, then sends it through the
     * same create call that create() uses.
     */
    public Observable<Ticket> recall(Ticket ticket) {
        return Observable
                .just(TicketCreateRequest.create(ticket))
                .flatMap(mRestService::create);
    }

    public Observable<TicketListResponse> getTicketList(int page) {
        return mRestService.getTicketList(page);
    }

    public Observable<Ticket> getTicket(long ticketId) {
        return mRestService.getTicket(ticketId);
    }

    /**
     * The emitted boolean is the server's result flag, not a check made here.
     */
    public Observable<Boolean> deleteTicket(long ticketId) {
        return mRestService.deleteTicket(ticketId)
                .map(SuccessResponse::result);
    }

    public Observable<TechniciansResponse> getChatTechnicians(long ticketId, int page) {
        return mRestService.getChatTechnicians(ticketId, page);
    }

    public Observable<TechniciansResponse> getRecommendedTechnicians(long ticketId, int page) {
        return mRestService.getRecommendedTechnicians(ticketId, page);
    }

    /**
     * Emits the chat id from SelectChatResponse rather than a success flag.
     */
    public Observable<String> selectTechnician(int ticketId, int technicianId) {
        return mRestService.selectTechnician(ticketId, technicianId)
                .map(SelectChatResponse::getChatId);
    }

    public Observable<Boolean> hireTechnician(int ticketId, int technicianId) {
        return mRestService.hireTechnician(ticketId, technicianId)
                .map(SuccessResponse::result);
    }

    public Observable<Boolean> cancelTechnician(int ticketId, int technicianId) {
        return mRestService.cancelTechnician(ticketId, technicianId)
                .map(SuccessResponse::result);
    }

    /**
     * Sends status CANCELED with the customer's comment attached to the status request itself.
     */
    public Observable<Boolean> cancelTicket(int ticketId, String comment) {
        return Observable.just(TicketStatusRequest.create(TicketStatusRequest.Status.CANCELED, comment))
                .flatMap(request -> mRestService.changeTicketStatus(ticketId, request))
                .map(SuccessResponse::result);
    }

    /**
     * The steps run in order: first the COMPLETED status is sent with no comment, and only after
     * it emits does postReview send the rating and comment. The emitted boolean comes from the
     * review response, and if the status change fails no review is posted.
     */
    public Observable<Boolean> completeTicket(int ticketId, int rating, String comment) {
        return Observable.just(TicketStatusRequest.create(TicketStatusRequest.Status.COMPLETED, null))
                .flatMap(request -> mRestService.changeTicketStatus(ticketId, request))
                .flatMap(response -> mCustomerReviewsRepository.postReview(ticketId, rating, comment))
                .map(SuccessResponse::result);
    }

    public Observable<Technician> detailTechnician(int technicianId) {
        return mRestService.detailTechnician(technicianId);
    }

    /**
     * Builds the request the same way as create, but sends it to updateTicket for the given ticket
     * id.
     */
    public Observable<Ticket> edit(int ticketId, TicketCreateModel model, String replyId, String chatId) {
        return Observable
                .just(TicketCreateRequest.create(model, replyId, chatId))
                .flatMap(request -> mRestService.updateTicket(ticketId, request));
    }

    public Observable<TicketListResponse> getUnreviewedTicketList(int page) {
        return mRestService.getUnreviewedTicketList(page);
    }

    public Observable<Ticket> getTicketByChatId(String chatId) {
        return mRestService.getTicketByChatId(chatId);
    }

}
