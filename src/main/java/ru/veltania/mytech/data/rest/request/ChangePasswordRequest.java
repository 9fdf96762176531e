/*
 * Gson request body pairing the current and the replacement password under the snake_case keys
 * old_password and new_password; both fields are final and set once through the constructor or
 * create.
 */
package ru.veltania.mytech.data.rest.request;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {
    @SerializedName("old_password")
    private final String mOldPassword;
    @SerializedName("new_password")
    private final String mNewPassword;

    public ChangePasswordRequest(String oldPassword, String newPassword) {
        mOldPassword = oldPassword;
        mNewPassword = newPassword;
    }

    public static ChangePasswordRequest create(String oldPassword, String newPassword) {
        return new ChangePasswordRequest(oldPassword, newPassword);
    }
}
