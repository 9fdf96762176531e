/*
 * Wraps ReleaseRestModule.provideDeviceTokenRestRepository as a Factory for
 * DeviceTokenRestRepository. The module and a Retrofit provider are stored once; each get() reads
 * the provider and calls the static helper, which invokes the module method and fails with a
 * NullPointerException if it returns null.
 */
package ru.veltania.mytech.data.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.veltania.mytech.data.rest.repositories.DeviceTokenRestRepository;

public final class ReleaseRestModule_ProvideDeviceTokenRestRepositoryFactory
    implements Factory<DeviceTokenRestRepository> {
  private final ReleaseRestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReleaseRestModule_ProvideDeviceTokenRestRepositoryFactory(
      ReleaseRestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceTokenRestRepository get() {
    return provideDeviceTokenRestRepository(module, retrofitProvider.get());
  }

  public static ReleaseRestModule_ProvideDeviceTokenRestRepositoryFactory create(
      ReleaseRestModule module, Provider<Retrofit> retrofitProvider) {
    return new ReleaseRestModule_ProvideDeviceTokenRestRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory instance when a module and a Retrofit are already available, and it
   * applies the same non-null check that get() goes through.
   */
  public static DeviceTokenRestRepository provideDeviceTokenRestRepository(
      ReleaseRestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideDeviceTokenRestRepository(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
