/*
 * Supplies NewsRepository instances for dependency injection. get builds a new repository from the
 * NewsRestRepository provider on every call, create wraps a provider in a factory, and newInstance
 * constructs one directly from a rest repository the caller already has.
 */
package ru.veltania.mytech.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.veltania.mytech.data.rest.repositories.NewsRestRepository;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<NewsRestRepository> restServiceProvider;

  public NewsRepository_Factory(Provider<NewsRestRepository> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public NewsRepository get() {
    return new NewsRepository(restServiceProvider.get());
  }

  public static NewsRepository_Factory create(Provider<NewsRestRepository> restServiceProvider) {
    return new NewsRepository_Factory(restServiceProvider);
  }

  public static NewsRepository newInstance(NewsRestRepository restService) {
    return new NewsRepository(restService);
  }
}
