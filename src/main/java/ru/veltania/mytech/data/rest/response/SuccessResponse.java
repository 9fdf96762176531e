/*
 * Immutable AutoValue holding the boolean under JSON key "result"; no Builder or factory is
 * declared, so the Gson adapter is the way to obtain one.
 */
package ru.veltania.mytech.data.rest.response;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SuccessResponse {

    public static TypeAdapter<SuccessResponse> typeAdapter(Gson gson) {
        return new AutoValue_SuccessResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("result")
    public abstract boolean result();
}
