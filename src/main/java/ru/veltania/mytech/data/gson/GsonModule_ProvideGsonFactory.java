/*
 * Hands Dagger the Gson that GsonModule builds. Both get() and the static provideGson go through
 * module.provideGson(), so any change to how Gson is configured belongs in GsonModule.
 */
package ru.veltania.mytech.data.gson;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies, so each get() just asks GsonModule for a Gson again.
 */
public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  private final GsonModule module;

  public GsonModule_ProvideGsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonModule_ProvideGsonFactory create(GsonModule module) {
    return new GsonModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(GsonModule instance) {
    // checkNotNull throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
