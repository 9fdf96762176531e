/*
 * Dagger scope annotation for the start screen. It holds an empty module and a component that
 * depends on ProjectComponent and injects StartPresenter.
 */
package ru.veltania.mytech.ui.screen.start;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface StartScope {

    @dagger.Module
    class Module {
    }

    @StartScope
    @dagger.Component(dependencies = ProjectComponent.class, modules = {Module.class})
    interface Component {
        void inject(StartPresenter presenter);
    }
}
