/*
 * Pairs a list of Technician entries (JSON key "items") with a Meta (key "_meta"), and both are
 * required. Null is rejected in the constructor, in each Builder setter and in build(), which
 * lists every unset field in one message. With both fields non-null, equals and hashCode compare
 * and mix them directly, technicians first. toBuilder() seeds a Builder for making an altered
 * copy.
 */
package ru.veltania.mytech.data.rest.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.user.Technician;

abstract class $AutoValue_TechniciansResponse extends TechniciansResponse {

    private final List<Technician> technicians;
    private final Meta meta;

    $AutoValue_TechniciansResponse(List<Technician> technicians, Meta meta) {
        // Technicians is checked before meta, so when both are null the exception names
        // technicians.
        if (technicians == null) {
            throw new NullPointerException("Null technicians");
        }
        this.technicians = technicians;
        if (meta == null) {
            throw new NullPointerException("Null meta");
        }
        this.meta = meta;
    }

    @SerializedName("items")    @Override
    public List<Technician> technicians() {
        return technicians;
    }

    @SerializedName("_meta")    @Override
    public Meta meta() {
        return meta;
    }

    @Override
    public String toString() {
        return "TechniciansResponse{"
                + "technicians=" + technicians + ", "
                + "meta=" + meta
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TechniciansResponse) {
            TechniciansResponse that = (TechniciansResponse) o;
            // Neither field needs a null branch, because the constructor guarantees both are
            // present.
            return (this.technicians.equals(that.technicians()))
                    && (this.meta.equals(that.meta()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= technicians.hashCode();
        h$ *= 1000003;
        // Meta is mixed in after technicians was multiplied by 1000003, so the order of the two
        // fields affects the result.
        h$ ^= meta.hashCode();
        return h$;
    }

    @Override
    public TechniciansResponse.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends TechniciansResponse.Builder {
        private List<Technician> technicians;
        private Meta meta;
        Builder() {
        }
        private Builder(TechniciansResponse source) {
            // Copies the source's references directly and skips the setters' checks; build() still
            // rejects nulls.
            this.technicians = source.technicians();
            this.meta = source.meta();
        }
        @Override
        public TechniciansResponse.Builder technicians(List<Technician> technicians) {
            // Rejecting null here reports the error at the caller instead of deferring it to
            // build().
            if (technicians == null) {
                throw new NullPointerException("Null technicians");
            }
            this.technicians = technicians;
            return this;
        }
        @Override
        public TechniciansResponse.Builder meta(Meta meta) {
            // Meta is required here too, unlike meta in the other list responses.
            if (meta == null) {
                throw new NullPointerException("Null meta");
            }
            this.meta = meta;
            return this;
        }
        @Override
        public TechniciansResponse build() {
            // Gathers all absent fields before failing. A fresh Builder with nothing set throws
            // "Missing required properties: technicians meta"; with only technicians set, the
            // message is "Missing required properties: meta".
            String missing = "";
            if (this.technicians == null) {
                missing += " technicians";
            }
            if (this.meta == null) {
                missing += " meta";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_TechniciansResponse(
                this.technicians,
                this.meta);
        }
    }

}
