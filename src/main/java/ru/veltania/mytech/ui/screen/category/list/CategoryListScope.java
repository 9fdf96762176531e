/*
 * Defines the CategoryListScope Dagger scope, kept at runtime, with an empty module and a
 * component that depends on ProjectComponent and injects CategoryListPresenter.
 */
package ru.veltania.mytech.ui.screen.category.list;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface CategoryListScope {
    @dagger.Module
    class Module {
    }

    @dagger.Component(dependencies = ProjectComponent.class, modules = CategoryListScope.Module.class)
    @CategoryListScope
    interface Component {
        void inject(CategoryListPresenter presenter);
    }
}
