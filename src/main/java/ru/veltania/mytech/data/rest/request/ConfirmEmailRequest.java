/*
 * Gson request body sending an email confirmation code together with its email address; the
 * constructor is private, so create is the only way to build one.
 */
package ru.veltania.mytech.data.rest.request;

import com.google.gson.annotations.SerializedName;

public class ConfirmEmailRequest {
    @SerializedName("confirmationCode")
    private final String confirmationCode;
    @SerializedName("email")
    private final String email;

    private ConfirmEmailRequest(String confirmationCode, String email) {
        this.confirmationCode = confirmationCode;
        this.email = email;
    }

    public static ConfirmEmailRequest create(String confirmationCode, String email) {
        return new ConfirmEmailRequest(confirmationCode, email);
    }
}
