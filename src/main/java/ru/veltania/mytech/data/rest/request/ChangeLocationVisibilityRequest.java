/*
 * Immutable Gson request body carrying one nullable boolean under the JSON key "show"; create is a
 * static shorthand for the public constructor.
 */
package ru.veltania.mytech.data.rest.request;

import com.google.gson.annotations.SerializedName;

public class ChangeLocationVisibilityRequest {
    @SerializedName("show")
    private final Boolean show;

    public ChangeLocationVisibilityRequest(Boolean show) {
        this.show = show;
    }

    public static ChangeLocationVisibilityRequest create(Boolean show) {
        return new ChangeLocationVisibilityRequest(show);
    }
}
