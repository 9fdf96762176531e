/*
 * Describes a technician profile as an immutable AutoValue value that adds pricing, position,
 * rating, approval, category, document and chat status data to the common user fields. Gson reads
 * and writes it through the adapter from typeAdapter, matching the snake_case JSON keys in the
 * SerializedName annotations. Parcelable lets it pass between Android components. New instances
 * come from builder(), and changed copies come from toBuilder().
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
import ru.veltania.mytech.data.model.category.Category;
import ru.veltania.mytech.data.model.ticket.ChatStatus;

@AutoValue
public abstract class Technician extends User implements Parcelable {

    @Nullable
    public abstract String description();

    /**
     * Hourly price under the price_per_hour key; null when absent from the JSON, so check it
     * before any arithmetic.
     */
    @Nullable
    @SerializedName("price_per_hour")
    public abstract Double pricePerHour();

    @Nullable
    public abstract String zip();

    /**
     * Latitude and longitude are separate nullable values, so a position is usable only when both
     * currentLat and currentLon are non-null.
     */
    @SerializedName("current_lat")
    @Nullable
    public abstract Double currentLat();

    @SerializedName("current_lon")
    @Nullable
    public abstract Double currentLon();

    /**
     * The accessor and builder setter are named rating, but the JSON key is rate.
     */
    @Nullable
    @SerializedName("rate")
    public abstract Double rating();

    @Nullable
    @SerializedName("work_experience")
    public abstract String workExperience();

    @Nullable
    @SerializedName("completed_projects_count")
    public abstract Integer completedJobs();

    @Nullable
    @SerializedName("is_approved")
    public abstract Boolean isApproved();

    @Nullable
    @SerializedName("category")
    public abstract Category category();

    @SerializedName("documents_count")
    @Nullable
    public abstract Integer documentsCount();

    /**
     * Redeclares the inherited chatId with the same chat_id key and nullability for this value
     * type.
     */
    @Override
    @SerializedName("chat_id")
    public abstract @Nullable String chatId();

    /**
     * Raw status string as received; getStatus converts it to a ChatStatus.
     */
    @SerializedName("status")
    public abstract @Nullable String status();


    public static Builder builder() {
        return new AutoValue_Technician.Builder();
    }

    /**
     * The adapter is bound to the given Gson instance, which then handles the nested Category,
     * Location and ServerFile values with its own adapters.
     */
    public static TypeAdapter<Technician> typeAdapter(Gson gson) {
        return new AutoValue_Technician.GsonTypeAdapter(gson);
    }

    /**
     * Converts status() through ChatStatus.forId on every call; nothing is cached.
     */
    public ChatStatus getStatus() {
        return ChatStatus.forId(status());
    }

    /**
     * The setters cover both the inherited User properties and the technician ones; all properties
     * are nullable, so any setter left uncalled leaves that property null after build().
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(Integer id);

        public abstract Builder type(String type);

        public abstract Builder name(String name);

        public abstract Builder email(String email);

        public abstract Builder rating(Double rating);

        public abstract Builder birthYear(Integer birthYear);

        public abstract Builder avatar(ServerFile avatar);

        public abstract Builder description(String description);

        public abstract Builder chatId(String chatId);

        public abstract Builder pricePerHour(Double pricePerHour);

        public abstract Builder zip(String zip);

        public abstract Builder currentLat(Double currentLat);

        public abstract Builder currentLon(Double currentLon);

        /**
         * The setter parameter is named experience, but it fills the workExperience property.
         */
        public abstract Builder workExperience(String experience);

        public abstract Builder workLocation(Location workLocation);

        public abstract Builder phoneNumber(String phoneNumber);

        public abstract Builder authKey(String authKey);

        public abstract Builder completedJobs(Integer completedJobs);

        public abstract Builder isApproved(Boolean isApproved);

        public abstract Builder category(Category category);

        public abstract Builder documentsCount(Integer documentsCount);

        public abstract Builder chatUserId(String chatUserId);

        public abstract Builder status(String status);

        public abstract Technician build();
    }

    /**
     * Returns a builder prefilled with this instance's values; setting fields and calling build()
     * gives a changed copy, and this instance stays unchanged.
     */
    public abstract Builder toBuilder();

}
