/*
 * Holds three required String values, small, big and middle, as an immutable value compared and
 * hashed by content. Nulls are refused by the constructor and by every builder setter. build()
 * lists all unset properties in one IllegalStateException before it constructs an
 * AutoValue_Versions. toBuilder seeds a Builder with the current values, so a modified copy can be
 * built.
 */
package ru.veltania.mytech.data.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Versions extends Versions {
    
    private final String small;
    private final String big;
    private final String middle;
    
    /**
     * The checks run in order, so when several arguments are null the message names small first,
     * then big, then middle.
     */
    $AutoValue_Versions(
            final String small,
            final String big,
            final String middle) {
        if (small == null) {
            throw new NullPointerException("Null small");
        }
        this.small = small;
        if (big == null) {
            throw new NullPointerException("Null big");
        }
        this.big = big;
        if (middle == null) {
            throw new NullPointerException("Null middle");
        }
        this.middle = middle;
    }
    
    @SerializedName("small")
    @Override
    public String small() {
        return small;
    }
    
    @SerializedName("big")
    @Override
    public String big() {
        return big;
    }
    
    @SerializedName("middle")
    @Override
    public String middle() {
        return middle;
    }
    
    @Override
    public String toString() {
        return "Versions{"
                + "small=" + small + ", "
                + "big=" + big + ", "
                + "middle=" + middle
                + "}";
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any Versions through its accessors. This side's fields are never null,
        // so equals is called on them directly.
        if (o instanceof Versions) {
            final Versions that = (Versions) o;
            return (this.small.equals(that.small()))
                 && (this.big.equals(that.big()))
                 && (this.middle.equals(that.middle()));
        }
        return false;
    }
    
    /**
     * Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with int overflow
     * simply wrapping. Swapping the values of small and big therefore generally changes the
     * result.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= small.hashCode();
        h *= 1000003;
        h ^= big.hashCode();
        h *= 1000003;
        h ^= middle.hashCode();
        return h;
    }
    
    @Override
    public Versions.Builder toBuilder() {
        return new Builder(this);
    }
    
    static final class Builder extends Versions.Builder {
        
        /**
         * Unset fields stay null, which build() reports as missing. The setters never store null.
         */
        private String small;
        private String big;
        private String middle;
        
        Builder() {
        }
        private Builder(final Versions source) {
            this.small = source.small();
            this.big = source.big();
            this.middle = source.middle();
        }
        
        @Override
        public Versions.Builder small(final String small) {
            if (small == null) {
                throw new NullPointerException("Null small");
            }
            this.small = small;
            return this;
        }
        
        @Override
        public Versions.Builder big(final String big) {
            if (big == null) {
                throw new NullPointerException("Null big");
            }
            this.big = big;
            return this;
        }
        
        @Override
        public Versions.Builder middle(final String middle) {
            if (middle == null) {
                throw new NullPointerException("Null middle");
            }
            this.middle = middle;
            return this;
        }
        
        @Override
        public Versions build() {
            // For a Builder with only big set, the message is "Missing required properties: small
            // middle".
            String missing = "";
            if (small == null) {
                missing += " small";
            }
            if (big == null) {
                missing += " big";
            }
            if (middle == null) {
                missing += " middle";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Versions(
                this.small,
                this.big,
                this.middle);
        }
    }
    
}
