/*
 * Declares the EditProfileScope scope annotation together with its Dagger module and component.
 * The component takes shared bindings from ProjectComponent, and the module gives each component
 * instance one scoped NameFieldValidator.
 */
package ru.veltania.mytech.ui.screen.edit.profile;

import dagger.Provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.validator.NameFieldValidator;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface EditProfileScope {

    @dagger.Module
    class Module {
        @Provides
        @EditProfileScope
        NameFieldValidator provideNameFieldValidator() {
            return new NameFieldValidator();
        }
    }

    @EditProfileScope
    @dagger.Component(dependencies = ProjectComponent.class, modules = {Module.class})
    interface Component {

        // Exposes the scoped validator under the name emailFieldValidator.
        NameFieldValidator emailFieldValidator();

        void inject(EditProfilePresenter presenter);
    }
}
