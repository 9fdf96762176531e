/*
 * Dagger factory for CategoriesRestRepository. It keeps the ReleaseRestModule and a Retrofit
 * provider, reads the provider on each get(), and routes the value through a static method that
 * delegates to the module and checks the result for null.
 */
package ru.veltania.mytech.data.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.veltania.mytech.data.rest.repositories.CategoriesRestRepository;

public final class ReleaseRestModule_ProvideCategoriesRestRepositoryFactory
    implements Factory<CategoriesRestRepository> {
  private final ReleaseRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReleaseRestModule_ProvideCategoriesRestRepositoryFactory(
      ReleaseRestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoriesRestRepository get() {
    // Retrofit is fetched here on demand, not in the constructor, so building the factory does not
    // require Retrofit to be ready.
    return provideCategoriesRestRepository(module, retrofitProvider.get());
  }

  public static ReleaseRestModule_ProvideCategoriesRestRepositoryFactory create(
      ReleaseRestModule module, Provider<Retrofit> retrofitProvider) {
    return new ReleaseRestModule_ProvideCategoriesRestRepositoryFactory(module, retrofitProvider);
  }

  public static CategoriesRestRepository provideCategoriesRestRepository(
      ReleaseRestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCategoriesRestRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
