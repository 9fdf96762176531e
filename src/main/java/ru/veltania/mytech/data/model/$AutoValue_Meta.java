/*
 * Holds four required Integer paging values, pageCount, perPage, totalCount and currentPage, as an
 * immutable value with equality by content. Null is rejected both by the constructor and by each
 * builder setter. build() reports every unset property together before it constructs an
 * AutoValue_Meta. toBuilder copies an existing value into a Builder, so a changed copy can be made
 * without touching the original.
 */
package ru.veltania.mytech.data.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Meta extends Meta {

    private final Integer pageCount;
    private final Integer perPage;
    private final Integer totalCount;
    private final Integer currentPage;

    /**
     * The fields are checked in declaration order, so when several are null the exception names
     * the first one, pageCount before perPage and so on.
     */
    $AutoValue_Meta(
            final Integer pageCount,
            final Integer perPage,
            final Integer totalCount,
            final Integer currentPage) {
        if (pageCount == null) {
            throw new NullPointerException("Null pageCount");
        }
        this.pageCount = pageCount;
        if (perPage == null) {
            throw new NullPointerException("Null perPage");
        }
        this.perPage = perPage;
        if (totalCount == null) {
            throw new NullPointerException("Null totalCount");
        }
        this.totalCount = totalCount;
        if (currentPage == null) {
            throw new NullPointerException("Null currentPage");
        }
        this.currentPage = currentPage;
    }

    @SerializedName("pageCount")
    @Override
    public Integer pageCount() {
        return pageCount;
    }

    @SerializedName("perPage")
    @Override
    public Integer perPage() {
        return perPage;
    }

    @SerializedName("totalCount")
    @Override
    public Integer totalCount() {
        return totalCount;
    }

    @SerializedName("currentPage")
    @Override
    public Integer currentPage() {
        return currentPage;
    }

    @Override
    public String toString() {
        return "Meta{"
                + "pageCount=" + pageCount + ", "
                + "perPage=" + perPage + ", "
                + "totalCount=" + totalCount + ", "
                + "currentPage=" + currentPage
                + "}";
    }

    /**
     * Accepts any Meta, not only this class, and compares through its accessors. This side's
     * fields are never null, so equals is called on them directly.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Meta) {
            final Meta that = (Meta) o;
            return (this.pageCount.equals(that.pageCount()))
                 && (this.perPage.equals(that.perPage()))
                 && (this.totalCount.equals(that.totalCount()))
                 && (this.currentPage.equals(that.currentPage()));
        }
        return false;
    }

    /**
     * Folds the fields in order by multiplying by 1000003 and then XOR-ing each hash, so field
     * order matters. For pageCount 1 the first step gives 1 * 1000003 = 1000003, then 1000003 ^ 1
     * = 1000002. Later multiplications overflow int and simply wrap.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= pageCount.hashCode();
        h *= 1000003;
        h ^= perPage.hashCode();
        h *= 1000003;
        h ^= totalCount.hashCode();
        h *= 1000003;
        h ^= currentPage.hashCode();
        return h;
    }

    @Override
    public Meta.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * A mutable builder whose fields stay null until they are set, and build() treats a null field
     * as missing.
     */
    static final class Builder extends Meta.Builder {
        private Integer pageCount;
        private Integer perPage;
        private Integer totalCount;
        private Integer currentPage;
        Builder() {
        }
        /**
         * Copies all four values from an existing Meta, so calling build() on an unchanged copy
         * returns an equal Meta.
         */
        private Builder(final Meta source) {
            this.pageCount = source.pageCount();
            this.perPage = source.perPage();
            this.totalCount = source.totalCount();
            this.currentPage = source.currentPage();
        }
        @Override
        public Meta.Builder pageCount(final Integer pageCount) {
            if (pageCount == null) {
                throw new NullPointerException("Null pageCount");
            }
            this.pageCount = pageCount;
            return this;
        }
        @Override
        public Meta.Builder perPage(final Integer perPage) {
            if (perPage == null) {
                throw new NullPointerException("Null perPage");
            }
            this.perPage = perPage;
            return this;
        }
        @Override
        public Meta.Builder totalCount(final Integer totalCount) {
            if (totalCount == null) {
                throw new NullPointerException("Null totalCount");
            }
            this.totalCount = totalCount;
            return this;
        }
        @Override
        public Meta.Builder currentPage(final Integer currentPage) {
            if (currentPage == null) {
                throw new NullPointerException("Null currentPage");
            }
            this.currentPage = currentPage;
            return this;
        }
        /**
         * Collects every missing name before it throws. For example, with only pageCount and
         * perPage set, the message is "Missing required properties: totalCount currentPage".
         */
        @Override
        public Meta build() {
            String missing = "";
            if (pageCount == null) {
                missing += " pageCount";
            }
            if (perPage == null) {
                missing += " perPage";
            }
            if (totalCount == null) {
                missing += " totalCount";
            }
            if (currentPage == null) {
                missing += " currentPage";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Meta(
                this.pageCount,
                this.perPage,
                this.totalCount,
                this.currentPage);
        }
    }

}
