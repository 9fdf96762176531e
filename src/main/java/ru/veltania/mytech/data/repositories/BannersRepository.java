/*
 * Loads the banner list: it asks the REST layer for a BannersResponse and unwraps it to its list
 * of banners. One instance is shared across the application scope.
 */
package ru.veltania.mytech.data.repositories;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import ru.veltania.mytech.ApplicationScope;
import ru.veltania.mytech.data.model.Banner;
import ru.veltania.mytech.data.rest.repositories.BannersRestRepository;
import ru.veltania.mytech.data.rest.response.BannersResponse;
import ru.veltania.mytech.data.sp.ProjectPreferences;

@ApplicationScope
public class BannersRepository {

    private final BannersRestRepository mRestService;

    @Inject
    public BannersRepository(BannersRestRepository restService, ProjectPreferences appPreferences) {
        mRestService = restService;
    }

    /**
     * Errors from the REST call reach the subscriber unchanged.
     */
    public Observable<List<Banner>> getBanners() {
        return mRestService.getBanners()
                .map(BannersResponse::banners);
    }

}
