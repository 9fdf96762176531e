/*
 * Immutable AutoValue page of News items with its "_meta" block, decoded through the Gson adapter
 * or assembled with Builder, and copied for edits via toBuilder.
 */
package ru.veltania.mytech.data.rest.response;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.News;

@AutoValue
public abstract class NewsListResponse {

    public static TypeAdapter<NewsListResponse> typeAdapter(Gson gson) {
        return new AutoValue_NewsListResponse.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_NewsListResponse.Builder();
    }

    @SerializedName("_meta")
    @Nullable
    public abstract Meta meta();

    @SerializedName("items")
    public abstract List<News> news();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder meta(Meta meta);

        public abstract Builder news(List<News> news);

        public abstract NewsListResponse build();
    }


}
