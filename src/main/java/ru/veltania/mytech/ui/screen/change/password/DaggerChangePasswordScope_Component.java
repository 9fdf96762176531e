/*
 * Wires the change-password screen's dependencies. The Builder needs a ProjectComponent and
 * creates a ChangePasswordScope.Module when none is given. The constructor wraps the module's two
 * validator factories in caching providers. inject() fills a ChangePasswordPresenter with the user
 * controller from the ProjectComponent and with both validators from those providers. The accessor
 * methods hand out the same cached validator instances.
 */
package ru.veltania.mytech.ui.screen.change.password;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.validator.PasswordConfirmFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

public final class DaggerChangePasswordScope_Component implements ChangePasswordScope.Component {
  private Provider<PasswordFieldValidator> providePasswordFieldValidatorProvider;

  private Provider<PasswordConfirmFieldValidator> providePasswordConfirmFieldValidatorProvider;

  private final ProjectComponent projectComponent;

  private DaggerChangePasswordScope_Component(ChangePasswordScope.Module moduleParam,
      ProjectComponent projectComponentParam) {
    this.projectComponent = projectComponentParam;
    initialize(moduleParam, projectComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ChangePasswordScope.Module moduleParam,
      final ProjectComponent projectComponentParam) {
    // DoubleCheck.provider caches the result of the first get(), so each validator is built once
    // per component. The presenter and both accessors share that instance.
    this.providePasswordFieldValidatorProvider = DoubleCheck.provider(ChangePasswordScope_Module_ProvidePasswordFieldValidatorFactory.create(moduleParam));
    this.providePasswordConfirmFieldValidatorProvider = DoubleCheck.provider(ChangePasswordScope_Module_ProvidePasswordConfirmFieldValidatorFactory.create(moduleParam));
  }

  @Override
  public void inject(ChangePasswordPresenter presenter) {
    injectChangePasswordPresenter(presenter);
  }

  @Override
  public PasswordFieldValidator passwordFieldValidator() {
    return providePasswordFieldValidatorProvider.get();
  }

  @Override
  public PasswordConfirmFieldValidator passwordConfirmFieldValidator() {
    return providePasswordConfirmFieldValidatorProvider.get();
  }

  private ChangePasswordPresenter injectChangePasswordPresenter(
      ChangePasswordPresenter instance) {
    // A null userController from the ProjectComponent raises NullPointerException here instead of
    // leaving the presenter without a controller.
    ChangePasswordPresenter_MembersInjector.injectMUserController(instance, Preconditions.checkNotNull(projectComponent.userController(), "Cannot return null from a non-@Nullable component method"));
    ChangePasswordPresenter_MembersInjector.injectMPasswordFieldValidator(instance, providePasswordFieldValidatorProvider.get());
    ChangePasswordPresenter_MembersInjector.injectMPasswordConfirmFieldValidator(instance, providePasswordConfirmFieldValidatorProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChangePasswordScope.Module module;

    private ProjectComponent projectComponent;

    private Builder() {
    }

    public Builder module(ChangePasswordScope.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public ChangePasswordScope.Component build() {
      // A missing module is not an error, because a fresh ChangePasswordScope.Module takes its
      // place.
      if (module == null) {
        this.module = new ChangePasswordScope.Module();
      }
      // build() fails with IllegalStateException when projectComponent(...) was never called, so
      // the ProjectComponent must be set before building.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerChangePasswordScope_Component(module, projectComponent);
    }
  }
}
