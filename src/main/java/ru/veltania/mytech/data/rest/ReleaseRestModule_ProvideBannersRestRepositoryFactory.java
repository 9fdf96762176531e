/*
 * Produces the BannersRestRepository binding for Dagger: get() fetches Retrofit from its provider
 * and hands it, with the module, to the static method, which calls
 * ReleaseRestModule.provideBannersRestRepository and refuses a null result.
 */
package ru.veltania.mytech.data.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.veltania.mytech.data.rest.repositories.BannersRestRepository;

public final class ReleaseRestModule_ProvideBannersRestRepositoryFactory
    implements Factory<BannersRestRepository> {
  /**
   * Kept because the module method being called is an instance method.
   */
  private final ReleaseRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReleaseRestModule_ProvideBannersRestRepositoryFactory(
      ReleaseRestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BannersRestRepository get() {
    return provideBannersRestRepository(module, retrofitProvider.get());
  }

  public static ReleaseRestModule_ProvideBannersRestRepositoryFactory create(
      ReleaseRestModule module, Provider<Retrofit> retrofitProvider) {
    return new ReleaseRestModule_ProvideBannersRestRepositoryFactory(module, retrofitProvider);
  }

  public static BannersRestRepository provideBannersRestRepository(
      ReleaseRestModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideBannersRestRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
