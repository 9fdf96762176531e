/*
 * Declares a runtime-retained Dagger scope for the map screen, with an empty module and a
 * component that depends on ProjectComponent and injects MapPresenter.
 */
package ru.veltania.mytech.ui.screen.map;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface MapScope {

    @dagger.Module
    class Module {

    }

    @dagger.Component(dependencies = ProjectComponent.class, modules = Module.class)
    @MapScope
    interface Component {

        void inject(MapPresenter presenter);

    }
}
