/*
 * Dagger scope annotation that also holds the module and the component for the first recovery
 * step. The component depends on ProjectComponent for app-wide objects and, through this scope,
 * keeps one email validator per component instance.
 */
package ru.veltania.mytech.ui.screen.recovery.password.first.step;

import dagger.Provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.validator.EmailFieldValidator;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RecoveryPasswordFirstStepScope {

    @dagger.Module
    class Module {

        @Provides
        @RecoveryPasswordFirstStepScope
        EmailFieldValidator provideEmailFieldValidator() {
            return new EmailFieldValidator();
        }
    }

    @dagger.Component(modules = {Module.class}, dependencies = ProjectComponent.class)
    @RecoveryPasswordFirstStepScope
    interface Component {

        void inject(RecoveryPasswordFirstStepPresenter recoveryPasswordFirstStepPresenter);

        EmailFieldValidator emailFieldValidator();
    }
}
