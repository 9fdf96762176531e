/*
 * Immutable AutoValue wrapper for the single chat id in a start-chat reply, decoded by the Gson
 * adapter or built with Builder.
 */
package ru.veltania.mytech.data.rest.response;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class StartChatResponse {

    public static TypeAdapter<StartChatResponse> typeAdapter(Gson gson) {
        return new AutoValue_StartChatResponse.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_StartChatResponse.Builder();
    }

    @SerializedName("chatId")
    public abstract String chatId();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder chatId(String chatId);

        public abstract StartChatResponse build();
    }
}
