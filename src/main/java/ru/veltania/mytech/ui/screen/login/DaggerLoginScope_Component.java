/*
 * Builds the login dependency graph. The nested Builder takes an optional LoginScope.Module and a
 * required ProjectComponent, and the private constructor wires the validator providers once
 * through initialize. Each validator provider is wrapped in DoubleCheck, so one component instance
 * creates at most one EmailFieldValidator and one PasswordFieldValidator and gives the same
 * objects to every caller. inject fills a LoginPresenter's fields: the user controller and both
 * use cases come from the project component, and the validators come from the cached providers.
 */
package ru.veltania.mytech.ui.screen.login;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.validator.EmailFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

public final class DaggerLoginScope_Component implements LoginScope.Component {
  /**
   * Parent graph. The three non-validator dependencies of LoginPresenter are fetched from it on
   * every inject call; they are not held in this class.
   */
  private final ProjectComponent projectComponent;

  private Provider<EmailFieldValidator> provideEmailFieldValidatorProvider;

  private Provider<PasswordFieldValidator> providePasswordFieldValidatorProvider;

  private DaggerLoginScope_Component(LoginScope.Module loginScopeModuleParam,
      ProjectComponent projectComponentParam) {
    this.projectComponent = projectComponentParam;
    initialize(loginScopeModuleParam, projectComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck.provider runs its factory only on the first get() and returns the stored instance
   * on later calls. This is what scopes the validators to this component.
   */
  private void initialize(final LoginScope.Module loginScopeModuleParam,
      final ProjectComponent projectComponentParam) {
    this.provideEmailFieldValidatorProvider = DoubleCheck.provider(LoginScope_Module_ProvideEmailFieldValidatorFactory.create(loginScopeModuleParam));
    this.providePasswordFieldValidatorProvider = DoubleCheck.provider(LoginScope_Module_ProvidePasswordFieldValidatorFactory.create(loginScopeModuleParam));
  }

  @Override
  public void inject(LoginPresenter loginPresenter) {
    injectLoginPresenter(loginPresenter);
  }

  @Override
  public EmailFieldValidator emailFieldValidator() {
    return provideEmailFieldValidatorProvider.get();
  }

  @Override
  public PasswordFieldValidator passwordFieldValidator() {
    return providePasswordFieldValidatorProvider.get();
  }

  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    // Each project-component value passes through Preconditions.checkNotNull. A null from
    // ProjectComponent therefore throws a NullPointerException with the quoted message instead of
    // leaving the presenter field null.
    LoginPresenter_MembersInjector.injectMUserController(instance, Preconditions.checkNotNull(projectComponent.userController(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectMChatUseCase(instance, Preconditions.checkNotNull(projectComponent.chatUseCase(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectMEmailFieldValidator(instance, provideEmailFieldValidatorProvider.get());
    LoginPresenter_MembersInjector.injectMPasswordFieldValidator(instance, providePasswordFieldValidatorProvider.get());
    LoginPresenter_MembersInjector.injectCreateSessionUseCase(instance, Preconditions.checkNotNull(projectComponent.provideCreateSessionUseCase(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private LoginScope.Module module;

    private ProjectComponent projectComponent;

    private Builder() {
    }

    public Builder module(LoginScope.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public LoginScope.Component build() {
      // The module is optional: if module(...) was never called, a fresh LoginScope.Module is
      // used. A missing ProjectComponent makes checkBuilderRequirement throw instead.
      if (module == null) {
        this.module = new LoginScope.Module();
      }
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerLoginScope_Component(module, projectComponent);
    }
  }
}
