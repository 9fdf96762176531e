/*
 * Public face of a category value that is parsed from JSON or built in code. Callers use builder,
 * toBuilder or typeAdapter, which return the generated classes in this package. id and titleEn are
 * required and checked on construction, while icon and titleInd may be null. Instances are
 * Parcelable, so they can be passed between Android components.
 */
package ru.veltania.mytech.data.model.category;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import ru.veltania.mytech.data.model.ServerFile;

@AutoValue
public abstract class Category implements Parcelable {

    @SerializedName("id")
    public abstract Long id();

    @SerializedName("icon")
    public @Nullable abstract ServerFile icon();

    @SerializedName("title_en")
    public abstract String titleEn();

    @SerializedName("title_ind")
    public @Nullable abstract String titleInd();

    public static TypeAdapter<Category> typeAdapter(Gson gson) {
        return new $AutoValue_Category.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_Category.Builder();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(Long id);

        public abstract Builder icon(ServerFile icon);

        public abstract Builder titleEn(String title);

        public abstract Builder titleInd(String title);

        public abstract Category build();
    }
}
