/*
 * Immutable AutoValue page of Technician items plus its "_meta" block, decoded through the Gson
 * adapter or built with Builder, and copied for edits with toBuilder.
 */
package ru.veltania.mytech.data.rest.response;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.user.Technician;

@AutoValue
public abstract class TechniciansResponse {

    public static TypeAdapter<TechniciansResponse> typeAdapter(Gson gson) {
        return new AutoValue_TechniciansResponse.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_TechniciansResponse.Builder();
    }

    @SerializedName("_meta")
    public abstract Meta meta();

    @SerializedName("items")
    public abstract List<Technician> technicians();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder meta(Meta meta);

        public abstract Builder technicians(List<Technician> technicians);

        public abstract TechniciansResponse build();
    }


}
