/*
 * Declares the Location value type: an optional address and coordinates read from the JSON keys
 * address, lon and lat, made parcelable and built through a builder. It also carries a mutable
 * flatNumber beside the immutable properties.
 */
package ru.veltania.mytech.data.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Location implements Parcelable {

    /**
     * This is not one of the abstract properties, so the builder cannot set it and
     * AutoValue_Location's writeToParcel does not write it; each new instance starts with an empty
     * string.
     */
    private String flatNumber = "";

    public String getFlatNumber() {
        return flatNumber;
    }

    public void setFlatNumber(String flatNumber) {
        this.flatNumber = flatNumber;
    }

    public static TypeAdapter<Location> typeAdapter(Gson gson) {
        return new $AutoValue_Location.GsonTypeAdapter(gson);
    }

    /**
     * True only when address and both coordinates are all present; flatNumber plays no part.
     */
    public boolean isValid() {
        return address() != null && latitude() != null && longitude() != null;
    }

    public static Builder builder() {
        return new $$AutoValue_Location.Builder();
    }

    @SerializedName("address")
    @Nullable
    public abstract String address();

    @SerializedName("lon")
    @Nullable
    public abstract Double longitude();

    @SerializedName("lat")
    @Nullable
    public abstract Double latitude();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder address(String value);

        public abstract Builder longitude(Double value);

        public abstract Builder latitude(Double value);

        public abstract Location build();
    }

}
