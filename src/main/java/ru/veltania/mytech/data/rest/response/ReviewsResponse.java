/*
 * Immutable AutoValue page of Review items under the JSON key "items" plus the "_meta" block, read
 * through the Gson adapter or built with Builder; toBuilder yields a prefilled builder for changed
 * copies.
 */
package ru.veltania.mytech.data.rest.response;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.Review;

@AutoValue
public abstract class ReviewsResponse {

    public static TypeAdapter<ReviewsResponse> typeAdapter(Gson gson) {
        return new AutoValue_ReviewsResponse.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_ReviewsResponse.Builder();
    }

    @SerializedName("_meta")
    @Nullable
    public abstract Meta meta();

    @SerializedName("items")
    @Nullable
    public abstract List<Review> reviews();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder meta(Meta meta);

        public abstract Builder reviews(List<Review> reviews);

        public abstract ReviewsResponse build();
    }
}
