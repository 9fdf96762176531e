/*
 * Immutable set of three strings sent under the JSON keys big, middle and small, none of them
 * marked Nullable. Gson uses the generated adapter from typeAdapter. builder starts an empty
 * builder, and toBuilder copies an existing value so one field can be replaced before build.
 */
package ru.veltania.mytech.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Versions {

    @SerializedName("big")
    public abstract String big();

    @SerializedName("middle")
    public abstract String middle();

    @SerializedName("small")
    public abstract String small();

    public static TypeAdapter<Versions> typeAdapter(Gson gson) {
        return new AutoValue_Versions.GsonTypeAdapter(gson);
    }

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_Versions.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder big(String big);

        public abstract Builder middle(String middle);

        public abstract Builder small(String small);

        public abstract Versions build();
    }
}
