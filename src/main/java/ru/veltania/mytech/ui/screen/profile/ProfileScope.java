/*
 * Scope annotation together with a component that depends on ProjectComponent and injects
 * ProfilePresenter; its module is empty, so it adds no bindings of its own.
 */
package ru.veltania.mytech.ui.screen.profile;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ProfileScope {
    @ProfileScope
    @dagger.Component(
            dependencies = ProjectComponent.class,
            modules = Module.class
    )
    interface Component {
        void inject(ProfilePresenter profilePresenter);
    }

    @dagger.Module
    class Module {

    }
}
