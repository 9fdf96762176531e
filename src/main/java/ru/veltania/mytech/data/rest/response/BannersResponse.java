/*
 * Immutable value type for a banners response: a nullable list of Banner read from the JSON key
 * items. It is created through a builder or through the Gson adapter that typeAdapter returns.
 */
package ru.veltania.mytech.data.rest.response;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.veltania.mytech.data.model.Banner;

@AutoValue
public abstract class BannersResponse {

  public static TypeAdapter<BannersResponse> typeAdapter(Gson gson) {
    return new AutoValue_BannersResponse.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_BannersResponse.Builder();
  }

  @SerializedName("items")
  @Nullable
  public abstract List<Banner> banners();

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder banners(List<Banner> banners);
    public abstract BannersResponse build();
  }
}
