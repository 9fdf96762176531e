/*
 * Supplies TechnicianReviewsRepository objects for Dagger. The instance form keeps providers and
 * builds on get(), while the static newInstance builds from values the caller already has.
 */
package ru.veltania.mytech.data.repositories.reviews;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.veltania.mytech.data.rest.repositories.TechnicianReviewsRestRepository;
import ru.veltania.mytech.data.sp.ProjectPreferences;

public final class TechnicianReviewsRepository_Factory
    implements Factory<TechnicianReviewsRepository> {
  /**
   * The provider fields are read only inside get(), never in the constructor, so building the
   * factory does not require the rest service or preferences to exist yet.
   */
  private final Provider<TechnicianReviewsRestRepository> restServiceProvider;

  private final Provider<ProjectPreferences> preferencesProvider;

  public TechnicianReviewsRepository_Factory(
      Provider<TechnicianReviewsRestRepository> restServiceProvider,
      Provider<ProjectPreferences> preferencesProvider) {
    this.restServiceProvider = restServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TechnicianReviewsRepository get() {
    // A new repository object is constructed on every call to get().
    return new TechnicianReviewsRepository(restServiceProvider.get(), preferencesProvider.get());
  }

  public static TechnicianReviewsRepository_Factory create(
      Provider<TechnicianReviewsRestRepository> restServiceProvider,
      Provider<ProjectPreferences> preferencesProvider) {
    return new TechnicianReviewsRepository_Factory(restServiceProvider, preferencesProvider);
  }

  public static TechnicianReviewsRepository newInstance(
      TechnicianReviewsRestRepository restService, ProjectPreferences preferences) {
    return new TechnicianReviewsRepository(restService, preferences);
  }
}
