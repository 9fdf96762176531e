/*
 * Holds an optional list of Banner values stored under the JSON key "items", with equals, hashCode
 * and toString based on that list. The field is final, so a changed copy is made by calling
 * toBuilder(), setting a new list on the nested Builder, and calling build(), which creates a new
 * AutoValue_BannersResponse.
 */
package ru.veltania.mytech.data.rest.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.veltania.mytech.data.model.Banner;

abstract class $AutoValue_BannersResponse extends BannersResponse {

    private final List<Banner> banners;

    /**
     * Stores the reference as given; null is accepted here, and every other method handles null
     * explicitly.
     */
    $AutoValue_BannersResponse(@Nullable List<Banner> banners) {
        this.banners = banners;
    }

    @SerializedName("items")
    @Nullable
    @Override
    public List<Banner> banners() {
        return banners;
    }

    @Override
    public String toString() {
        return "BannersResponse{"
                + "banners=" + banners
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BannersResponse) {
            BannersResponse that = (BannersResponse) o;
            // Compares null-safely with any BannersResponse through its accessor, so two null
            // lists are equal, while a null list never equals an empty one.
            return (this.banners == null) ? (that.banners() == null) : this.banners.equals(that.banners());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // With a null list the result is 1 * 1000003 XOR 0 = 1000003; otherwise the hash of the
        // list itself is mixed in.
        h$ ^= (banners == null) ? 0 : banners.hashCode();
        return h$;
    }

    @Override
    public BannersResponse.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends BannersResponse.Builder {
        private List<Banner> banners;
        Builder() {
        }
        private Builder(BannersResponse source) {
            this.banners = source.banners();
        }
        @Override
        public BannersResponse.Builder banners(List<Banner> banners) {
            this.banners = banners;
            return this;
        }
        @Override
        public BannersResponse build() {
            // No required-field check is made, because a null list is allowed.
            return new AutoValue_BannersResponse(
                this.banners);
        }
    }

}
