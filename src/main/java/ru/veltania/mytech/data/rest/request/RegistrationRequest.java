/*
 * Gson request body pairing an email and a password for registration under the keys "email" and
 * "password"; the constructor is private, so construction goes only through create.
 */
package ru.veltania.mytech.data.rest.request;

import com.google.gson.annotations.SerializedName;

public class RegistrationRequest {
    @SerializedName("email")
    private final String email;
    @SerializedName("password")
    private final String password;

    private RegistrationRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public static RegistrationRequest create(String email, String password) {
        return new RegistrationRequest(email, password);
    }
}
