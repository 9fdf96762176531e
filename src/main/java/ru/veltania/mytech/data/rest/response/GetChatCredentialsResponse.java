/*
 * Immutable AutoValue pair of chat login and password, decoded from JSON by the Gson adapter under
 * the keys given in @SerializedName, or assembled with Builder.
 */
package ru.veltania.mytech.data.rest.response;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GetChatCredentialsResponse {

    public static TypeAdapter<GetChatCredentialsResponse> typeAdapter(Gson gson) {
        return new AutoValue_GetChatCredentialsResponse.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_GetChatCredentialsResponse.Builder();
    }

    @SerializedName("login")
    public abstract String login();

    @SerializedName("password")
    public abstract String password();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder login(String login);

        public abstract Builder password(String password);

        public abstract GetChatCredentialsResponse build();
    }
}
