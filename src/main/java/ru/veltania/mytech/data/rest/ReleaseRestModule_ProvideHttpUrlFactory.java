/*
 * Produces the OkHttp HttpUrl used as a base address. get pulls the endpoint string from
 * endpointProvider and hands it to ReleaseRestModule.provideHttpUrl, and checkNotNull forbids a
 * null result.
 */
package ru.veltania.mytech.data.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class ReleaseRestModule_ProvideHttpUrlFactory implements Factory<HttpUrl> {
  private final ReleaseRestModule module;

  /**
   * Read only inside get, so the endpoint string is fetched each time a URL is requested, not when
   * this factory is built.
   */
  private final Provider<String> endpointProvider;

  public ReleaseRestModule_ProvideHttpUrlFactory(ReleaseRestModule module,
      Provider<String> endpointProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public HttpUrl get() {
    return provideHttpUrl(module, endpointProvider.get());
  }

  public static ReleaseRestModule_ProvideHttpUrlFactory create(ReleaseRestModule module,
      Provider<String> endpointProvider) {
    return new ReleaseRestModule_ProvideHttpUrlFactory(module, endpointProvider);
  }

  public static HttpUrl provideHttpUrl(ReleaseRestModule instance, String endpoint) {
    return Preconditions.checkNotNull(
        instance.provideHttpUrl(endpoint), "Cannot return null from a non-@Nullable @Provides method");
  }
}
