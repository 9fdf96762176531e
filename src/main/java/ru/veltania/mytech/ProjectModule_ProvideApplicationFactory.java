/*
 * Supplies the Application from ProjectModule to the graph. Each get() delegates to the module and
 * throws a NullPointerException with the given message if the module returns null.
 */
package ru.veltania.mytech;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectModule_ProvideApplicationFactory implements Factory<Application> {
  private final ProjectModule module;

  public ProjectModule_ProvideApplicationFactory(ProjectModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ProjectModule_ProvideApplicationFactory create(ProjectModule module) {
    return new ProjectModule_ProvideApplicationFactory(module);
  }

  /**
   * Static entry point the component can call directly, without creating a factory instance.
   */
  public static Application provideApplication(ProjectModule module) {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
