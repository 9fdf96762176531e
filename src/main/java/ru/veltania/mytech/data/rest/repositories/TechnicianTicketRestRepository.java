/*
 * Declares Retrofit endpoints for a technician's tickets: reading one by id or by chat id, paging
 * the current, archived, available and unreviewed lists, adding a ticket to or removing it from
 * the current list, accepting or rejecting an offer, changing a ticket's status and setting
 * location visibility. Many operations reuse one path and differ only by HTTP method, so a path
 * and its method have to be changed together.
 */
package ru.veltania.mytech.data.rest.repositories;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.rest.request.ChangeLocationVisibilityRequest;
import ru.veltania.mytech.data.rest.request.TicketStatusRequest;
import ru.veltania.mytech.data.rest.response.SelectChatResponse;
import ru.veltania.mytech.data.rest.response.SuccessResponse;
import ru.veltania.mytech.data.rest.response.TicketListResponse;

public interface TechnicianTicketRestRepository {
    String TECHNICIANS = "technicians";
    String TICKETS = TECHNICIANS + "/tickets";
    String GET_TICKET_PATH = TICKETS + "/{id}";
    String GET_TICKET_BY_CHAT_ID_PATH = TICKETS + "/chat-id/{id}";
    String UNREVIEWED_TICKETS = TICKETS + "/unreviewed";

    String GET_CURRENT_TICKET_LIST_PATH = TICKETS;
    String GET_HISTORY_TICKET_LIST_PATH = TICKETS + "/archive";
    /**
     * Available tickets come from technicians/my/category/tickets, outside the tickets prefix.
     */
    String GET_AVAILABLE_TICKET_LIST_PATH = TECHNICIANS + "/my/category/tickets";

    /**
     * technicians/tickets/{id} serves GET to read a ticket, POST to add it to the current list
     * (emitting a SelectChatResponse) and DELETE to remove it from that list.
     */
    String ADD_TICKET_TO_CURRENT_PATH = TICKETS + "/{id}";
    String DELETE_TICKET_FROM_CURRENT_PATH = TICKETS + "/{id}";

    /**
     * One agreement path covers both offer outcomes: POST agrees and DELETE rejects; id 8 gives
     * technicians/tickets/8/agreement.
     */
    String AGREEMENT = TICKETS + "/{id}/agreement";
    String REJECT_OFFER_PATH = AGREEMENT;
    String AGREE_OFFER_PATH = AGREEMENT;
    String TICKET_STATUS_PATH = TICKETS + "/{id}/status";
    String LOCATION_VISIBILITY_PATH = TICKETS + "/{id}/location/visibility";

    @GET(GET_TICKET_PATH)
    Observable<Ticket> getTicket(@Path("id") long id);

    @GET(GET_CURRENT_TICKET_LIST_PATH)
    Observable<TicketListResponse> getCurrentTicketList(@Query("page") int page);

    @GET(GET_HISTORY_TICKET_LIST_PATH)
    Observable<TicketListResponse> getHistoryTicketList(@Query("page") int page);

    @GET(GET_AVAILABLE_TICKET_LIST_PATH)
    Observable<TicketListResponse> getAvailableTicketList(@Query("page") int page);

    @POST(ADD_TICKET_TO_CURRENT_PATH)
    Observable<SelectChatResponse> addTicketToCurrent(@Path("id") long id);

    @DELETE(DELETE_TICKET_FROM_CURRENT_PATH)
    Observable<SuccessResponse> deleteTicketFromCurrent(@Path("id") long id);

    @DELETE(REJECT_OFFER_PATH)
    Observable<SuccessResponse> rejectOffer(@Path("id") long id);

    @POST(AGREE_OFFER_PATH)
    Observable<SuccessResponse> agreeOffer(@Path("id") long id);

    @GET(GET_TICKET_BY_CHAT_ID_PATH)
    Observable<Ticket> getTicketByChatId(@Path("id") String chatId);

    @GET(UNREVIEWED_TICKETS)
    Observable<TicketListResponse> getUnreviewedTicketList(@Query("page") int page);

    @PUT(TICKET_STATUS_PATH)
    Observable<SuccessResponse> changeTicketStatus(@Path("id") long id, @Body TicketStatusRequest ticketStatusRequest);


    /**
     * PUT to technicians/tickets/{id}/location/visibility with a ChangeLocationVisibilityRequest
     * as the body.
     */
    @PUT(LOCATION_VISIBILITY_PATH)
    Observable<SuccessResponse> changeLocationVisibility(@Path("id") long id, @Body ChangeLocationVisibilityRequest request);

}
