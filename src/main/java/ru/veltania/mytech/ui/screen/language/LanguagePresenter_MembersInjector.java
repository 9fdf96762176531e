/*
 * Writes a CategoriesRepository and a ProjectPreferences into a LanguagePresenter's fields. As an
 * instance holding two providers, its injectMembers pulls one value from each provider per call.
 * Its static setters can also be called directly, which is how the language-scope component uses
 * them with values it has already fetched.
 */
package ru.veltania.mytech.ui.screen.language;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.CategoriesRepository;
import ru.veltania.mytech.data.sp.ProjectPreferences;

@SuppressWarnings("deprecation")
public final class LanguagePresenter_MembersInjector implements MembersInjector<LanguagePresenter> {
  private final Provider<CategoriesRepository> mCategoriesRepositoryProvider;

  private final Provider<ProjectPreferences> mProjectPreferencesProvider;

  public LanguagePresenter_MembersInjector(
      Provider<CategoriesRepository> mCategoriesRepositoryProvider,
      Provider<ProjectPreferences> mProjectPreferencesProvider) {
    this.mCategoriesRepositoryProvider = mCategoriesRepositoryProvider;
    this.mProjectPreferencesProvider = mProjectPreferencesProvider;
  }

  public static MembersInjector<LanguagePresenter> create(
      Provider<CategoriesRepository> mCategoriesRepositoryProvider,
      Provider<ProjectPreferences> mProjectPreferencesProvider) {
    return new LanguagePresenter_MembersInjector(mCategoriesRepositoryProvider, mProjectPreferencesProvider);
  }

  @Override
  public void injectMembers(LanguagePresenter instance) {
    // get is called on every injection, so whether two presenters share an instance depends on how
    // each provider is scoped.
    injectMCategoriesRepository(instance, mCategoriesRepositoryProvider.get());
    injectMProjectPreferences(instance, mProjectPreferencesProvider.get());
  }

  public static void injectMCategoriesRepository(LanguagePresenter instance,
      CategoriesRepository mCategoriesRepository) {
    // Plain field assignment with no null check; the language-scope component checks the value
    // before calling this.
    instance.mCategoriesRepository = mCategoriesRepository;
  }

  public static void injectMProjectPreferences(LanguagePresenter instance,
      ProjectPreferences mProjectPreferences) {
    instance.mProjectPreferences = mProjectPreferences;
  }
}
