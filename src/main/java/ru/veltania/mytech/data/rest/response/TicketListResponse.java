/*
 * Immutable AutoValue page of Ticket items with the "_meta" block, decoded by the Gson adapter or
 * assembled with Builder; toBuilder copies an instance into a builder.
 */
package ru.veltania.mytech.data.rest.response;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.ticket.Ticket;

@AutoValue
public abstract class TicketListResponse {

    public static TypeAdapter<TicketListResponse> typeAdapter(Gson gson) {
        return new AutoValue_TicketListResponse.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_TicketListResponse.Builder();
    }

    @SerializedName("_meta")
    @Nullable
    public abstract Meta meta();

    /**
     * Only meta may be null; the "items" list is required, so AutoValue rejects a null list, and
     * build() throws IllegalStateException when tickets was never set.
     */
    @SerializedName("items")
    public abstract List<Ticket> tickets();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder meta(Meta meta);

        public abstract Builder tickets(List<Ticket> tickets);

        public abstract TicketListResponse build();
    }


}
