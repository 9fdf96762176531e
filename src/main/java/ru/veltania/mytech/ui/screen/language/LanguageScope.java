/*
 * Declares the scope annotation for the language screen and nests a component that depends on
 * ProjectComponent, plus an empty module. The component's single method injects a
 * LanguagePresenter.
 */
package ru.veltania.mytech.ui.screen.language;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LanguageScope {

  @LanguageScope
  @dagger.Component(
      dependencies = ProjectComponent.class,
      modules = LanguageScope.Module.class)
  public interface Component {
    void inject(LanguagePresenter presenter);
  }

  /**
   * Holds no bindings; everything the presenter receives comes from ProjectComponent.
   */
  @dagger.Module
  class Module {
  }
}
