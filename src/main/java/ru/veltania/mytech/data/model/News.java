/*
 * Immutable value type for a news item read from JSON. Gson reaches the generated adapter through
 * typeAdapter, which maps created_at and the other keys named in each SerializedName. Title, text
 * and creation time may be null, while id carries no Nullable mark. Instances can be written to a
 * Parcel and copied with changes through toBuilder.
 */
package ru.veltania.mytech.data.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class News implements Parcelable {

    @SerializedName("title")
    public @Nullable abstract String title();

    @SerializedName("text")
    public @Nullable abstract String text();

    @SerializedName("created_at")
    public @Nullable abstract String createdAt();

    @SerializedName("id")
    public abstract Integer id();

    public static TypeAdapter<News> typeAdapter(Gson gson) {
        return new $AutoValue_News.GsonTypeAdapter(gson);
    }

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $$AutoValue_News.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder title(String title);

        public abstract Builder text(String text);

        public abstract Builder createdAt(String createdAt);

        public abstract Builder id(Integer id);

        public abstract News build();
    }
}
