/*
 * Carries a list of ServerFile entries (JSON key "items") and an optional Meta (key "_meta"), both
 * nullable. equals and hashCode fold in the two fields in order. The nested Builder, seeded by
 * toBuilder() or left empty, lets either field be replaced and then builds a new
 * AutoValue_DocumentsResponse with no required-field check.
 */
package ru.veltania.mytech.data.rest.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.ServerFile;

abstract class $AutoValue_DocumentsResponse extends DocumentsResponse {

    private final List<ServerFile> items;
    private final Meta meta;

    /**
     * Neither argument is checked, so a response with no items or no meta is still a valid object.
     */
    $AutoValue_DocumentsResponse(@Nullable List<ServerFile> items, @Nullable Meta meta) {
        this.items = items;
        this.meta = meta;
    }

    @SerializedName("items")
    @Nullable
    @Override
    public List<ServerFile> items() {
        return items;
    }

    @SerializedName("_meta")
    @Nullable
    @Override
    public Meta meta() {
        return meta;
    }

    @Override
    public String toString() {
        return "DocumentsResponse{"
                + "items=" + items + ", "
                + "meta=" + meta
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DocumentsResponse) {
            DocumentsResponse that = (DocumentsResponse) o;
            // Both fields must match. Each is compared null-safely through the other object's
            // accessors, so a null list equals only a null list and not an empty one.
            return (this.items == null ? that.items() == null : this.items.equals(that.items()))
                    && (this.meta == null ? that.meta() == null : this.meta.equals(that.meta()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Each null field adds 0, so with both null the hash is 1000003 * 1000003 in wrapped int
        // arithmetic. A non-null list adds the hash of the list.
        h$ ^= (items == null) ? 0 : items.hashCode();
        h$ *= 1000003;
        h$ ^= (meta == null) ? 0 : meta.hashCode();
        return h$;
    }

    @Override
    public DocumentsResponse.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends DocumentsResponse.Builder {
        private List<ServerFile> items;
        private Meta meta;
        Builder() {
        }
        /**
         * Copies the references from the source, so the list object is shared rather than
         * duplicated.
         */
        private Builder(DocumentsResponse source) {
            this.items = source.items();
            this.meta = source.meta();
        }
        @Override
        public DocumentsResponse.Builder items(List<ServerFile> items) {
            this.items = items;
            return this;
        }
        @Override
        public DocumentsResponse.Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }
        @Override
        public DocumentsResponse build() {
            // Passes whatever was set, including nulls, straight to the constructor.
            return new AutoValue_DocumentsResponse(
                this.items,
                this.meta);
        }
    }

}
