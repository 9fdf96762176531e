/*
 * Declares the settings scope together with a Dagger component bound to it. That component depends
 * on ProjectComponent, uses an empty module and can only inject SettingsPresenter.
 */
package ru.veltania.mytech.ui.screen.settings;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SettingsScope {
    @dagger.Component(modules = SettingsScope.Module.class, dependencies = ProjectComponent.class)
    @SettingsScope
    interface Component {
        void inject(SettingsPresenter presenter);
    }

    @dagger.Module
    class Module {

    }
}
