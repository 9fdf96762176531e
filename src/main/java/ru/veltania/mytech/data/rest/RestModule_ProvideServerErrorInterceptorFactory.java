/*
 * Supplies the RestExceptionInterceptor to Dagger. get takes the Application from
 * applicationProvider and calls RestModule.provideServerErrorInterceptor. checkNotNull turns a
 * null return into a NullPointerException.
 */
package ru.veltania.mytech.data.rest;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.data.rest.interceptor.RestExceptionInterceptor;

public final class RestModule_ProvideServerErrorInterceptorFactory implements Factory<RestExceptionInterceptor> {
  private final RestModule module;

  /**
   * Read only in get, so the Application is resolved when an interceptor is requested, not when
   * the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public RestModule_ProvideServerErrorInterceptorFactory(RestModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RestExceptionInterceptor get() {
    return provideServerErrorInterceptor(module, applicationProvider.get());
  }

  public static RestModule_ProvideServerErrorInterceptorFactory create(RestModule module,
      Provider<Application> applicationProvider) {
    return new RestModule_ProvideServerErrorInterceptorFactory(module, applicationProvider);
  }

  /**
   * Calls the module method named provideServerErrorInterceptor, which returns
   * RestExceptionInterceptor. Renaming it in RestModule means renaming this call too.
   */
  public static RestExceptionInterceptor provideServerErrorInterceptor(RestModule instance,
      Application application) {
    return Preconditions.checkNotNull(
        instance.provideServerErrorInterceptor(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
