/*
 * Gson request body for changing a ticket's status with a reason; create maps a Status constant to
 * its lowercase wire string.
 */
package ru.veltania.mytech.data.rest.request;

import com.google.gson.annotations.SerializedName;

public class TicketStatusRequest {

    /**
     * Each constant stores its exact wire value, e.g. COMPLETED is sent as "completed". create
     * reads mName directly because the enum is nested here.
     */
    public enum Status {
        CANCELED("canceled"), COMPLETED("completed");
        private String mName;

        Status(String name) {
            mName = name;
        }
    }

    @SerializedName("status")
    private final String mStatus;
    @SerializedName("reason")
    private final String mReason;

    public TicketStatusRequest(String status, String reason) {
        this.mStatus = status;
        this.mReason = reason;
    }

    public static TicketStatusRequest create(Status status, String reason) {
        return new TicketStatusRequest(status.mName, reason);
    }
}
