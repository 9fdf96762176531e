/*
 * Supplies the Retrofit to Dagger. get resolves the base URL, the client and Gson from their
 * providers and passes them to RestModule.provideRetrofit. checkNotNull rejects a null return. No
 * Retrofit is kept here, so repeated get calls build a new one through the module each time.
 */
package ru.veltania.mytech.data.rest;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RestModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RestModule module;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public RestModule_ProvideRetrofitFactory(RestModule module, Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the base URL is built first, then the client,
    // then Gson. A failure in an earlier provider stops the later ones from running.
    return provideRetrofit(module, baseUrlProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static RestModule_ProvideRetrofitFactory create(RestModule module,
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new RestModule_ProvideRetrofitFactory(module, baseUrlProvider, clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(RestModule instance, HttpUrl baseUrl, OkHttpClient client,
      Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(baseUrl, client, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
