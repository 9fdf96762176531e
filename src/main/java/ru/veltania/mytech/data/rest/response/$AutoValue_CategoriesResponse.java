/*
 * Wraps a list of Category entries (JSON key "items") and an optional Meta (key "_meta"), and
 * either may be null. equals and hashCode cover both fields in declaration order. The nested
 * Builder takes a copy from toBuilder(), lets either field be replaced, and builds a new
 * AutoValue_CategoriesResponse without any required-field check.
 */
package ru.veltania.mytech.data.rest.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.category.Category;

abstract class $AutoValue_CategoriesResponse extends CategoriesResponse {

    private final List<Category> categories;
    private final Meta meta;

    /**
     * Both parameters are stored unchecked, so nulls pass through to the accessors.
     */
    $AutoValue_CategoriesResponse(@Nullable List<Category> categories, @Nullable Meta meta) {
        this.categories = categories;
        this.meta = meta;
    }

    @SerializedName("items")
    @Nullable
    @Override
    public List<Category> categories() {
        return categories;
    }

    @SerializedName("_meta")
    @Nullable
    @Override
    public Meta meta() {
        return meta;
    }

    @Override
    public String toString() {
        return "CategoriesResponse{"
                + "categories=" + categories + ", "
                + "meta=" + meta
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CategoriesResponse) {
            CategoriesResponse that = (CategoriesResponse) o;
            // Equality needs both fields to match. Each is compared null-safely through the other
            // object's accessors, so any CategoriesResponse can be compared, not only this
            // subclass.
            return (this.categories == null ? that.categories() == null : this.categories.equals(that.categories()))
                    && (this.meta == null ? that.meta() == null : this.meta.equals(that.meta()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (categories == null) ? 0 : categories.hashCode();
        // Multiplying again before the second XOR makes field order matter: the same two hashes
        // placed in swapped fields usually give a different result. The int product may overflow
        // and wrap, which Java defines.
        h$ *= 1000003;
        // When both fields are null the XORs add 0, so the result is just 1000003 squared in
        // wrapped int arithmetic.
        h$ ^= (meta == null) ? 0 : meta.hashCode();
        return h$;
    }

    @Override
    public CategoriesResponse.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends CategoriesResponse.Builder {
        private List<Category> categories;
        private Meta meta;
        Builder() {
        }
        /**
         * Takes whatever the source accessors return without copying, so the builder and the
         * source refer to the same list.
         */
        private Builder(CategoriesResponse source) {
            this.categories = source.categories();
            this.meta = source.meta();
        }
        @Override
        public CategoriesResponse.Builder categories(List<Category> categories) {
            this.categories = categories;
            return this;
        }
        @Override
        public CategoriesResponse.Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }
        @Override
        public CategoriesResponse build() {
            return new AutoValue_CategoriesResponse(
                this.categories,
                this.meta);
        }
    }

}
