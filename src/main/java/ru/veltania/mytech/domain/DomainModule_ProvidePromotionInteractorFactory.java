/*
 * Dagger Factory for UpdateDialogUseCase, the interface that DomainModule backs with a
 * PromotionInteractor. It holds providers for the Application and for ProjectPreferences, and
 * get() requests both in that order on every call. It then passes them to the static method, which
 * calls DomainModule.providePromotionInteractor and throws NullPointerException with the stated
 * message if the result is null. The returned object is typed as the interface, so callers never
 * see PromotionInteractor directly.
 */
package ru.veltania.mytech.domain;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.data.sp.ProjectPreferences;
import ru.veltania.mytech.domain.interactors.promotion.UpdateDialogUseCase;

public final class DomainModule_ProvidePromotionInteractorFactory implements
    Factory<UpdateDialogUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProjectPreferences> projectPreferencesProvider;

  public DomainModule_ProvidePromotionInteractorFactory(
      Provider<Application> applicationProvider,
      Provider<ProjectPreferences> projectPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.projectPreferencesProvider = projectPreferencesProvider;
  }

  @Override
  public UpdateDialogUseCase get() {
    return providePromotionInteractor(applicationProvider.get(), projectPreferencesProvider.get());
  }

  public static DomainModule_ProvidePromotionInteractorFactory create(
      Provider<Application> applicationProvider,
      Provider<ProjectPreferences> projectPreferencesProvider) {
    return new DomainModule_ProvidePromotionInteractorFactory(applicationProvider, projectPreferencesProvider);
  }

  /**
   * Accepts both arguments already resolved, for callers that do not go through the providers.
   */
  public static UpdateDialogUseCase providePromotionInteractor(Application application,
      ProjectPreferences projectPreferences) {
    return Preconditions.checkNotNull(
        DomainModule.providePromotionInteractor(application, projectPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
