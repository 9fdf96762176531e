/*
 * Fetches pages of news through NewsRestRepository. It keeps the paging metadata from the latest
 * response, so a request past the last known page returns an empty list instead of calling the
 * rest layer's stream.
 */
package ru.veltania.mytech.data.repositories;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.News;
import ru.veltania.mytech.data.rest.repositories.NewsRestRepository;
import ru.veltania.mytech.data.rest.response.NewsListResponse;

public class NewsRepository {

    private final NewsRestRepository mRestService;
    /**
     * Starts with a page count of 2, so pages 1 and 2 can be requested before any response has
     * supplied the real count.
     */
    private Meta meta = Meta.EMPTY.toBuilder().pageCount(2).build();

    @Inject
    public NewsRepository(NewsRestRepository restService) {
        mRestService = restService;
    }

    public Observable<List<News>> getNews(int next) {
        Observable<List<News>> sucessGetData = mRestService.getNews(next)
                .doOnNext(response -> this.meta = response.meta())
                .map(NewsListResponse::news);
        Observable<List<News>> emptyData = Observable.just(new ArrayList<News>());

        // Example: after a response reporting pageCount 5, getNews(5) uses the rest stream and
        // getNews(6) emits an empty list.
        return meta.pageCount() >= next ? sucessGetData : emptyData;
    }

}
