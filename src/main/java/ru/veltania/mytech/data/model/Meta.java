/*
 * Declares the Meta paging value with four Integer counts read from matching JSON keys, a builder,
 * and a factory for its Gson adapter; EMPTY provides a ready default value.
 */
package ru.veltania.mytech.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Meta {
    /**
     * currentPage, totalCount and perPage are 0, but pageCount is 1, so this default reports one
     * page rather than zero.
     */
    public static final Meta EMPTY = Meta.builder().currentPage(0).pageCount(1).totalCount(0).perPage(0).build();

    public static TypeAdapter<Meta> typeAdapter(Gson gson) {
        return new AutoValue_Meta.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_Meta.Builder();
    }

    @SerializedName("pageCount")
    public abstract Integer pageCount();

    @SerializedName("perPage")
    public abstract Integer perPage();

    @SerializedName("totalCount")
    public abstract Integer totalCount();

    @SerializedName("currentPage")
    public abstract Integer currentPage();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder pageCount(Integer value);

        public abstract Builder perPage(Integer value);

        public abstract Builder totalCount(Integer value);

        public abstract Builder currentPage(Integer value);

        public abstract Meta build();
    }

}
