/*
 * Forwards paged category requests to the REST layer and returns the CategoriesResponse as
 * received, without unwrapping it.
 */
package ru.veltania.mytech.data.repositories;

import io.reactivex.Observable;

import javax.inject.Inject;

import ru.veltania.mytech.ApplicationScope;
import ru.veltania.mytech.data.rest.repositories.CategoriesRestRepository;
import ru.veltania.mytech.data.rest.response.CategoriesResponse;
import ru.veltania.mytech.data.sp.ProjectPreferences;

@ApplicationScope
public class CategoriesRepository {

    private final CategoriesRestRepository mRestService;

    @Inject
    public CategoriesRepository(CategoriesRestRepository restService, ProjectPreferences appPreferences) {
        mRestService = restService;
    }

    /**
     * The page number is passed through unchanged, so its base and valid range are whatever the
     * REST layer accepts.
     */
    public Observable<CategoriesResponse> getCategories(int page) {
        return mRestService.getCategories(page);
    }
}
