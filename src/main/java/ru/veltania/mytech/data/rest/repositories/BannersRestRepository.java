/*
 * Declares a Retrofit endpoint that issues GET banners relative to the base URL and emits the
 * parsed BannersResponse.
 */
package ru.veltania.mytech.data.rest.repositories;

import io.reactivex.Observable;

import retrofit2.http.GET;

import ru.veltania.mytech.data.rest.response.BannersResponse;

public interface BannersRestRepository {
    String BANNERS_PATH = "banners";

    @GET(BANNERS_PATH)
    Observable<BannersResponse> getBanners();

}
