/*
 * Supplies the endpoint string from ReleaseRestModule.provideEndpoint. A null return is rejected
 * with a NullPointerException rather than being injected.
 */
package ru.veltania.mytech.data.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseRestModule_ProvideEndpointFactory implements Factory<String> {
  private final ReleaseRestModule module;

  public ReleaseRestModule_ProvideEndpointFactory(ReleaseRestModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideEndpoint(module);
  }

  public static ReleaseRestModule_ProvideEndpointFactory create(ReleaseRestModule module) {
    return new ReleaseRestModule_ProvideEndpointFactory(module);
  }

  /**
   * The module is the only input, so get just forwards here with the stored module.
   */
  public static String provideEndpoint(ReleaseRestModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
