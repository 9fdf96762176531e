/*
 * Pairs a required list of News (JSON key "items") with an optional Meta (key "_meta"). News is
 * checked for null in the constructor, in its Builder setter and in build(), while meta may stay
 * null everywhere. equals and hashCode fold in news first, then meta. toBuilder() seeds a Builder
 * for making an altered copy.
 */
package ru.veltania.mytech.data.rest.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.News;

abstract class $AutoValue_NewsListResponse extends NewsListResponse {

    private final List<News> news;
    private final Meta meta;

    $AutoValue_NewsListResponse(List<News> news, @Nullable Meta meta) {
        // Only news is checked. Meta is left nullable, matching the @Nullable on its parameter.
        if (news == null) {
            throw new NullPointerException("Null news");
        }
        this.news = news;
        this.meta = meta;
    }

    @SerializedName("items")    @Override
    public List<News> news() {
        return news;
    }

    @SerializedName("_meta")
    @Nullable
    @Override
    public Meta meta() {
        return meta;
    }

    @Override
    public String toString() {
        return "NewsListResponse{"
                + "news=" + news + ", "
                + "meta=" + meta
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NewsListResponse) {
            NewsListResponse that = (NewsListResponse) o;
            // News is compared directly because it can never be null; meta needs the null-safe
            // branch.
            return (this.news.equals(that.news()))
                    && (this.meta == null ? that.meta() == null : this.meta.equals(that.meta()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= news.hashCode();
        h$ *= 1000003;
        // A null meta adds 0, so two responses with equal news lists and null meta hash the same.
        h$ ^= (meta == null) ? 0 : meta.hashCode();
        return h$;
    }

    @Override
    public NewsListResponse.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends NewsListResponse.Builder {
        private List<News> news;
        private Meta meta;
        Builder() {
        }
        private Builder(NewsListResponse source) {
            // Copies the references without the setter's null check; build() still rejects a null
            // news list.
            this.news = source.news();
            this.meta = source.meta();
        }
        @Override
        public NewsListResponse.Builder news(List<News> news) {
            // Rejecting null here makes the failure point at the caller instead of surfacing later
            // in build().
            if (news == null) {
                throw new NullPointerException("Null news");
            }
            this.news = news;
            return this;
        }
        @Override
        public NewsListResponse.Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }
        @Override
        public NewsListResponse build() {
            // A Builder made with the no-argument constructor and never given news fails here with
            // "Missing required properties: news". Leaving meta unset is fine.
            String missing = "";
            if (this.news == null) {
                missing += " news";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_NewsListResponse(
                this.news,
                this.meta);
        }
    }

}
