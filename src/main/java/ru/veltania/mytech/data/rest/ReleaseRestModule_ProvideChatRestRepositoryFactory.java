/*
 * Turns ReleaseRestModule.provideChatRestRepository into a Factory: create() or the constructor
 * stores the module and a Retrofit provider, get() resolves Retrofit and calls the static helper,
 * and that helper invokes the module method and throws if it returns null.
 */
package ru.veltania.mytech.data.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.veltania.mytech.data.rest.repositories.ChatRestRepository;

public final class ReleaseRestModule_ProvideChatRestRepositoryFactory
    implements Factory<ChatRestRepository> {
  private final ReleaseRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReleaseRestModule_ProvideChatRestRepositoryFactory(
      ReleaseRestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatRestRepository get() {
    return provideChatRestRepository(module, retrofitProvider.get());
  }

  public static ReleaseRestModule_ProvideChatRestRepositoryFactory create(
      ReleaseRestModule module, Provider<Retrofit> retrofitProvider) {
    return new ReleaseRestModule_ProvideChatRestRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Static so it can be called with a module and a Retrofit already in hand, without building a
   * factory first.
   */
  public static ChatRestRepository provideChatRestRepository(
      ReleaseRestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideChatRestRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
