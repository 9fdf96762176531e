/*
 * Declares the login scope annotation, the module that creates the two form validators, and the
 * component interface. The component takes its other dependencies from ProjectComponent and
 * injects LoginPresenter.
 */
package ru.veltania.mytech.ui.screen.login;

import dagger.Provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.validator.EmailFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

@Scope @Retention(RetentionPolicy.RUNTIME) public @interface LoginScope {

  @dagger.Module class Module {

    @Provides @LoginScope EmailFieldValidator provideEmailFieldValidator() {
      return new EmailFieldValidator();
    }

    @Provides @LoginScope PasswordFieldValidator providePasswordFieldValidator() {
      return new PasswordFieldValidator();
    }
  }

  @LoginScope @dagger.Component(modules = Module.class, dependencies = ProjectComponent.class)
  interface Component {
    void inject(LoginPresenter into);

    EmailFieldValidator emailFieldValidator();

    PasswordFieldValidator passwordFieldValidator();
  }
}
