/*
 * Implements the news use case by passing the page number straight to NewsRepository and returning
 * its observable unchanged, with no caching or mapping here.
 */
package ru.veltania.mytech.domain.interactors.news;

import io.reactivex.Observable;

import java.util.List;

import ru.veltania.mytech.data.model.News;
import ru.veltania.mytech.data.repositories.NewsRepository;

public class NewsInteractor implements GetNewsUseCase {
  private final NewsRepository newsRepository;

  public NewsInteractor(NewsRepository newsRepository) {
    this.newsRepository = newsRepository;
  }

  @Override
  public Observable<List<News>> getNews(int page) {
    return newsRepository.getNews(page);
  }
}
