/*
 * Declares Retrofit endpoints for chat: fetching chat credentials separately for technicians and
 * customers, starting a chat on a ticket from either side, and listing a technician's opened
 * chats. Every path is built from one of the two role prefixes and resolved relative to the base
 * URL. The paths are concatenations of constants, so they stay compile-time constants that can be
 * used as annotation values.
 */
package ru.veltania.mytech.data.rest.repositories;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.veltania.mytech.data.rest.response.GetChatCredentialsResponse;
import ru.veltania.mytech.data.rest.response.GetOpenedChatsResponse;
import ru.veltania.mytech.data.rest.response.SuccessResponse;

public interface ChatRestRepository {
    String TECHNICIANS = "technicians";
    String CUSTOMERS = "customers";

    String TECHNICIAN_GET_CREDENTIALS_PATH = TECHNICIANS + "/chats/credentials";
    String CUSTOMER_GET_CREDENTIALS_PATH = CUSTOMERS + "/chats/credentials";
    String CUSTOMER_START_CHAT_PATH = CUSTOMERS + "/tickets/{ticketId}/technicians/{technicianId}/chats";
    String TECHNICIAN_CHAT_LIST_PATH = TECHNICIANS + "/tickets/chats";
    String TECHNICIAN_START_CHAT_PATH = TECHNICIANS + "/tickets/{id}/chats";

    @GET(TECHNICIAN_GET_CREDENTIALS_PATH)
    Observable<GetChatCredentialsResponse> getTechnicianCredentials();

    @GET(CUSTOMER_GET_CREDENTIALS_PATH)
    Observable<GetChatCredentialsResponse> getCustomerCredentials();

    @POST(CUSTOMER_START_CHAT_PATH)
    Observable<SuccessResponse> startCustomerChat(@Path("ticketId") int ticketId, @Path("technicianId") int technicianId);

    @POST(TECHNICIAN_START_CHAT_PATH)
    Observable<SuccessResponse> startTechnicianChat(@Path("id") int ticketId);

    @GET(TECHNICIAN_CHAT_LIST_PATH)
    Observable<GetOpenedChatsResponse> getTechnicianOpenedChats();
}
