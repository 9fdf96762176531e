/*
 * Declares a custom scope, plus the component and empty module used to inject
 * ChooseLocationPresenter on top of ProjectComponent's bindings.
 */
package ru.veltania.mytech.ui.screen.choose.location;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ChooseLocationScope {
    /**
     * All bindings come from ProjectComponent; the module adds none.
     */
    @dagger.Component(dependencies = ProjectComponent.class, modules = Module.class)
    @ChooseLocationScope
    interface Component {
        void inject(ChooseLocationPresenter presenter);
    }

    @dagger.Module
    class Module {
    }
}
