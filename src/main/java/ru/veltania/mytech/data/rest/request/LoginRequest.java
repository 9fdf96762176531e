/*
 * A Gson-serialised login body holding the email and password.
 */
package ru.veltania.mytech.data.rest.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for login. Both keys match the field names.
 */
public class LoginRequest {
    @SerializedName("email")
    private final String email;
    @SerializedName("password")
    private final String password;

    private LoginRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static LoginRequest create(String email, String password) {
        return new LoginRequest(email, password);
    }
}
