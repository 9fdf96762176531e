/*
 * Declares the account fields shared by user kinds as nullable abstract accessors with their JSON
 * keys; subclasses such as Technician supply the implementation and parcel support.
 */
package ru.veltania.mytech.data.model.user;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.ServerFile;

public abstract class User implements Parcelable {

    @Nullable
    public abstract Integer id();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String email();

    @SerializedName("avatar")
    @Nullable
    public abstract ServerFile avatar();

    @SerializedName("phone_number")
    @Nullable
    public abstract String phoneNumber();

    @SerializedName("work_location")
    @Nullable
    public abstract Location workLocation();

    @Nullable
    @SerializedName("auth_key")
    public abstract String authKey();

    @Nullable
    @SerializedName("birth_year")
    public abstract Integer birthYear();

    /**
     * chat_user_id and chat_id are separate keys, and both are strings rather than numeric ids.
     */
    @SerializedName("chat_user_id")
    @Nullable
    public abstract String chatUserId();

    @SerializedName("chat_id")
    @Nullable
    public abstract String chatId();
}
