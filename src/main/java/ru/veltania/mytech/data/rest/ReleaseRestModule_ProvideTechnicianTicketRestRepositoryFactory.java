/*
 * Supplies a TechnicianTicketRestRepository to Dagger. get fetches a Retrofit from
 * retrofitProvider and forwards it to ReleaseRestModule.provideTechnicianTicketRestRepository.
 * checkNotNull raises a NullPointerException if the module returns null.
 */
package ru.veltania.mytech.data.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.veltania.mytech.data.rest.repositories.TechnicianTicketRestRepository;

public final class ReleaseRestModule_ProvideTechnicianTicketRestRepositoryFactory implements Factory<TechnicianTicketRestRepository> {
  private final ReleaseRestModule module;

  /**
   * Resolved lazily inside get, so creating this factory does not build a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ReleaseRestModule_ProvideTechnicianTicketRestRepositoryFactory(ReleaseRestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TechnicianTicketRestRepository get() {
    return provideTechnicianTicketRestRepository(module, retrofitProvider.get());
  }

  public static ReleaseRestModule_ProvideTechnicianTicketRestRepositoryFactory create(
      ReleaseRestModule module, Provider<Retrofit> retrofitProvider) {
    return new ReleaseRestModule_ProvideTechnicianTicketRestRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Static form of get for callers holding the module and a Retrofit directly. It keeps the same
   * non-null rule.
   */
  public static TechnicianTicketRestRepository provideTechnicianTicketRestRepository(
      ReleaseRestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideTechnicianTicketRestRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
