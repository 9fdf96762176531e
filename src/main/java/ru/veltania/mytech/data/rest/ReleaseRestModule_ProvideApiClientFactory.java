/*
 * Dagger factory for the Api-named OkHttpClient binding of ReleaseRestModule. It stores the module
 * plus providers for the base client and the two interceptors. get() pulls one value from each
 * provider and passes them to the static provideApiClient, which calls the module method and
 * rejects a null result.
 */
package ru.veltania.mytech.data.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.veltania.mytech.data.rest.interceptor.ApiHeadersInterceptor;
import ru.veltania.mytech.data.rest.interceptor.RestExceptionInterceptor;

public final class ReleaseRestModule_ProvideApiClientFactory implements Factory<OkHttpClient> {
  /**
   * The module object is kept because provideApiClient on ReleaseRestModule is an instance method.
   */
  private final ReleaseRestModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RestExceptionInterceptor> restExceptionInterceptorProvider;

  private final Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider;

  public ReleaseRestModule_ProvideApiClientFactory(
      ReleaseRestModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<RestExceptionInterceptor> restExceptionInterceptorProvider,
      Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.restExceptionInterceptorProvider = restExceptionInterceptorProvider;
    this.apiHeadersInterceptorProvider = apiHeadersInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The argument order matches ReleaseRestModule.provideApiClient: base client, then exception
    // interceptor, then headers interceptor.
    return provideApiClient(
        module,
        clientProvider.get(),
        restExceptionInterceptorProvider.get(),
        apiHeadersInterceptorProvider.get());
  }

  public static ReleaseRestModule_ProvideApiClientFactory create(
      ReleaseRestModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<RestExceptionInterceptor> restExceptionInterceptorProvider,
      Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider) {
    return new ReleaseRestModule_ProvideApiClientFactory(
        module, clientProvider, restExceptionInterceptorProvider, apiHeadersInterceptorProvider);
  }

  public static OkHttpClient provideApiClient(
      ReleaseRestModule instance,
      OkHttpClient client,
      RestExceptionInterceptor restExceptionInterceptor,
      ApiHeadersInterceptor apiHeadersInterceptor) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a null client never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideApiClient(client, restExceptionInterceptor, apiHeadersInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
