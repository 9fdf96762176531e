/*
 * Immutable AutoValue wrapper around the list of chat ids stored under the JSON key "chat_ids",
 * decoded by the Gson adapter from typeAdapter or built with Builder.
 */
package ru.veltania.mytech.data.rest.response;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class GetOpenedChatsResponse {

    public static TypeAdapter<GetOpenedChatsResponse> typeAdapter(Gson gson) {
        return new AutoValue_GetOpenedChatsResponse.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetOpenedChatsResponse.Builder();
    }

    @SerializedName("chat_ids")
    @Nullable
    public abstract List<String> chatIds();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder chatIds(List<String> chatIds);

        public abstract GetOpenedChatsResponse build();
    }
}
