/*
 * Holds a technician's profile as a value object of twenty-three nullable properties, stored in
 * final fields by the constructor and read back through accessor overrides of Technician.
 * Equality, hashing and the string form are each derived from every property, so two instances
 * with the same values compare equal and hash alike. Changes go through the nested Builder:
 * toBuilder seeds one with this instance's values, its setters overwrite single properties, and
 * build passes all values, in constructor order, to AutoValue_Technician. Accessors carrying
 * @SerializedName declare a JSON key for their property, which can differ from the Java name.
 */
package ru.veltania.mytech.data.model.user;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.ServerFile;
import ru.veltania.mytech.data.model.category.Category;

/**
 * Abstract, so instances only come from a subclass; the Builder's build creates
 * AutoValue_Technician, whose constructor must forward the same twenty-three arguments in the same
 * order to the constructor here.
 */
abstract class $$AutoValue_Technician extends Technician {
    /**
     * Every property is a boxed or reference type, never a primitive, so null can stand for a
     * value the server did not send; the fields are final, so a stored reference cannot be swapped
     * after construction.
     */
    private final Integer id;
    private final String authKey;
    private final String email;
    private final String type;
    private final String name;
    private final Integer birthYear;
    private final String phoneNumber;
    private final Location workLocation;
    private final ServerFile avatar;
    private final String chatUserId;
    private final Category category;
    private final Double pricePerHour;
    private final String description;
    private final Double rating;
    private final String workExperience;
    private final String zip;
    private final String chatId;
    private final String status;
    private final Integer documentsCount;
    private final Boolean isApproved;
    private final Integer completedJobs;
    private final Double currentLat;
    private final Double currentLon;

    /**
     * Stores each argument as given, with no null check, range check or validation, so an all-null
     * call is legal; the parameter order is the contract that build relies on, and reordering
     * parameters here without changing that call would silently put values into the wrong
     * properties.
     */
    $$AutoValue_Technician(
            @Nullable Integer id,
            @Nullable String authKey,
            @Nullable String email,
            @Nullable String type,
            @Nullable String name,
            @Nullable Integer birthYear,
            @Nullable String phoneNumber,
            @Nullable Location workLocation,
            @Nullable ServerFile avatar,
            @Nullable String chatUserId,
            @Nullable Category category,
            @Nullable Double pricePerHour,
            @Nullable String description,
            @Nullable Double rating,
            @Nullable String workExperience,
            @Nullable String zip,
            @Nullable String chatId,
            @Nullable String status,
            @Nullable Integer documentsCount,
            @Nullable Boolean isApproved,
            @Nullable Integer completedJobs,
            @Nullable Double currentLat,
            @Nullable Double currentLon) {
        this.id = id;
        this.authKey = authKey;
        this.email = email;
        this.type = type;
        this.name = name;
        this.birthYear = birthYear;
        this.phoneNumber = phoneNumber;
        this.workLocation = workLocation;
        this.avatar = avatar;
        this.chatUserId = chatUserId;
        this.category = category;
        this.pricePerHour = pricePerHour;
        this.description = description;
        this.rating = rating;
        this.workExperience = workExperience;
        this.zip = zip;
        this.chatId = chatId;
        this.status = status;
        this.documentsCount = documentsCount;
        this.isApproved = isApproved;
        this.completedJobs = completedJobs;
        this.currentLat = currentLat;
        this.currentLon = currentLon;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    /**
     * The JSON key "auth_key" differs from the Java name, so renaming either side breaks the
     * pairing between the two.
     */
    @Nullable
    @SerializedName("auth_key")
    @Override
    public String authKey() {
        return authKey;
    }

    @Nullable
    @Override
    public String email() {
        return email;
    }

    @Nullable
    @Override
    public String type() {
        return type;
    }

    @Nullable
    @Override
    public String name() {
        return name;
    }

    /**
     * The key "birth_year" pairs with a year held as an Integer; nothing here limits its range.
     */
    @Nullable
    @SerializedName("birth_year")
    @Override
    public Integer birthYear() {
        return birthYear;
    }

    @Nullable
    @SerializedName("phone_number")
    @Override
    public String phoneNumber() {
        return phoneNumber;
    }

    /**
     * Location and ServerFile values are kept by reference, so equality and hashing of this object
     * depend on their own equals and hashCode.
     */
    @Nullable
    @SerializedName("work_location")
    @Override
    public Location workLocation() {
        return workLocation;
    }

    @Nullable
    @SerializedName("avatar")
    @Override
    public ServerFile avatar() {
        return avatar;
    }

    @Nullable
    @SerializedName("chat_user_id")
    @Override
    public String chatUserId() {
        return chatUserId;
    }

    @Nullable
    @SerializedName("category")
    @Override
    public Category category() {
        return category;
    }

    @Nullable
    @SerializedName("price_per_hour")
    @Override
    public Double pricePerHour() {
        return pricePerHour;
    }

    @Nullable
    @Override
    public String description() {
        return description;
    }

    /**
     * The JSON key is "rate", not "rating", so code that searches payloads for "rating" will not
     * find this value.
     */
    @Nullable
    @SerializedName("rate")
    @Override
    public Double rating() {
        return rating;
    }

    @Nullable
    @SerializedName("work_experience")
    @Override
    public String workExperience() {
        return workExperience;
    }

    @Nullable
    @Override
    public String zip() {
        return zip;
    }

    @Nullable
    @SerializedName("chat_id")
    @Override
    public String chatId() {
        return chatId;
    }

    /**
     * status is a free-form String; no set of allowed values is enforced here.
     */
    @Nullable
    @SerializedName("status")
    @Override
    public String status() {
        return status;
    }

    @Nullable
    @SerializedName("documents_count")
    @Override
    public Integer documentsCount() {
        return documentsCount;
    }

    /**
     * Boolean has three states here: true, false and null. Code that unboxes the result into a
     * boolean gets a NullPointerException when it is null.
     */
    @Nullable
    @SerializedName("is_approved")
    @Override
    public Boolean isApproved() {
        return isApproved;
    }

    /**
     * The JSON key "completed_projects_count" pairs with the Java name completedJobs; both name
     * the same count.
     */
    @Nullable
    @SerializedName("completed_projects_count")
    @Override
    public Integer completedJobs() {
        return completedJobs;
    }

    /**
     * currentLat and currentLon are independent fields, so one can be null while the other is set;
     * code using them as a position must check both.
     */
    @Nullable
    @SerializedName("current_lat")
    @Override
    public Double currentLat() {
        return currentLat;
    }

    @Nullable
    @SerializedName("current_lon")
    @Override
    public Double currentLon() {
        return currentLon;
    }

    /**
     * Concatenates every property in declaration order; string concatenation prints a null
     * property as the text "null", so an absent value and the literal string "null" look identical
     * in the output.
     */
    @Override
    public String toString() {
        return "Technician{"
                + "id=" + id + ", "
                + "authKey=" + authKey + ", "
                + "email=" + email + ", "
                + "type=" + type + ", "
                + "name=" + name + ", "
                + "birthYear=" + birthYear + ", "
                + "phoneNumber=" + phoneNumber + ", "
                + "workLocation=" + workLocation + ", "
                + "avatar=" + avatar + ", "
                + "chatUserId=" + chatUserId + ", "
                + "category=" + category + ", "
                + "pricePerHour=" + pricePerHour + ", "
                + "description=" + description + ", "
                + "rating=" + rating + ", "
                + "workExperience=" + workExperience + ", "
                + "zip=" + zip + ", "
                + "chatId=" + chatId + ", "
                + "status=" + status + ", "
                + "documentsCount=" + documentsCount + ", "
                + "isApproved=" + isApproved + ", "
                + "completedJobs=" + completedJobs + ", "
                + "currentLat=" + currentLat + ", "
                + "currentLon=" + currentLon
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: comparing an instance with itself returns true without visiting the
        // twenty-three properties.
        if (o == this) {
            return true;
        }
        // Accepts any Technician, not only this class, and reads the other side through its
        // accessors, so an instance of another Technician subclass with equal values compares
        // equal. A null argument fails instanceof and falls through to false.
        if (o instanceof Technician) {
            Technician that = (Technician) o;
            // Each property is compared null-safely: both null counts as equal, and one null with
            // the other set counts as different. Double properties use Double.equals, so two NaN
            // values are equal while 0.0 and -0.0 are not. Any single differing property makes the
            // whole result false.
            return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
                    && ((this.authKey == null) ? (that.authKey() == null) : this.authKey.equals(that.authKey()))
                    && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
                    && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
                    && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.birthYear == null) ? (that.birthYear() == null) : this.birthYear.equals(that.birthYear()))
                    && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()))
                    && ((this.workLocation == null) ? (that.workLocation() == null) : this.workLocation.equals(that.workLocation()))
                    && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
                    && ((this.chatUserId == null) ? (that.chatUserId() == null) : this.chatUserId.equals(that.chatUserId()))
                    && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
                    && ((this.pricePerHour == null) ? (that.pricePerHour() == null) : this.pricePerHour.equals(that.pricePerHour()))
                    && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
                    && ((this.rating == null) ? (that.rating() == null) : this.rating.equals(that.rating()))
                    && ((this.workExperience == null) ? (that.workExperience() == null) : this.workExperience.equals(that.workExperience()))
                    && ((this.zip == null) ? (that.zip() == null) : this.zip.equals(that.zip()))
                    && ((this.chatId == null) ? (that.chatId() == null) : this.chatId.equals(that.chatId()))
                    && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
                    && ((this.documentsCount == null) ? (that.documentsCount() == null) : this.documentsCount.equals(that.documentsCount()))
                    && ((this.isApproved == null) ? (that.isApproved() == null) : this.isApproved.equals(that.isApproved()))
                    && ((this.completedJobs == null) ? (that.completedJobs() == null) : this.completedJobs.equals(that.completedJobs()))
                    && ((this.currentLat == null) ? (that.currentLat() == null) : this.currentLat.equals(that.currentLat()))
                    && ((this.currentLon == null) ? (that.currentLon() == null) : this.currentLon.equals(that.currentLon()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1000003, then for each property XORs in its hash (0 for null) and multiplies
        // by 1000003, with int overflow wrapping silently. For example, id = 5 gives 1000003 ^ 5 =
        // 1000006 before the first multiply. Because each step multiplies the result of the
        // previous one, the order of the properties affects the result.
        int h = 1000003;
        // A null property and a value whose hashCode is 0, such as Integer 0, add the same thing
        // to the hash, so an id of null and an id of 0 hash alike even though equals treats them
        // as different.
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (authKey == null) ? 0 : this.authKey.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : this.email.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (birthYear == null) ? 0 : this.birthYear.hashCode();
        h *= 1000003;
        h ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
        h *= 1000003;
        h ^= (workLocation == null) ? 0 : this.workLocation.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : this.avatar.hashCode();
        h *= 1000003;
        h ^= (chatUserId == null) ? 0 : this.chatUserId.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : this.category.hashCode();
        h *= 1000003;
        h ^= (pricePerHour == null) ? 0 : this.pricePerHour.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (rating == null) ? 0 : this.rating.hashCode();
        h *= 1000003;
        h ^= (workExperience == null) ? 0 : this.workExperience.hashCode();
        h *= 1000003;
        h ^= (zip == null) ? 0 : this.zip.hashCode();
        h *= 1000003;
        h ^= (chatId == null) ? 0 : this.chatId.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : this.status.hashCode();
        h *= 1000003;
        h ^= (documentsCount == null) ? 0 : this.documentsCount.hashCode();
        h *= 1000003;
        h ^= (isApproved == null) ? 0 : this.isApproved.hashCode();
        h *= 1000003;
        h ^= (completedJobs == null) ? 0 : this.completedJobs.hashCode();
        h *= 1000003;
        h ^= (currentLat == null) ? 0 : this.currentLat.hashCode();
        h *= 1000003;
        // The last property is XORed in without a trailing multiply, so the result is the running
        // value after all twenty-three XORs.
        h ^= (currentLon == null) ? 0 : this.currentLon.hashCode();
        return h;
    }

    /**
     * Returns a new Builder filled from this instance; changes made on that Builder never affect
     * this object, whose fields are final.
     */
    @Override
    public Technician.Builder toBuilder() {
        return new $$AutoValue_Technician.Builder(this);
    }

    /**
     * Mutable holder of the same twenty-three properties. A setter can be called any number of
     * times, and the last value set wins.
     */
    static final class Builder extends Technician.Builder {
        private Integer id;
        private String authKey;
        private String email;
        private String type;
        private String name;
        private Integer birthYear;
        private String phoneNumber;
        private Location workLocation;
        private ServerFile avatar;
        private String chatUserId;
        private Category category;
        private Double pricePerHour;
        private String description;
        private Double rating;
        private String workExperience;
        private String zip;
        private String chatId;
        private String status;
        private Integer documentsCount;
        private Boolean isApproved;
        private Integer completedJobs;
        private Double currentLat;
        private Double currentLon;
        /**
         * A Builder made this way starts with every property null, and build does not require any
         * of them to be set.
         */
        Builder() {
        }
        /**
         * Private, so it is only reached through toBuilder. It reads each value through the
         * accessors of source, so it works for any Technician. The references are copied, not the
         * objects they point to, so the Location, ServerFile and Category instances are shared
         * with the source.
         */
        private Builder(Technician source) {
            this.id = source.id();
            this.authKey = source.authKey();
            this.email = source.email();
            this.type = source.type();
            this.name = source.name();
            this.birthYear = source.birthYear();
            this.phoneNumber = source.phoneNumber();
            this.workLocation = source.workLocation();
            this.avatar = source.avatar();
            this.chatUserId = source.chatUserId();
            this.category = source.category();
            this.pricePerHour = source.pricePerHour();
            this.description = source.description();
            this.rating = source.rating();
            this.workExperience = source.workExperience();
            this.zip = source.zip();
            this.chatId = source.chatId();
            this.status = source.status();
            this.documentsCount = source.documentsCount();
            this.isApproved = source.isApproved();
            this.completedJobs = source.completedJobs();
            this.currentLat = source.currentLat();
            this.currentLon = source.currentLon();
        }
        /**
         * Each setter stores its argument as given, null included, and returns this so calls can
         * be chained, for example toBuilder().status(s).isApproved(true).build().
         */
        @Override
        public Technician.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }
        @Override
        public Technician.Builder authKey(@Nullable String authKey) {
            this.authKey = authKey;
            return this;
        }
        @Override
        public Technician.Builder email(@Nullable String email) {
            this.email = email;
            return this;
        }
        @Override
        public Technician.Builder type(@Nullable String type) {
            this.type = type;
            return this;
        }
        @Override
        public Technician.Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }
        @Override
        public Technician.Builder birthYear(@Nullable Integer birthYear) {
            this.birthYear = birthYear;
            return this;
        }
        @Override
        public Technician.Builder phoneNumber(@Nullable String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }
        @Override
        public Technician.Builder workLocation(@Nullable Location workLocation) {
            this.workLocation = workLocation;
            return this;
        }
        @Override
        public Technician.Builder avatar(@Nullable ServerFile avatar) {
            this.avatar = avatar;
            return this;
        }
        @Override
        public Technician.Builder chatUserId(@Nullable String chatUserId) {
            this.chatUserId = chatUserId;
            return this;
        }
        @Override
        public Technician.Builder category(@Nullable Category category) {
            this.category = category;
            return this;
        }
        @Override
        public Technician.Builder pricePerHour(@Nullable Double pricePerHour) {
            this.pricePerHour = pricePerHour;
            return this;
        }
        @Override
        public Technician.Builder description(@Nullable String description) {
            this.description = description;
            return this;
        }
        @Override
        public Technician.Builder rating(@Nullable Double rating) {
            this.rating = rating;
            return this;
        }
        @Override
        public Technician.Builder workExperience(@Nullable String workExperience) {
            this.workExperience = workExperience;
            return this;
        }
        @Override
        public Technician.Builder zip(@Nullable String zip) {
            this.zip = zip;
            return this;
        }
        @Override
        public Technician.Builder chatId(@Nullable String chatId) {
            this.chatId = chatId;
            return this;
        }
        @Override
        public Technician.Builder status(@Nullable String status) {
            this.status = status;
            return this;
        }
        /**
         * A count is stored as given, with no check against negative values.
         */
        @Override
        public Technician.Builder documentsCount(@Nullable Integer documentsCount) {
            this.documentsCount = documentsCount;
            return this;
        }
        @Override
        public Technician.Builder isApproved(@Nullable Boolean isApproved) {
            this.isApproved = isApproved;
            return this;
        }
        @Override
        public Technician.Builder completedJobs(@Nullable Integer completedJobs) {
            this.completedJobs = completedJobs;
            return this;
        }
        /**
         * The setters for latitude and longitude are separate, so setting one leaves the other at
         * its previous value.
         */
        @Override
        public Technician.Builder currentLat(@Nullable Double currentLat) {
            this.currentLat = currentLat;
            return this;
        }
        @Override
        public Technician.Builder currentLon(@Nullable Double currentLon) {
            this.currentLon = currentLon;
            return this;
        }
        /**
         * Hands the current values to a new AutoValue_Technician in constructor order. The Builder
         * is not reset, so calling build again yields another instance with the same values, and
         * setters called later do not reach instances that were already built.
         */
        @Override
        public Technician build() {
            return new AutoValue_Technician(
                    this.id,
                    this.authKey,
                    this.email,
                    this.type,
                    this.name,
                    this.birthYear,
                    this.phoneNumber,
                    this.workLocation,
                    this.avatar,
                    this.chatUserId,
                    this.category,
                    this.pricePerHour,
                    this.description,
                    this.rating,
                    this.workExperience,
                    this.zip,
                    this.chatId,
                    this.status,
                    this.documentsCount,
                    this.isApproved,
                    this.completedJobs,
                    this.currentLat,
                    this.currentLon);
        }
    }

}
