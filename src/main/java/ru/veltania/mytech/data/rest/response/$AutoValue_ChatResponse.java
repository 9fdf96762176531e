/*
 * Holds one required jabber id string, stored under the JSON key "jabber_id". Null is rejected at
 * construction, and equality, hashing and toString are based on that value. This class has no
 * builder.
 */
package ru.veltania.mytech.data.rest.response;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ChatResponse extends ChatResponse {

    private final String jabberId;

    $AutoValue_ChatResponse(String jabberId) {
        // Throwing early here is what lets equals and hashCode call methods on the field without
        // null checks.
        if (jabberId == null) {
            throw new NullPointerException("Null jabberId");
        }
        this.jabberId = jabberId;
    }

    @SerializedName("jabber_id")
    @Override
    public String jabberId() {
        return jabberId;
    }

    @Override
    public String toString() {
        return "ChatResponse{"
                + "jabberId=" + jabberId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChatResponse) {
            ChatResponse that = (ChatResponse) o;
            return (this.jabberId.equals(that.jabberId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= jabberId.hashCode();
        return h$;
    }

}
