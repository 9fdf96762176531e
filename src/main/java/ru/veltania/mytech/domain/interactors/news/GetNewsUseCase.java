/*
 * Declares fetching one page of news items as an observable list.
 */
package ru.veltania.mytech.domain.interactors.news;

import io.reactivex.Observable;

import java.util.List;

import ru.veltania.mytech.data.model.News;

public interface GetNewsUseCase {
  Observable<List<News>> getNews(int page);
}
