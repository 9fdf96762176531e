/*
 * Holds one required chat id string stored under the JSON key "chatId". It is checked for null in
 * the constructor, in the Builder setter and in build(). Equality, hashing and toString are based
 * on that id, and toBuilder() seeds a Builder for making a copy with a different id.
 */
package ru.veltania.mytech.data.rest.response;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_StartChatResponse extends StartChatResponse {

    private final String chatId;

    $AutoValue_StartChatResponse(String chatId) {
        // Throwing here guarantees a non-null field, which equals and hashCode rely on without
        // checks.
        if (chatId == null) {
            throw new NullPointerException("Null chatId");
        }
        this.chatId = chatId;
    }

    @SerializedName("chatId")
    @Override
    public String chatId() {
        return chatId;
    }

    @Override
    public String toString() {
        return "StartChatResponse{"
                + "chatId=" + chatId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StartChatResponse) {
            StartChatResponse that = (StartChatResponse) o;
            // No null branch is needed, because the field is never null once constructed.
            return (this.chatId.equals(that.chatId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // For any id the hash is 1000003 XOR the string's own hash.
        h$ ^= chatId.hashCode();
        return h$;
    }

    @Override
    public StartChatResponse.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends StartChatResponse.Builder {
        private String chatId;
        Builder() {
        }
        private Builder(StartChatResponse source) {
            // Copies the id without going through the checking setter; build() still validates it.
            this.chatId = source.chatId();
        }
        @Override
        public StartChatResponse.Builder chatId(String chatId) {
            // Fails at the call that passes null rather than later in build().
            if (chatId == null) {
                throw new NullPointerException("Null chatId");
            }
            this.chatId = chatId;
            return this;
        }
        @Override
        public StartChatResponse build() {
            // A Builder made with the no-argument constructor and no chatId() call fails with
            // "Missing required properties: chatId".
            String missing = "";
            if (this.chatId == null) {
                missing += " chatId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_StartChatResponse(
                this.chatId);
        }
    }

}
