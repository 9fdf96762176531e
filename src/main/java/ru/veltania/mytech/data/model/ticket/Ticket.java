/*
 * Immutable ticket value that Gson reads through the adapter returned by typeAdapter, that is
 * passed between Android components as a Parcelable, and that is placed on a map through
 * MapMarker.IMapData. The helper methods turn the raw status and chat_status strings into enums on
 * demand. location supplies the map coordinates. An instance has no setters, so copies with
 * changed fields are made through toBuilder.
 */
package ru.veltania.mytech.data.model.ticket;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.category.Category;
import ru.veltania.mytech.data.model.user.Customer;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.utils.map.MapMarker;

@AutoValue
public abstract class Ticket implements Parcelable, MapMarker.IMapData {

    /**
     * Gson reads and writes tickets through the adapter nested in $AutoValue_Ticket.
     */
    public static TypeAdapter<Ticket> typeAdapter(Gson gson) {
        return new $AutoValue_Ticket.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_Ticket.Builder();
    }

    @SerializedName(value = "id")
    public abstract Integer id();

    @SerializedName(value = "problem")
    @Nullable
    public abstract String problem();

    @SerializedName(value = "description")
    @Nullable
    public abstract String description();

    @SerializedName(value = "category")
    @Nullable
    public abstract Category category();

    @SerializedName(value = "phone_number")
    @Nullable
    public abstract String phoneNumber();

    @SerializedName(value = "flat_number")
    @Nullable
    public abstract String flatNumber();

    @SerializedName(value = "status")
    public abstract String status();

    @SerializedName(value = "location")
    @Nullable
    public abstract Location location();

    @SerializedName(value = "local_area_address")
    @Nullable
    public abstract String localAreaAddress();

    @SerializedName(value = "day_of_arrival")
    @Nullable
    public abstract String dayOfArrival();

    @SerializedName(value = "time_of_arrival")
    @Nullable
    public abstract String timeOfArrival();

    /**
     * Gson writes this property as "assignedTechnician"; when reading it also accepts
     * "technician".
     */
    @SerializedName(value = "assignedTechnician", alternate = "technician")
    @Nullable
    public abstract Technician technician();

    @SerializedName(value = "created_at")
    @Nullable
    public abstract String createdAt();

    @SerializedName(value = "customer")
    @Nullable
    public abstract Customer customer();

    @SerializedName(value = "chat_status")
    @Nullable
    public abstract String chatStatus();

    @SerializedName(value = "chat_id")
    @Nullable
    public abstract String chatId();

    @SerializedName(value = "show_location")
    @Nullable
    public abstract Boolean showLocation();

    @SerializedName(value = "chat_ids")
    @Nullable
    public abstract List<String> chatIds();

    @SerializedName(value = "is_rated_by_customer")
    @Nullable
    public abstract Boolean isRatedByCustomer();

    @SerializedName(value = "is_rated_by_technician")
    @Nullable
    public abstract Boolean isRatedByTechnician();

    /**
     * forId returns the first constant with a matching id, so "open" always resolves to OPEN,
     * never POTENTIAL.
     */
    public TicketStatus getTicketStatus() {
        return TicketStatus.forId(status());
    }

    /**
     * Example: a status of "open" gives OPEN for a customer and POTENTIAL for a technician,
     * because forIdAndUserType removes the other constant first.
     */
    public TicketStatus getTicketStatus(UserType userType) {
        return TicketStatus.forIdAndUserType(status(), userType);
    }

    public ChatStatus getChatStatus() {
        return ChatStatus.forId(chatStatus());
    }

    /**
     * Returns true only when the flag for that user type is present and false; a null flag means
     * no rating is due. A user type other than TECHNICIAN or CUSTOMER throws
     * IllegalArgumentException.
     */
    public boolean isNeedRate(UserType userType) {
        switch (userType) {
            case TECHNICIAN:
                return isRatedByTechnician() != null && !isRatedByTechnician();
            case CUSTOMER:
                return isRatedByCustomer() != null && !isRatedByCustomer();
            default:
                throw new IllegalArgumentException();
        }
    }

    public abstract Builder toBuilder();

    /**
     * location() is dereferenced directly, so this method and getLongitude need a ticket that has
     * a location.
     */
    @Override
    public Double getLatitude() {
        return location().latitude();
    }

    @Override
    public Double getLongitude() {
        return location().longitude();
    }

    /**
     * Both coordinates are unboxed into a LatLng, which needs a location whose latitude and
     * longitude are non-null.
     */
    public LatLng getLatLng() {
        return new LatLng(getLatitude(), getLongitude());
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(Integer id);

        public abstract Builder problem(String problem);

        public abstract Builder description(String description);

        public abstract Builder category(Category category);

        public abstract Builder phoneNumber(String phoneNumber);

        public abstract Builder flatNumber(String flatNumber);

        public abstract Builder status(String status);

        public abstract Builder location(Location location);

        public abstract Builder localAreaAddress(String localAreaAddress);

        public abstract Builder dayOfArrival(String dayOfArrival);

        public abstract Builder timeOfArrival(String timeOfArrival);

        public abstract Builder technician(Technician technician);

        public abstract Builder createdAt(String createdAt);

        public abstract Builder customer(Customer customer);

        public abstract Builder chatStatus(String chatStatus);

        public abstract Builder chatId(String chatId);

        public abstract Builder showLocation(Boolean showLocation);

        public abstract Builder chatIds(List<String> chatIds);

        public abstract Builder isRatedByCustomer(Boolean isRatedByCustomer);

        public abstract Builder isRatedByTechnician(Boolean isRatedByTechnician);

        public abstract Ticket build();

    }
}
