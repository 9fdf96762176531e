/*
 * Supplies the CustomerReviewsRestRepository that CustomerReviewsRepository takes in its
 * constructor, by resolving Retrofit from a provider and calling
 * ReleaseRestModule.provideCustomerReviewsRestRepository through a static helper that checks for
 * null.
 */
package ru.veltania.mytech.data.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.veltania.mytech.data.rest.repositories.CustomerReviewsRestRepository;

public final class ReleaseRestModule_ProvideCustomerReviewsRestRepositoryFactory
    implements Factory<CustomerReviewsRestRepository> {
  private final ReleaseRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReleaseRestModule_ProvideCustomerReviewsRestRepositoryFactory(
      ReleaseRestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerReviewsRestRepository get() {
    // Each call resolves Retrofit again and invokes the module method again; this class itself
    // stores no result.
    return provideCustomerReviewsRestRepository(module, retrofitProvider.get());
  }

  public static ReleaseRestModule_ProvideCustomerReviewsRestRepositoryFactory create(
      ReleaseRestModule module, Provider<Retrofit> retrofitProvider) {
    return new ReleaseRestModule_ProvideCustomerReviewsRestRepositoryFactory(
        module, retrofitProvider);
  }

  /**
   * Wraps the module call in checkNotNull, so a null service fails here with a
   * NullPointerException.
   */
  public static CustomerReviewsRestRepository provideCustomerReviewsRestRepository(
      ReleaseRestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCustomerReviewsRestRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
