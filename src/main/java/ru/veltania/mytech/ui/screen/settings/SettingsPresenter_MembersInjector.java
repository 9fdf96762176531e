/*
 * Writes a ProjectPreferences into SettingsPresenter's package-visible field. injectMembers
 * fetches a fresh value from the Provider on each call. The static injectMProjectPreferences takes
 * the value directly, and that is the path DaggerSettingsScope_Component uses with the preferences
 * from ProjectComponent.
 */
package ru.veltania.mytech.ui.screen.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.data.sp.ProjectPreferences;

@SuppressWarnings("unused")
public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<ProjectPreferences> mProjectPreferencesProvider;

  public SettingsPresenter_MembersInjector(Provider<ProjectPreferences> mProjectPreferencesProvider) {
    this.mProjectPreferencesProvider = mProjectPreferencesProvider;
  }

  public static MembersInjector<SettingsPresenter> create(Provider<ProjectPreferences> mProjectPreferencesProvider) {
     return new SettingsPresenter_MembersInjector(mProjectPreferencesProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    injectMProjectPreferences(instance, mProjectPreferencesProvider.get());
  }

  public static void injectMProjectPreferences(SettingsPresenter instance, ProjectPreferences mProjectPreferences) {
    // Overwrites any earlier value, so a second injection replaces the first.
    instance.mProjectPreferences = mProjectPreferences;
  }
}
