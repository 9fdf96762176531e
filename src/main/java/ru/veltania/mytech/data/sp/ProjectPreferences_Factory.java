/*
 * Dagger Factory for ProjectPreferences: get() takes SharedPreferences from its provider and
 * passes it to newInstance, which calls the @Inject constructor. Each get() builds a new
 * ProjectPreferences, so sharing one token and user-type cache requires a caller that reuses the
 * instance.
 */
package ru.veltania.mytech.data.sp;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectPreferences_Factory implements Factory<ProjectPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ProjectPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ProjectPreferences get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ProjectPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProjectPreferences_Factory(sharedPreferencesProvider);
  }

  public static ProjectPreferences newInstance(SharedPreferences sharedPreferences) {
    return new ProjectPreferences(sharedPreferences);
  }
}
