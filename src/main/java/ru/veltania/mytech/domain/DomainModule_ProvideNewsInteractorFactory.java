/*
 * Dagger Factory that builds a NewsInteractor from a provider of NewsRepository. get() pulls a
 * repository on each call and passes it to DomainModule.provideNewsInteractor through the static
 * method. That method throws NullPointerException with the stated message if the result is null,
 * and no interactor is cached here.
 */
package ru.veltania.mytech.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.NewsRepository;
import ru.veltania.mytech.domain.interactors.news.NewsInteractor;

public final class DomainModule_ProvideNewsInteractorFactory implements Factory<NewsInteractor> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public DomainModule_ProvideNewsInteractorFactory(
      Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsInteractor get() {
    return provideNewsInteractor(newsRepositoryProvider.get());
  }

  public static DomainModule_ProvideNewsInteractorFactory create(
      Provider<NewsRepository> newsRepositoryProvider) {
    return new DomainModule_ProvideNewsInteractorFactory(newsRepositoryProvider);
  }

  public static NewsInteractor provideNewsInteractor(NewsRepository newsRepository) {
    return Preconditions.checkNotNull(
        DomainModule.provideNewsInteractor(newsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
