/*
 * Sets ProjectApplication's preferences field from a provider; it is the members injector behind
 * the component's inject(ProjectApplication) call.
 */
package ru.veltania.mytech;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.data.sp.ProjectPreferences;

public final class ProjectApplication_MembersInjector implements MembersInjector<ProjectApplication> {
  private final Provider<ProjectPreferences> mProjectPreferencesProvider;

  public ProjectApplication_MembersInjector(Provider<ProjectPreferences> mProjectPreferencesProvider) {
    this.mProjectPreferencesProvider = mProjectPreferencesProvider;
  }

  public static MembersInjector<ProjectApplication> create(Provider<ProjectPreferences> mProjectPreferencesProvider) {
      return new ProjectApplication_MembersInjector(mProjectPreferencesProvider);
  }

  @Override
  public void injectMembers(ProjectApplication instance) {
    // Takes a value from the provider on every call, so whether instances are shared depends on
    // how the provider is scoped.
    injectMProjectPreferences(instance, mProjectPreferencesProvider.get());
  }

  /**
   * Static so the component can inject without an injector instance; it writes the package-private
   * field directly, which requires this class to share ProjectApplication's package.
   */
  public static void injectMProjectPreferences(ProjectApplication instance, ProjectPreferences mProjectPreferences) {
    instance.mProjectPreferences = mProjectPreferences;
  }
}
