/*
 * Supplies a NewsRestRepository by calling ReleaseRestModule.provideNewsRestRepository with the
 * Retrofit taken from retrofitProvider. A null result from the module becomes a
 * NullPointerException, so injection sites never receive null.
 */
package ru.veltania.mytech.data.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.veltania.mytech.data.rest.repositories.NewsRestRepository;

public final class ReleaseRestModule_ProvideNewsRestRepositoryFactory implements Factory<NewsRestRepository> {
  private final ReleaseRestModule module;

  /**
   * Not read until get, so creating this factory does not create a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ReleaseRestModule_ProvideNewsRestRepositoryFactory(ReleaseRestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsRestRepository get() {
    return provideNewsRestRepository(module, retrofitProvider.get());
  }

  public static ReleaseRestModule_ProvideNewsRestRepositoryFactory create(ReleaseRestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReleaseRestModule_ProvideNewsRestRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Static entry for callers already holding a module and a Retrofit. The same null check applies.
   */
  public static NewsRestRepository provideNewsRestRepository(ReleaseRestModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideNewsRestRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
