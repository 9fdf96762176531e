/*
 * Supplies the Foreground tracker from ProjectModule to the graph. Each get() delegates to the
 * module and throws a NullPointerException if the module returns null.
 */
package ru.veltania.mytech;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.veltania.mytech.base.lifecycle.Foreground;

public final class ProjectModule_ProvideForegroundFactory implements Factory<Foreground> {
  private final ProjectModule module;

  public ProjectModule_ProvideForegroundFactory(ProjectModule module) {
    this.module = module;
  }

  @Override
  public Foreground get() {
    return provideForeground(module);
  }

  public static ProjectModule_ProvideForegroundFactory create(ProjectModule module) {
    return new ProjectModule_ProvideForegroundFactory(module);
  }

  /**
   * Static entry point the component can call directly, without creating a factory instance.
   */
  public static Foreground provideForeground(ProjectModule module) {
    return Preconditions.checkNotNull(
        module.provideForeground(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
