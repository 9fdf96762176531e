/*
 * Declares a Dagger scope annotation kept at runtime, and inside it a component in that scope. The
 * component depends on ProjectComponent and can inject MainActivity and MainActivityPresenter.
 */
package ru.veltania.mytech.ui.screen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface MainScope {

    @MainScope
    @dagger.Component(dependencies = ProjectComponent.class)
    interface Component {

        void inject(MainActivity obj);

        void inject(MainActivityPresenter obj);
    }
}
