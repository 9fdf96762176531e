/*
 * Assigns a ProjectPreferences instance to StartPresenter's mProjectPreferences field. The value
 * is either pulled from a Provider by injectMembers or passed directly to the static method.
 */
package ru.veltania.mytech.ui.screen.start;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.data.sp.ProjectPreferences;

public final class StartPresenter_MembersInjector implements MembersInjector<StartPresenter> {
  private final Provider<ProjectPreferences> mProjectPreferencesProvider;

  public StartPresenter_MembersInjector(Provider<ProjectPreferences> mProjectPreferencesProvider) {
    this.mProjectPreferencesProvider = mProjectPreferencesProvider;
  }

  public static MembersInjector<StartPresenter> create(
      Provider<ProjectPreferences> mProjectPreferencesProvider) {
    return new StartPresenter_MembersInjector(mProjectPreferencesProvider);
  }

  @Override
  public void injectMembers(StartPresenter instance) {
    // The provider is queried on every call, so whether instances are shared depends on that
    // provider.
    injectMProjectPreferences(instance, mProjectPreferencesProvider.get());
  }

  /**
   * DaggerStartScope_Component calls this static form with a value it has already resolved,
   * without going through any Provider.
   */
  public static void injectMProjectPreferences(StartPresenter instance,
      ProjectPreferences mProjectPreferences) {
    instance.mProjectPreferences = mProjectPreferences;
  }
}
