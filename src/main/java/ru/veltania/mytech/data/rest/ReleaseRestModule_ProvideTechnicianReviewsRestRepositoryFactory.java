/*
 * Supplies a TechnicianReviewsRestRepository to Dagger. get takes a Retrofit from retrofitProvider
 * and passes it to ReleaseRestModule.provideTechnicianReviewsRestRepository. A null return is
 * turned into a NullPointerException instead of reaching an injection site.
 */
package ru.veltania.mytech.data.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.veltania.mytech.data.rest.repositories.TechnicianReviewsRestRepository;

public final class ReleaseRestModule_ProvideTechnicianReviewsRestRepositoryFactory implements Factory<TechnicianReviewsRestRepository> {
  private final ReleaseRestModule module;

  /**
   * Resolved lazily inside get, so building this factory does not force a Retrofit to exist yet.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ReleaseRestModule_ProvideTechnicianReviewsRestRepositoryFactory(ReleaseRestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TechnicianReviewsRestRepository get() {
    return provideTechnicianReviewsRestRepository(module, retrofitProvider.get());
  }

  public static ReleaseRestModule_ProvideTechnicianReviewsRestRepositoryFactory create(
      ReleaseRestModule module, Provider<Retrofit> retrofitProvider) {
    return new ReleaseRestModule_ProvideTechnicianReviewsRestRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Lets callers that already have a module and a Retrofit get the checked repository without
   * going through a Provider.
   */
  public static TechnicianReviewsRestRepository provideTechnicianReviewsRestRepository(
      ReleaseRestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideTechnicianReviewsRestRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
