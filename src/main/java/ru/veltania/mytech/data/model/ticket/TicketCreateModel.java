/*
 * Immutable bundle of the fields entered when creating a ticket: Editable text, a Category and an
 * optional Location, assembled through the Builder. No @SerializedName is declared, so its Gson
 * adapter derives the JSON keys from the property names through the naming strategy.
 */
package ru.veltania.mytech.data.model.ticket;

import android.text.Editable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.category.Category;

@AutoValue
public abstract class TicketCreateModel {

    public static TypeAdapter<TicketCreateModel> typeAdapter(Gson gson) {
        return new AutoValue_TicketCreateModel.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_TicketCreateModel.Builder();
    }

    public abstract Editable problem();

    public abstract Editable description();

    public abstract Category category();

    public abstract Editable phoneNumber();

    public abstract Editable flatNumber();

    @Nullable
    public abstract Location location();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder problem(Editable problem);

        public abstract Builder description(Editable description);

        public abstract Builder category(Category category);

        public abstract Builder phoneNumber(Editable phoneNumber);

        public abstract Builder flatNumber(Editable flatNumber);

        public abstract Builder location(Location location);

        public abstract TicketCreateModel build();

    }
}
