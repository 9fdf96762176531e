/*
 * Defines the DocumentListScope annotation and, nested in it, the Dagger component that injects
 * DocumentListPresenter; its module is empty, so bindings come from ProjectComponent.
 */
package ru.veltania.mytech.ui.screen.documents;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface DocumentListScope {
  @dagger.Module
  class Module {}

  @dagger.Component(dependencies = ProjectComponent.class, modules = Module.class)
  @DocumentListScope
  interface Component {
    void inject(DocumentListPresenter presenter);
  }
}
