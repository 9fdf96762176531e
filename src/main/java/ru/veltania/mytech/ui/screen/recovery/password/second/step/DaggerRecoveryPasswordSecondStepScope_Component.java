/*
 * Builds the dependency container for the second password-recovery step. The Builder collects a
 * Module and a ProjectComponent, build() passes both to the private constructor, and initialize()
 * wires the validator provider that emptyEditableValidator() reads from. The Module is optional
 * and defaults to a fresh instance, but the ProjectComponent must be set before build().
 */
package ru.veltania.mytech.ui.screen.recovery.password.second.step;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.validator.editable.EmptyEditableValidator;

public final class DaggerRecoveryPasswordSecondStepScope_Component implements RecoveryPasswordSecondStepScope.Component {
  private Provider<EmptyEditableValidator> provideEmptyEditableValidatorProvider;

  private DaggerRecoveryPasswordSecondStepScope_Component(RecoveryPasswordSecondStepScope.Module moduleParam, ProjectComponent projectComponentParam) {

    initialize(moduleParam, projectComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RecoveryPasswordSecondStepScope.Module moduleParam, final ProjectComponent projectComponentParam) {
    // DoubleCheck wraps the factory so the module method runs only on the first get(). Every later
    // call on this component returns that same EmptyEditableValidator, which matches the scope
    // annotation on the provider method.
    this.provideEmptyEditableValidatorProvider = DoubleCheck.provider(RecoveryPasswordSecondStepScope_Module_ProvideEmptyEditableValidatorFactory.create(moduleParam));

  }

  @Override
  public EmptyEditableValidator emptyEditableValidator() {
    return provideEmptyEditableValidatorProvider.get();
  }

  @Override
  public void inject(RecoveryPasswordSecondStepPresenter recoveryPasswordSecondStepPresenter) {

  }

  public static final class Builder {
    private RecoveryPasswordSecondStepScope.Module module;

    private ProjectComponent projectComponent;

    private Builder() {
    }

    public Builder module(RecoveryPasswordSecondStepScope.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public RecoveryPasswordSecondStepScope.Component build() {
      if (module == null) {
        this.module = new RecoveryPasswordSecondStepScope.Module();
      }
      // Throws IllegalStateException naming ProjectComponent when projectComponent() was never
      // called; the setter's checkNotNull has already rejected an explicit null.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerRecoveryPasswordSecondStepScope_Component(module, projectComponent);
    }
  }
}
