/*
 * Defines a runtime-retained scope with its own empty module and a component that depends on
 * ProjectComponent and can only inject UpdateLocationService.
 */
package ru.veltania.mytech.jobs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UpdateLocationScope {
  @dagger.Module
  class Module {
  }

  @dagger.Component(
      modules = UpdateLocationScope.Module.class,
      dependencies = ProjectComponent.class
  )
  @UpdateLocationScope
  interface Component {
    void inject(UpdateLocationService updateLocationService);
  }
}
