/*
 * Immutable value holder for a forbidden-response body: the constructor stores name, code and
 * message as given, the accessors return them, and equality, hashing and toString are all derived
 * from those three fields. The concrete subclass's Gson adapter creates instances through this
 * constructor.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.forbidden;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import ru.veltania.mytech.data.rest.exception.rest.exception.forbidden.ForbiddenExceptionFactory.Response;

/**
 * Value type behind Response. Name, code and message may be null.
 */
abstract class $AutoValue_ForbiddenExceptionFactory_Response extends Response {

    private final String name;
    private final Integer code;
    private final String message;

    /**
     * Any argument may be null and nothing is checked or defaulted, so a body missing every key
     * yields an instance whose three fields are all null.
     */
    $AutoValue_ForbiddenExceptionFactory_Response(
            @Nullable String name,
            @Nullable Integer code,
            @Nullable String message) {
        this.name = name;
        this.code = code;
        this.message = message;
    }

    @SerializedName("name")
    @Nullable
    @Override
    public String name() {
        return name;
    }

    @SerializedName("code")
    @Nullable
    @Override
    public Integer code() {
        return code;
    }

    @SerializedName("message")
    @Nullable
    @Override
    public String message() {
        return message;
    }

    @Override
    public String toString() {
        return "Response{"
                + "name=" + name + ", "
                + "code=" + code + ", "
                + "message=" + message
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's accessors rather than its fields, so any Response
        // implementation holding the same three values, nulls included, counts as equal.
        if (o instanceof Response) {
            Response that = (Response) o;
            return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
                    && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies before XOR-ing in the next field, so field order affects the
        // result; a null field contributes 0, which keeps the hash consistent with equals treating
        // two nulls as equal.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : this.name.hashCode();
        h$ *= 1000003;
        h$ ^= (code == null) ? 0 : this.code.hashCode();
        h$ *= 1000003;
        h$ ^= (message == null) ? 0 : this.message.hashCode();
        return h$;
    }

}
