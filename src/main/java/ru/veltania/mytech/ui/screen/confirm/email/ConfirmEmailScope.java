/*
 * Defines the per-screen Dagger scope for email confirmation. Its module provides the
 * EmptyEditableValidator under that scope, and its component depends on ProjectComponent, can
 * inject ConfirmEmailPresenter, and can hand out the validator.
 */
package ru.veltania.mytech.ui.screen.confirm.email;

import dagger.Provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.validator.editable.EmptyEditableValidator;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfirmEmailScope {
    @dagger.Module
    class Module {
        @ConfirmEmailScope
        @Provides
        EmptyEditableValidator provideEmptyEditableValidator() {
            return new EmptyEditableValidator();
        }
    }

    /**
     * UserController, ChatUseCase and CreateSession are not provided by Module, so
     * ProjectComponent must expose them for injection to compile.
     */
    @ConfirmEmailScope
    @dagger.Component(dependencies = ProjectComponent.class, modules = {
            Module.class
    })
    interface Component {
        void inject(ConfirmEmailPresenter target);

        EmptyEditableValidator emptyEditableValidator();
    }
}
