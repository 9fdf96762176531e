/*
 * Declares the scope annotation for this recovery step together with its Dagger module and
 * component. The Module supplies an EmptyEditableValidator, while the Component depends on
 * ProjectComponent and exposes that validator plus an inject method for the presenter.
 */
package ru.veltania.mytech.ui.screen.recovery.password.second.step;

import dagger.Provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.validator.editable.EmptyEditableValidator;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RecoveryPasswordSecondStepScope {
    @dagger.Module
    class Module {
        @Provides
        @RecoveryPasswordSecondStepScope
        EmptyEditableValidator provideEmptyEditableValidator() {
            return new EmptyEditableValidator();
        }
    }

    @dagger.Component(dependencies = ProjectComponent.class, modules = Module.class)
    @RecoveryPasswordSecondStepScope
    interface Component {
        void inject(RecoveryPasswordSecondStepPresenter passwordPresenter);


        EmptyEditableValidator emptyEditableValidator();


    }
}
