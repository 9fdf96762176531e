/*
 * Declares the Banner value type with its versions, id and url properties, a builder plus
 * toBuilder for altered copies, and a factory that hands Gson the streaming adapter from
 * AutoValue_Banner.
 */
package ru.veltania.mytech.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Banner {

    /**
     * Register this with Gson so that Banner is read and written by that adapter.
     */
    public static TypeAdapter<Banner> typeAdapter(Gson gson) {
        return new AutoValue_Banner.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_Banner.Builder();
    }

    @SerializedName("versions")
    public abstract Versions versions();

    @SerializedName("id")
    public abstract int id();

    @SerializedName("url")
    public abstract String url();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder versions(Versions value);

        public abstract Builder id(int value);

        public abstract Builder url(String value);

        public abstract Banner build();
    }

}
