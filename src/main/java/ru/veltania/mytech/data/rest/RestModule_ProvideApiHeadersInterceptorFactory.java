/*
 * Supplies the ApiHeadersInterceptor to Dagger. get takes ProjectPreferences from its provider and
 * passes them to RestModule.provideApiHeadersInterceptor. checkNotNull turns a null return into a
 * NullPointerException. The factory stores only the module and the provider, so each get builds
 * through the module again.
 */
package ru.veltania.mytech.data.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.data.rest.interceptor.ApiHeadersInterceptor;
import ru.veltania.mytech.data.sp.ProjectPreferences;

public final class RestModule_ProvideApiHeadersInterceptorFactory implements Factory<ApiHeadersInterceptor> {
  private final RestModule module;

  /**
   * Resolved on each get rather than at construction, so the preferences need not exist when this
   * factory is made.
   */
  private final Provider<ProjectPreferences> projectPreferencesProvider;

  public RestModule_ProvideApiHeadersInterceptorFactory(RestModule module,
      Provider<ProjectPreferences> projectPreferencesProvider) {
    this.module = module;
    this.projectPreferencesProvider = projectPreferencesProvider;
  }

  @Override
  public ApiHeadersInterceptor get() {
    return provideApiHeadersInterceptor(module, projectPreferencesProvider.get());
  }

  public static RestModule_ProvideApiHeadersInterceptorFactory create(RestModule module,
      Provider<ProjectPreferences> projectPreferencesProvider) {
    return new RestModule_ProvideApiHeadersInterceptorFactory(module, projectPreferencesProvider);
  }

  /**
   * Static path for callers that already hold the module and preferences. It applies the same null
   * rule as get.
   */
  public static ApiHeadersInterceptor provideApiHeadersInterceptor(RestModule instance,
      ProjectPreferences projectPreferences) {
    return Preconditions.checkNotNull(
        instance.provideApiHeadersInterceptor(projectPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
