/*
 * Gson request body wrapping one token string under the JSON key "token"; instances come only from
 * create, since the constructor is private.
 */
package ru.veltania.mytech.data.rest.request;

import com.google.gson.annotations.SerializedName;

public class PostDeviceTokenRequest {
    @SerializedName("token")
    private final String mToken;

    private PostDeviceTokenRequest(String token) {
        mToken = token;
    }

    public static PostDeviceTokenRequest create(String token) {
        return new PostDeviceTokenRequest(token);
    }
}
