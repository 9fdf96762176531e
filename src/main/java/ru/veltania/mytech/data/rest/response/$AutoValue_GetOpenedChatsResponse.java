/*
 * Holds an optional list of chat id strings stored under the JSON key "chat_ids", with equals,
 * hashCode and toString based on that list. A changed copy is made through toBuilder(), the
 * chatIds setter and build(), which creates a new AutoValue_GetOpenedChatsResponse without checks.
 */
package ru.veltania.mytech.data.rest.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_GetOpenedChatsResponse extends GetOpenedChatsResponse {

    private final List<String> chatIds;

    /**
     * Null is allowed and stored as is.
     */
    $AutoValue_GetOpenedChatsResponse(@Nullable List<String> chatIds) {
        this.chatIds = chatIds;
    }

    @SerializedName("chat_ids")
    @Nullable
    @Override
    public List<String> chatIds() {
        return chatIds;
    }

    @Override
    public String toString() {
        return "GetOpenedChatsResponse{"
                + "chatIds=" + chatIds
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GetOpenedChatsResponse) {
            GetOpenedChatsResponse that = (GetOpenedChatsResponse) o;
            // Compares null-safely with any GetOpenedChatsResponse, so null matches only null. A
            // non-null list is compared with List.equals, so element order matters.
            return (this.chatIds == null) ? (that.chatIds() == null) : this.chatIds.equals(that.chatIds());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // For a null list the hash is 1 * 1000003 XOR 0 = 1000003.
        h$ ^= (chatIds == null) ? 0 : chatIds.hashCode();
        return h$;
    }

    @Override
    public GetOpenedChatsResponse.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends GetOpenedChatsResponse.Builder {
        private List<String> chatIds;
        Builder() {
        }
        private Builder(GetOpenedChatsResponse source) {
            // Shares the source's list reference instead of copying it.
            this.chatIds = source.chatIds();
        }
        @Override
        public GetOpenedChatsResponse.Builder chatIds(List<String> chatIds) {
            this.chatIds = chatIds;
            return this;
        }
        @Override
        public GetOpenedChatsResponse build() {
            // A builder made with the no-argument constructor and never given a list builds an
            // instance whose list is null.
            return new AutoValue_GetOpenedChatsResponse(
                this.chatIds);
        }
    }

}
