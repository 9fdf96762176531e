/*
 * Defines the Dagger scope, component and module for the third recovery step. The component takes
 * ProjectComponent as a dependency and injects the presenter. Because both provider methods carry
 * this scope, each component instance shares one validator of each kind.
 */
package ru.veltania.mytech.ui.screen.recovery.password.third.step;

import dagger.Provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.validator.PasswordConfirmFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RecoveryPasswordThirdStepScope {

    @RecoveryPasswordThirdStepScope
    @dagger.Component(dependencies = ProjectComponent.class, modules = {RecoveryPasswordThirdStepScope.Module.class})
    interface Component {
        void inject(RecoveryPasswordThirdStepPresenter presenter);

        // These expose the same scoped validators that inject writes into the presenter.
        PasswordFieldValidator passwordFieldValidator();
        PasswordConfirmFieldValidator passwordConfirmFieldValidator();
    }

    @dagger.Module
    class Module {

        @Provides
        @RecoveryPasswordThirdStepScope
        PasswordFieldValidator providePasswordFieldValidator() {
            // The validators take no arguments, so the module needs no state.
            return new PasswordFieldValidator();
        }

        @Provides
        @RecoveryPasswordThirdStepScope
        PasswordConfirmFieldValidator providePasswordConfirmFieldValidator() {
            return new PasswordConfirmFieldValidator();
        }
    }
}
