/*
 * Declares a Retrofit GET that fetches a page of news from the messages path and passes page as a
 * query parameter.
 */
package ru.veltania.mytech.data.rest.repositories;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.veltania.mytech.data.rest.response.NewsListResponse;

public interface NewsRestRepository {
    String NEWS_PATH = "messages";

    @GET(NEWS_PATH)
    Observable<NewsListResponse> getNews(@Query("page") int page);

}
