/*
 * Gson request body holding a single email string under the key "email", built only through the
 * static create factory.
 */
package ru.veltania.mytech.data.rest.request;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequest {
    @SerializedName("email")
    private final String email;

    private ForgotPasswordRequest(String email) {
        this.email = email;
    }

    public static ForgotPasswordRequest create(String email) {
        return new ForgotPasswordRequest(email);
    }
}
