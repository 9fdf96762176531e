/*
 * Declares a single Retrofit POST to device/push-tokens that sends the given push-token request as
 * the body and emits a SuccessResponse.
 */
package ru.veltania.mytech.data.rest.repositories;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.veltania.mytech.data.rest.request.PostDeviceTokenRequest;
import ru.veltania.mytech.data.rest.response.SuccessResponse;

public interface DeviceTokenRestRepository {
    String DEVICE_TOKEN_PATH = "device/push-tokens";

    @POST(DEVICE_TOKEN_PATH)
    Observable<SuccessResponse> postToken(@Body PostDeviceTokenRequest pushDeviceToken);

}
