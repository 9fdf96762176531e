/*
 * Immutable review parsed from JSON by the generated Gson adapter that typeAdapter returns; only
 * rate is marked Nullable. Unlike the other models here it is not Parcelable and has no builder.
 */
package ru.veltania.mytech.data.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Review {

    @SerializedName("rate")
    public @Nullable abstract Integer rate();

    @SerializedName("text")
    public abstract String text();

    @SerializedName("created_at")
    public abstract String createdAt();

    public static TypeAdapter<Review> typeAdapter(Gson gson) {
        return new AutoValue_Review.GsonTypeAdapter(gson);
    }
}
