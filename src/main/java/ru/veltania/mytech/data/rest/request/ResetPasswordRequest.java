/*
 * Gson request body holding a confirmation code, an email and a new password for a password reset,
 * with all three fields final and set once.
 */
package ru.veltania.mytech.data.rest.request;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordRequest {
    /**
     * The key stays camelCase "confirmationCode", the same as in ConfirmEmailRequest, while bodies
     * such as ChangePasswordRequest use snake_case keys.
     */
    @SerializedName("confirmationCode")
    private final String confirmationCode;
    @SerializedName("email")
    private final String email;
    @SerializedName("password")
    private final String password;

    private ResetPasswordRequest(String confirmationCode, String email, String password) {
        this.confirmationCode = confirmationCode;
        this.email = email;
        this.password = password;
    }

    public static ResetPasswordRequest create(String confirmationCode, String email, String password) {
        return new ResetPasswordRequest(confirmationCode, email, password);
    }
}
