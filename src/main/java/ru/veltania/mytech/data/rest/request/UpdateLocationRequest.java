/*
 * Gson request body sending a latitude and longitude pair under the short keys lat and lon; create
 * forwards both to the public constructor.
 */
package ru.veltania.mytech.data.rest.request;

import com.google.gson.annotations.SerializedName;

public class UpdateLocationRequest {

    @SerializedName("lat")
    private final Double mLatitude;
    @SerializedName("lon")
    private final Double mLongitude;

    public UpdateLocationRequest(Double latitude, Double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public static UpdateLocationRequest create(Double latitude, Double longitude) {
        return new UpdateLocationRequest(latitude, longitude);
    }
}
