/*
 * Supplies a TechnicianProfileRestRepository to Dagger. get resolves a Retrofit from
 * retrofitProvider and hands it to ReleaseRestModule.provideTechnicianProfileRestService.
 * checkNotNull rejects a null return with a NullPointerException.
 */
package ru.veltania.mytech.data.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.veltania.mytech.data.rest.repositories.TechnicianProfileRestRepository;

public final class ReleaseRestModule_ProvideTechnicianProfileRestServiceFactory implements Factory<TechnicianProfileRestRepository> {
  private final ReleaseRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReleaseRestModule_ProvideTechnicianProfileRestServiceFactory(ReleaseRestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TechnicianProfileRestRepository get() {
    // The factory caches nothing, so every get fetches a Retrofit and calls the module method
    // anew.
    return provideTechnicianProfileRestService(module, retrofitProvider.get());
  }

  public static ReleaseRestModule_ProvideTechnicianProfileRestServiceFactory create(
      ReleaseRestModule module, Provider<Retrofit> retrofitProvider) {
    return new ReleaseRestModule_ProvideTechnicianProfileRestServiceFactory(module, retrofitProvider);
  }

  /**
   * The module method keeps the name provideTechnicianProfileRestService even though it returns
   * the repository type. Renaming it in ReleaseRestModule means renaming this call too.
   */
  public static TechnicianProfileRestRepository provideTechnicianProfileRestService(
      ReleaseRestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideTechnicianProfileRestService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
