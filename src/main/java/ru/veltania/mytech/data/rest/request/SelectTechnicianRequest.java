/*
 * Gson request body linking a ticket id to a technician id under the keys ticket_id and
 * technician_id.
 */
package ru.veltania.mytech.data.rest.request;

import com.google.gson.annotations.SerializedName;

public class SelectTechnicianRequest {
    /**
     * Both ids are boxed Integers, so create passes nulls through unchanged instead of defaulting
     * them to zero.
     */
    @SerializedName("ticket_id")
    private final Integer ticketId;
    @SerializedName("technician_id")
    private final Integer technicianId;

    private SelectTechnicianRequest(Integer ticketId, Integer technicianId) {
        this.ticketId = ticketId;
        this.technicianId = technicianId;
    }

    public static SelectTechnicianRequest create (Integer ticketId, Integer technicianId) {
        return new SelectTechnicianRequest(ticketId, technicianId);
    }
}
