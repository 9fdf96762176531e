/*
 * Dagger Factory that exposes the module's provideSharedPreferences as a Provider. get() pulls the
 * Application from appProvider and calls the module method through the static helper, which direct
 * callers can also use. Nothing is cached here, so each get() calls the module again.
 */
package ru.veltania.mytech.data.sp;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectPreferenceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ProjectPreferenceModule module;

  private final Provider<Application> appProvider;

  public ProjectPreferenceModule_ProvideSharedPreferencesFactory(ProjectPreferenceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, appProvider.get());
  }

  public static ProjectPreferenceModule_ProvideSharedPreferencesFactory create(
      ProjectPreferenceModule module, Provider<Application> appProvider) {
    return new ProjectPreferenceModule_ProvideSharedPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences provideSharedPreferences(ProjectPreferenceModule instance,
      Application app) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of an injected null.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
