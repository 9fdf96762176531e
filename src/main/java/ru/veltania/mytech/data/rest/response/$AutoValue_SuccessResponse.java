/*
 * Wraps a single boolean stored under the JSON key "result", with equality, hashing and toString
 * based on that flag. This class has no builder.
 */
package ru.veltania.mytech.data.rest.response;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SuccessResponse extends SuccessResponse {

    private final boolean result;

    $AutoValue_SuccessResponse(boolean result) {
        this.result = result;
    }

    @SerializedName("result")
    @Override
    public boolean result() {
        return result;
    }

    @Override
    public String toString() {
        return "SuccessResponse{"
                + "result=" + result
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SuccessResponse) {
            SuccessResponse that = (SuccessResponse) o;
            // A primitive boolean cannot be null, so a direct == comparison is enough.
            return (this.result == that.result());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so true hashes
        // to 1000003 XOR 1231 and false to 1000003 XOR 1237.
        h$ ^= result ? 1231 : 1237;
        return h$;
    }

}
