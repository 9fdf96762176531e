/*
 * Holds a review as an immutable value with a required createdAt and text and an optional rate,
 * compared and hashed by those three values. The constructor throws NullPointerException for a
 * null createdAt or text but accepts a null rate.
 */
package ru.veltania.mytech.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Review extends Review {

    private final String createdAt;
    private final String text;
    private final Integer rate;

    $AutoValue_Review(
            final String createdAt,
            final String text,
            @Nullable final Integer rate) {
        if (createdAt == null) {
            throw new NullPointerException("Null createdAt");
        }
        this.createdAt = createdAt;
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        this.rate = rate;
    }

    @SerializedName("created_at")
    @Override
    public String createdAt() {
        return createdAt;
    }

    @SerializedName("text")
    @Override
    public String text() {
        return text;
    }

    @SerializedName("rate")
    @Nullable
    @Override
    public Integer rate() {
        return rate;
    }

    @Override
    public String toString() {
        return "Review{"
                + "createdAt=" + createdAt + ", "
                + "text=" + text + ", "
                + "rate=" + rate
                + "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any Review is equal when all three accessors match, and two null rates count as equal.
        if (o instanceof Review) {
            final Review that = (Review) o;
            return (this.createdAt.equals(that.createdAt()))
                 && (this.text.equals(that.text()))
                 && ((this.rate == null) ? (that.rate() == null) : this.rate.equals(that.rate()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        // A null rate contributes 0, the same as a rate of 0. Those two therefore hash alike even
        // though equals tells them apart.
        h ^= (rate == null) ? 0 : rate.hashCode();
        return h;
    }

}
