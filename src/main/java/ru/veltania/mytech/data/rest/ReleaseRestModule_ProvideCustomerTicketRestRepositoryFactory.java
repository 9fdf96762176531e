/*
 * Dagger factory for CustomerTicketRestRepository, following the same flow as the other
 * ReleaseRestModule factories: the constructor stores the module and a Retrofit provider, get()
 * resolves Retrofit, and the static helper calls the module method and rejects null.
 */
package ru.veltania.mytech.data.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.veltania.mytech.data.rest.repositories.CustomerTicketRestRepository;

public final class ReleaseRestModule_ProvideCustomerTicketRestRepositoryFactory
    implements Factory<CustomerTicketRestRepository> {
  private final ReleaseRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReleaseRestModule_ProvideCustomerTicketRestRepositoryFactory(
      ReleaseRestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerTicketRestRepository get() {
    return provideCustomerTicketRestRepository(module, retrofitProvider.get());
  }

  /**
   * Only forwards to the constructor, giving callers a single call that takes the module and the
   * provider.
   */
  public static ReleaseRestModule_ProvideCustomerTicketRestRepositoryFactory create(
      ReleaseRestModule module, Provider<Retrofit> retrofitProvider) {
    return new ReleaseRestModule_ProvideCustomerTicketRestRepositoryFactory(
        module, retrofitProvider);
  }

  public static CustomerTicketRestRepository provideCustomerTicketRestRepository(
      ReleaseRestModule instance, Retrofit retrofit) {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCustomerTicketRestRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
