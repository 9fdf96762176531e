/*
 * Defines the registration scope annotation together with the component and module that use it.
 * Component depends on ProjectComponent, exposes the three validators and injects
 * RegistrationPresenter. Module creates each validator. The @RegistrationScope mark on those
 * provider methods makes a component keep one instance of each validator for its lifetime.
 */
package ru.veltania.mytech.ui.screen.registration;

import dagger.Provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.validator.EmailFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordConfirmFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RegistrationScope {

    @RegistrationScope
    @dagger.Component(dependencies = ProjectComponent.class, modules = {RegistrationScope.Module.class})
    interface Component {

        EmailFieldValidator emailFieldValidator();

        PasswordFieldValidator passwordFieldValidator();

        PasswordConfirmFieldValidator passwordConfirmFieldValidator();

        void inject(RegistrationPresenter presenter);
    }

    @dagger.Module
    class Module {

        @Provides
        @RegistrationScope
        EmailFieldValidator provideEmailFieldValidator() {
            // A plain no-argument constructor call; the scope, not this method, makes the instance
            // shared.
            return new EmailFieldValidator();
        }

        @Provides
        @RegistrationScope
        PasswordFieldValidator providePasswordFieldValidator() {
            return new PasswordFieldValidator();
        }

        @Provides
        @RegistrationScope
        PasswordConfirmFieldValidator providePasswordConfirmFieldValidator() {
            return new PasswordConfirmFieldValidator();
        }
    }

}
