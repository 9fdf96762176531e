/*
 * Defines the OnBoardingScope annotation together with an empty module and a component that
 * depends on ProjectComponent and injects OnBoardingPresenter.
 */
package ru.veltania.mytech.ui.screen.onboarding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface OnBoardingScope {

    @dagger.Module
    class Module {

    }

    @OnBoardingScope
    @dagger.Component(dependencies = ProjectComponent.class, modules = Module.class)
    interface Component {

        void inject(OnBoardingPresenter presenter);
    }
}
