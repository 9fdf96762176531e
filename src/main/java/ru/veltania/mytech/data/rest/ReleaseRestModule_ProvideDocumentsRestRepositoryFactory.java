/*
 * Supplies a DocumentsRestRepository to Dagger. get takes a Retrofit from retrofitProvider and
 * passes it to ReleaseRestModule.provideDocumentsRestRepository. checkNotNull turns a null return
 * into a NullPointerException with the message shown. The static method does the same work for
 * callers that already hold a Retrofit and module.
 */
package ru.veltania.mytech.data.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.veltania.mytech.data.rest.repositories.DocumentsRestRepository;

public final class ReleaseRestModule_ProvideDocumentsRestRepositoryFactory implements Factory<DocumentsRestRepository> {
  private final ReleaseRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReleaseRestModule_ProvideDocumentsRestRepositoryFactory(ReleaseRestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentsRestRepository get() {
    // The Retrofit is resolved on every call, not in the constructor, so this factory holds no
    // repository and each get reaches the module method again.
    return provideDocumentsRestRepository(module, retrofitProvider.get());
  }

  public static ReleaseRestModule_ProvideDocumentsRestRepositoryFactory create(
      ReleaseRestModule module, Provider<Retrofit> retrofitProvider) {
    return new ReleaseRestModule_ProvideDocumentsRestRepositoryFactory(module, retrofitProvider);
  }

  public static DocumentsRestRepository provideDocumentsRestRepository(ReleaseRestModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideDocumentsRestRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
