/*
 * Immutable value type for a categories response: a Category list under the JSON key items and a
 * Meta value under _meta, both nullable. Instances come from the builder or from the Gson adapter
 * returned by typeAdapter.
 */
package ru.veltania.mytech.data.rest.response;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.category.Category;

@AutoValue
public abstract class CategoriesResponse {

  public static TypeAdapter<CategoriesResponse> typeAdapter(Gson gson) {
    return new AutoValue_CategoriesResponse.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_CategoriesResponse.Builder();
  }

  @SerializedName("items")
  @Nullable
  public abstract List<Category> categories();

  @SerializedName("_meta")
  @Nullable
  public abstract Meta meta();

  /**
   * toBuilder copies the current values into a new builder, so a changed copy can be made without
   * touching this instance.
   */
  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder categories(List<Category> categories);

    public abstract Builder meta(Meta meta);

    public abstract CategoriesResponse build();
  }
}
