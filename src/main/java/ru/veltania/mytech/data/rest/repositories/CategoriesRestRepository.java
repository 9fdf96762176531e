/*
 * Declares a Retrofit GET on categories that passes the requested page as a page query parameter,
 * so page 2 becomes categories?page=2.
 */
package ru.veltania.mytech.data.rest.repositories;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.veltania.mytech.data.rest.response.CategoriesResponse;

public interface CategoriesRestRepository {
    String CATEGORIES_PATH = "categories";

    @GET(CATEGORIES_PATH)
    Observable<CategoriesResponse> getCategories(@Query("page") int page);

}
