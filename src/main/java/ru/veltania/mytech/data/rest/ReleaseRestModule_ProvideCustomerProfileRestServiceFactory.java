/*
 * Dagger factory for the CustomerProfileRestRepository binding, whose module method is named
 * provideCustomerProfileRestService; get() and the static helper both use that name. get()
 * resolves Retrofit from its provider, and the helper calls the module and enforces a non-null
 * result.
 */
package ru.veltania.mytech.data.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.veltania.mytech.data.rest.repositories.CustomerProfileRestRepository;

public final class ReleaseRestModule_ProvideCustomerProfileRestServiceFactory
    implements Factory<CustomerProfileRestRepository> {
  private final ReleaseRestModule module;

  /**
   * Read on each get(), not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ReleaseRestModule_ProvideCustomerProfileRestServiceFactory(
      ReleaseRestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerProfileRestRepository get() {
    // Goes through the static helper rather than calling the module directly, so the null check
    // also applies on this path.
    return provideCustomerProfileRestService(module, retrofitProvider.get());
  }

  public static ReleaseRestModule_ProvideCustomerProfileRestServiceFactory create(
      ReleaseRestModule module, Provider<Retrofit> retrofitProvider) {
    return new ReleaseRestModule_ProvideCustomerProfileRestServiceFactory(
        module, retrofitProvider);
  }

  public static CustomerProfileRestRepository provideCustomerProfileRestService(
      ReleaseRestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCustomerProfileRestService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
