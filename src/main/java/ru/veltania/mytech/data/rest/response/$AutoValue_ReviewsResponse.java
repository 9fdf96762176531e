/*
 * Carries a list of Review entries (JSON key "items") and an optional Meta (key "_meta"), both
 * nullable. equals and hashCode cover both fields in order. The nested Builder, empty or seeded by
 * toBuilder(), lets either field be replaced and builds a new AutoValue_ReviewsResponse with no
 * required-field check.
 */
package ru.veltania.mytech.data.rest.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.Review;

abstract class $AutoValue_ReviewsResponse extends ReviewsResponse {

    private final List<Review> reviews;
    private final Meta meta;

    /**
     * Neither argument is checked; nulls are stored and handled later by the null-safe equals and
     * hashCode.
     */
    $AutoValue_ReviewsResponse(@Nullable List<Review> reviews, @Nullable Meta meta) {
        this.reviews = reviews;
        this.meta = meta;
    }

    @SerializedName("items")
    @Nullable
    @Override
    public List<Review> reviews() {
        return reviews;
    }

    @SerializedName("_meta")
    @Nullable
    @Override
    public Meta meta() {
        return meta;
    }

    @Override
    public String toString() {
        return "ReviewsResponse{"
                + "reviews=" + reviews + ", "
                + "meta=" + meta
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReviewsResponse) {
            ReviewsResponse that = (ReviewsResponse) o;
            // Both fields are compared null-safely through the other object's accessors, so a null
            // reviews list never equals an empty one.
            return (this.reviews == null ? that.reviews() == null : this.reviews.equals(that.reviews()))
                    && (this.meta == null ? that.meta() == null : this.meta.equals(that.meta()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null list contributes 0. With both fields null the hash is 1000003 * 1000003 in
        // wrapped int arithmetic.
        h$ ^= (reviews == null) ? 0 : reviews.hashCode();
        h$ *= 1000003;
        h$ ^= (meta == null) ? 0 : meta.hashCode();
        return h$;
    }

    @Override
    public ReviewsResponse.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends ReviewsResponse.Builder {
        private List<Review> reviews;
        private Meta meta;
        Builder() {
        }
        private Builder(ReviewsResponse source) {
            // Takes the source's references as they are, so the list is shared, not copied.
            this.reviews = source.reviews();
            this.meta = source.meta();
        }
        @Override
        public ReviewsResponse.Builder reviews(List<Review> reviews) {
            this.reviews = reviews;
            return this;
        }
        @Override
        public ReviewsResponse.Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }
        @Override
        public ReviewsResponse build() {
            // Whatever was set, including null, goes straight to the constructor.
            return new AutoValue_ReviewsResponse(
                this.reviews,
                this.meta);
        }
    }

}
