/*
 * Gson request body describing a ticket: problem, description, contact phone, address with
 * coordinates, flat number, category and the requested arrival day and time. Two factories fill
 * it. One takes a TicketCreateModel and receives the arrival strings separately from the caller.
 * The other copies an existing Ticket, including its own arrival day and time. Both reach the
 * address, coordinates and category id through chained calls, so the location and category objects
 * must be non-null or the call throws a NullPointerException.
 */
package ru.veltania.mytech.data.rest.request;

import com.google.gson.annotations.SerializedName;

import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.ticket.TicketCreateModel;

public class TicketCreateRequest {

    @SerializedName("problem")
    private final String problem;
    @SerializedName("description")
    private final String description;
    @SerializedName("phone_number")
    private final String phoneNumber;
    @SerializedName("address")
    private final String address;
    @SerializedName("lat")
    private final Double lat;
    @SerializedName("lon")
    private final Double lon;
    @SerializedName("flat_number")
    private final String flatNumber;
    /**
     * Sent as a Long here, while UpdateProfileRequest sends its category_id as an Integer.
     */
    @SerializedName("category_id")
    private final Long categoryId;
    /**
     * The arrival day and time are sent as preformatted strings; this class neither parses nor
     * checks their format.
     */
    @SerializedName("day_of_arrival")
    private final String dayOfArrival;
    @SerializedName("time_of_arrival")
    private final String timeOfArrival;

    private TicketCreateRequest(String problem, String description, String phoneNumber, String address,
                                Double lat, Double lon, String flatNumber, Long categoryId, String dayOfArrival,
                                String timeOfArrival) {
        this.problem = problem;
        this.description = description;
        this.phoneNumber = phoneNumber;
        this.address = address;
        this.lat = lat;
        this.lon = lon;
        this.flatNumber = flatNumber;
        this.categoryId = categoryId;
        this.dayOfArrival = dayOfArrival;
        this.timeOfArrival = timeOfArrival;
    }

    /**
     * The model's problem, description, phone number and flat number are converted with toString,
     * so each must be non-null. The arrival day and time come from the caller, not from the model.
     */
    public static TicketCreateRequest create(TicketCreateModel model, String dayOfArrival, String timeOfArrival) {
        return new TicketCreateRequest(
                model.problem().toString(),
                model.description().toString(),
                model.phoneNumber().toString(),
                model.location().address(),
                model.location().latitude(),
                model.location().longitude(),
                model.flatNumber().toString(),
                model.category().id(),
                dayOfArrival,
                timeOfArrival);
    }

    /**
     * Copies a Ticket field by field. The flat number is turned into text with String.valueOf, so
     * a value such as 12 is sent as "12".
     */
    public static TicketCreateRequest create(Ticket ticket) {
        return new TicketCreateRequest(
                ticket.problem(),
                ticket.description(),
                ticket.phoneNumber(),
                ticket.location().address(),
                ticket.location().latitude(),
                ticket.location().longitude(),
                String.valueOf(ticket.flatNumber()),
                ticket.category().id(),
                ticket.dayOfArrival(),
                ticket.timeOfArrival());
    }
}
