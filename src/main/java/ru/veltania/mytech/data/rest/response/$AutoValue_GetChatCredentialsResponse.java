/*
 * Carries a login and password pair under the JSON keys "login" and "password", and both are
 * required. Null is rejected in three places: in the constructor, in each Builder setter, and in
 * build(). build() reports every unset field in one message. toBuilder() seeds a Builder from an
 * existing instance, so one field can be swapped before building a new
 * AutoValue_GetChatCredentialsResponse.
 */
package ru.veltania.mytech.data.rest.response;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GetChatCredentialsResponse extends GetChatCredentialsResponse {

    private final String login;
    private final String password;

    $AutoValue_GetChatCredentialsResponse(String login, String password) {
        // Login is checked before password, so when both are null the exception names login.
        if (login == null) {
            throw new NullPointerException("Null login");
        }
        this.login = login;
        if (password == null) {
            throw new NullPointerException("Null password");
        }
        this.password = password;
    }

    @SerializedName("login")
    @Override
    public String login() {
        return login;
    }

    @SerializedName("password")
    @Override
    public String password() {
        return password;
    }

    @Override
    public String toString() {
        return "GetChatCredentialsResponse{"
                + "login=" + login + ", "
                + "password=" + password
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GetChatCredentialsResponse) {
            GetChatCredentialsResponse that = (GetChatCredentialsResponse) o;
            // Plain equals with no null branch works because the constructor guarantees that both
            // fields are non-null.
            return (this.login.equals(that.login()))
                    && (this.password.equals(that.password()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Login is mixed in first and password second, so swapping the two strings usually changes
        // the hash.
        h$ ^= login.hashCode();
        h$ *= 1000003;
        h$ ^= password.hashCode();
        return h$;
    }

    @Override
    public GetChatCredentialsResponse.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends GetChatCredentialsResponse.Builder {
        private String login;
        private String password;
        Builder() {
        }
        private Builder(GetChatCredentialsResponse source) {
            // Reads the source accessors directly and skips the setters' null checks; build()
            // still catches any null that arrives this way.
            this.login = source.login();
            this.password = source.password();
        }
        @Override
        public GetChatCredentialsResponse.Builder login(String login) {
            // Rejecting null at the setter makes the error point to the call that passed it rather
            // than to a later build().
            if (login == null) {
                throw new NullPointerException("Null login");
            }
            this.login = login;
            return this;
        }
        @Override
        public GetChatCredentialsResponse.Builder password(String password) {
            if (password == null) {
                throw new NullPointerException("Null password");
            }
            this.password = password;
            return this;
        }
        @Override
        public GetChatCredentialsResponse build() {
            // Collects every absent field before throwing. If only login was set, the message is
            // "Missing required properties: password"; if neither was set, it is "Missing required
            // properties: login password".
            String missing = "";
            if (this.login == null) {
                missing += " login";
            }
            if (this.password == null) {
                missing += " password";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_GetChatCredentialsResponse(
                this.login,
                this.password);
        }
    }

}
