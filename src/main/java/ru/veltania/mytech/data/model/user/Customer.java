/*
 * Describes a customer as an immutable value type that adds a home location and flat and office
 * numbers to User and can be passed as a Parcelable. It is created through its builder or through
 * the Gson adapter returned by typeAdapter.
 */
package ru.veltania.mytech.data.model.user;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.ServerFile;

@AutoValue
public abstract class Customer extends User implements Parcelable {

    /**
     * Creates a new adapter bound to the given Gson for each call.
     */
    public static TypeAdapter<Customer> typeAdapter(Gson gson) {
        return new $AutoValue_Customer.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_Customer.Builder();
    }

    public abstract Builder toBuilder();

    @Nullable
    @SerializedName("home_location")
    public abstract Location homeLocation();

    @Nullable
    @SerializedName("flat_number")
    public abstract String flatNumber();

    @Nullable
    @SerializedName("office_number")
    public abstract String officeNumber();

    /**
     * Properties left unset stay null on build because each one is nullable.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(Integer id);

        public abstract Builder authKey(String authKey);

        public abstract Builder email(String email);

        public abstract Builder type(String type);

        public abstract Builder name(String name);

        public abstract Builder birthYear(Integer birthYear);

        public abstract Builder phoneNumber(String phoneNumber);

        public abstract Builder workLocation(Location workLocation);

        public abstract Builder avatar(ServerFile avatar);

        public abstract Builder chatUserId(String chatUserId);

        public abstract Builder homeLocation(Location homeLocation);

        public abstract Builder flatNumber(String flatNumber);

        public abstract Builder officeNumber(String officeNumber);

        public abstract Builder chatId(String chatId);

        public abstract Customer build();
    }
}
