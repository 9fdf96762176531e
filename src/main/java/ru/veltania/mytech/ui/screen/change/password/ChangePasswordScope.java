/*
 * Defines a scope for the change-password screen, along with the component and module that use it.
 * The component depends on ProjectComponent, which must supply the UserController the presenter
 * needs, because Module does not provide one. Module adds the two validators. Their provide
 * methods carry this scope, so each component instance makes each validator once and reuses it.
 */
package ru.veltania.mytech.ui.screen.change.password;

import dagger.Provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.validator.PasswordConfirmFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ChangePasswordScope {

    @ChangePasswordScope
    @dagger.Component(
            dependencies = {
                    ProjectComponent.class
            },
            modules = {
                    Module.class
            }
    )
    public interface Component {
        void inject(ChangePasswordPresenter changePasswordPresenter);

        PasswordFieldValidator passwordFieldValidator();

        PasswordConfirmFieldValidator passwordConfirmFieldValidator();
    }

    @dagger.Module
    class Module {

        @Provides
        @ChangePasswordScope
        PasswordFieldValidator providePasswordFieldValidator() {
            return new PasswordFieldValidator();
        }

        @Provides
        @ChangePasswordScope
        PasswordConfirmFieldValidator providePasswordConfirmFieldValidator() {
            return new PasswordConfirmFieldValidator();
        }
    }
}
