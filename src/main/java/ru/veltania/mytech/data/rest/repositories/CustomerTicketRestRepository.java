/*
 * Declares Retrofit endpoints for a customer's tickets: creating, listing, reading, updating and
 * deleting tickets, listing recommended and chat technicians for a ticket, hiring, cancelling or
 * selecting a technician, reading a technician's details, finding a ticket by chat id, and
 * changing a ticket's status. Several operations share one path and are told apart only by HTTP
 * method, so the method annotation matters as much as the path. Each list call takes a page query
 * parameter.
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
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.rest.request.TicketCreateRequest;
import ru.veltania.mytech.data.rest.request.TicketStatusRequest;
import ru.veltania.mytech.data.rest.response.SelectChatResponse;
import ru.veltania.mytech.data.rest.response.SuccessResponse;
import ru.veltania.mytech.data.rest.response.TechniciansResponse;
import ru.veltania.mytech.data.rest.response.TicketListResponse;

public interface CustomerTicketRestRepository {
    String CUSTOMERS = "customers";
    String TICKETS = CUSTOMERS + "/tickets";
    String CREATE_TICKET_PATH = TICKETS;
    String GET_TICKET_LIST_PATH = TICKETS;
    String GET_TICKET_PATH = TICKETS + "/{id}";
    String UPDATE_TICKET_PATH = TICKETS + "/{id}";
    String UNREVIEWED_TICKETS = TICKETS + "/unreviewed";
    String DELETE_TICKET_PATH = TICKETS + "/{id}";
    String TECHNICIANS = "customers/tickets/{id}/technicians/{technician_id}";
    String GET_RECOMMENDED_TECHNICIAN_LIST_PATH = TICKETS + "/{id}/recommended-technicians";
    String GET_CHAT_TECHNICIAN_LIST_PATH = TICKETS + "/{id}/technicians";
    /**
     * Hire and cancel share this path: POST hires and DELETE cancels. For ticket 7 and technician
     * 3, both target customers/tickets/7/technicians/3/hire.
     */
    String HIRE_TECHNICIAN_PATH = TICKETS + "/{id}/technicians/{technician_id}/hire";
    String CANCEL_TECHNICIAN_PATH = TICKETS + "/{id}/technicians/{technician_id}/hire";
    /**
     * Without the /hire suffix, POST selects the technician and emits a SelectChatResponse rather
     * than a SuccessResponse.
     */
    String SELECT_TECHNICIAN_PATH = TICKETS + "/{id}/technicians/{technician_id}";
    /**
     * Technician details sit under customers/technicians, outside the tickets prefix.
     */
    String DETAIL_TECHNICIAN_PATH = CUSTOMERS + "/technicians/{technician_id}";
    /**
     * The chat id is a String and is substituted into the segment after chat-id.
     */
    String GET_TICKET_BY_CHAT_ID_PATH = TICKETS + "/chat-id/{id}";
    String TICKET_STATUS_PATH = TICKETS + "/{ticket_id}/status";

    @POST(CREATE_TICKET_PATH)
    Observable<Ticket> create(@Body TicketCreateRequest ticketCreateRequest);

    @GET(GET_TICKET_LIST_PATH)
    Observable<TicketListResponse> getTicketList(@Query("page") int page);

    @GET(GET_TICKET_PATH)
    Observable<Ticket> getTicket(@Path("id") long id);

    @GET(UNREVIEWED_TICKETS)
    Observable<TicketListResponse> getUnreviewedTicketList(@Query("page") int page);

    @PUT(UPDATE_TICKET_PATH)
    Observable<Ticket> updateTicket(@Path("id") long id, @Body TicketCreateRequest ticketCreateRequest);

    @DELETE(DELETE_TICKET_PATH)
    Observable<SuccessResponse> deleteTicket(@Path("id") long id);

    @GET(GET_RECOMMENDED_TECHNICIAN_LIST_PATH)
    Observable<TechniciansResponse> getRecommendedTechnicians(@Path("id") long ticketId, @Query("page") int page);

    @GET(GET_CHAT_TECHNICIAN_LIST_PATH)
    Observable<TechniciansResponse> getChatTechnicians(@Path("id") long ticketId, @Query("page") int page);

    @POST(HIRE_TECHNICIAN_PATH)
    Observable<SuccessResponse> hireTechnician(@Path("id") long ticketId, @Path("technician_id") long technicianId);

    @DELETE(CANCEL_TECHNICIAN_PATH)
    Observable<SuccessResponse> cancelTechnician(@Path("id") long ticketId, @Path("technician_id") long technicianId);

    @POST(SELECT_TECHNICIAN_PATH)
    Observable<SelectChatResponse> selectTechnician(@Path("id") long ticketId, @Path("technician_id") long technicianId);

    @GET(DETAIL_TECHNICIAN_PATH)
    Observable<Technician> detailTechnician(@Path("technician_id") long technicianId);


    @GET(GET_TICKET_BY_CHAT_ID_PATH)
    Observable<Ticket> getTicketByChatId(@Path("id") String chatId);

    @PUT(TICKET_STATUS_PATH)
    Observable<SuccessResponse> changeTicketStatus(@Path("ticket_id") long id, @Body TicketStatusRequest ticketStatusRequest);
}
