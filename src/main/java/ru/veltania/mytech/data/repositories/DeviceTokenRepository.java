/*
 * Sends a device token to the server by wrapping the string in a PostDeviceTokenRequest and
 * emitting the server's success flag.
 */
package ru.veltania.mytech.data.repositories;

import io.reactivex.Observable;

import javax.inject.Inject;

import ru.veltania.mytech.ApplicationScope;
import ru.veltania.mytech.data.rest.repositories.DeviceTokenRestRepository;
import ru.veltania.mytech.data.rest.request.PostDeviceTokenRequest;
import ru.veltania.mytech.data.rest.response.SuccessResponse;
import ru.veltania.mytech.data.sp.ProjectPreferences;

@ApplicationScope
public class DeviceTokenRepository {

    private final DeviceTokenRestRepository mRestService;

    @Inject
    public DeviceTokenRepository(DeviceTokenRestRepository restService, ProjectPreferences appPreferences) {
        mRestService = restService;
    }

    /**
     * The request body is built when this method is called, not when the stream is subscribed; the
     * emitted value is SuccessResponse.result.
     */
    public Observable<Boolean> postToken(String token) {
        return mRestService.postToken(PostDeviceTokenRequest.create(token))
                .map(SuccessResponse::result);
    }

}
