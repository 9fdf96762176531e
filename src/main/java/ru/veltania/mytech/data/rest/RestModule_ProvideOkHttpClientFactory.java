/*
 * Supplies the base OkHttpClient by passing the Application from appProvider to
 * RestModule.provideOkHttpClient. A null result is rejected with a NullPointerException.
 */
package ru.veltania.mytech.data.rest;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RestModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RestModule module;

  private final Provider<Application> appProvider;

  public RestModule_ProvideOkHttpClientFactory(RestModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public OkHttpClient get() {
    // The factory keeps no instance, so each get builds a new client with a new Cache object. The
    // single-instance rule of @ApplicationScope is not enforced by this class.
    return provideOkHttpClient(module, appProvider.get());
  }

  public static RestModule_ProvideOkHttpClientFactory create(RestModule module,
      Provider<Application> appProvider) {
    return new RestModule_ProvideOkHttpClientFactory(module, appProvider);
  }

  public static OkHttpClient provideOkHttpClient(RestModule instance, Application app) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
