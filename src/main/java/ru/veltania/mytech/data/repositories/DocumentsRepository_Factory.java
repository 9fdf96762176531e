/*
 * Supplies DocumentsRepository instances to Dagger from a single REST service provider, through
 * get(), create() or newInstance().
 */
package ru.veltania.mytech.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.veltania.mytech.data.rest.repositories.DocumentsRestRepository;

public final class DocumentsRepository_Factory implements Factory<DocumentsRepository> {
  private final Provider<DocumentsRestRepository> restServiceProvider;

  public DocumentsRepository_Factory(Provider<DocumentsRestRepository> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public DocumentsRepository get() {
    // Resolves the provider and builds a new repository on each call.
    return new DocumentsRepository(restServiceProvider.get());
  }

  public static DocumentsRepository_Factory create(
      Provider<DocumentsRestRepository> restServiceProvider) {
    return new DocumentsRepository_Factory(restServiceProvider);
  }

  public static DocumentsRepository newInstance(DocumentsRestRepository restService) {
    return new DocumentsRepository(restService);
  }
}
