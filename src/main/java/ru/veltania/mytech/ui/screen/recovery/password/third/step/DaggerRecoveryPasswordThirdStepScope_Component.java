/*
 * Builds the dependency graph for the third recovery step. It makes one password validator and one
 * confirm validator per component and takes the user controller from the parent ProjectComponent.
 * inject writes all three into the presenter's fields. The Builder must receive a ProjectComponent
 * before build, while the module may be omitted.
 */
package ru.veltania.mytech.ui.screen.recovery.password.third.step;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.validator.PasswordConfirmFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

public final class DaggerRecoveryPasswordThirdStepScope_Component implements RecoveryPasswordThirdStepScope.Component {
  /**
   * Wrapped in DoubleCheck, so the first get creates the validator and every later get from this
   * component returns that same instance.
   */
  private Provider<PasswordFieldValidator> providePasswordFieldValidatorProvider;

  private Provider<PasswordConfirmFieldValidator> providePasswordConfirmFieldValidatorProvider;

  private final ProjectComponent projectComponent;

  private DaggerRecoveryPasswordThirdStepScope_Component(RecoveryPasswordThirdStepScope.Module moduleParam, ProjectComponent projectComponentParam) {
    this.projectComponent = projectComponentParam;
    // initialize needs the module, which it passes to both validator factories; the parent
    // component is kept separately because the user controller is fetched from it on every
    // injection.
    initialize(moduleParam, projectComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RecoveryPasswordThirdStepScope.Module moduleParam,
      final ProjectComponent projectComponentParam) {
    this.providePasswordFieldValidatorProvider = DoubleCheck.provider(RecoveryPasswordThirdStepScope_Module_ProvidePasswordFieldValidatorFactory.create(moduleParam));
    this.providePasswordConfirmFieldValidatorProvider = DoubleCheck.provider(RecoveryPasswordThirdStepScope_Module_ProvidePasswordConfirmFieldValidatorFactory.create(moduleParam));
  }

  @Override
  public void inject(RecoveryPasswordThirdStepPresenter presenter) {
    injectRecoveryPasswordThirdStepPresenter(presenter);
  }

  @Override
  public PasswordFieldValidator passwordFieldValidator() {
    return providePasswordFieldValidatorProvider.get();
  }

  @Override
  public PasswordConfirmFieldValidator passwordConfirmFieldValidator() {
    return providePasswordConfirmFieldValidatorProvider.get();
  }

  private RecoveryPasswordThirdStepPresenter injectRecoveryPasswordThirdStepPresenter(RecoveryPasswordThirdStepPresenter instance) {
    // userController is read from the parent each time inject runs; a null result throws with the
    // message shown instead of leaving the field empty.
    RecoveryPasswordThirdStepPresenter_MembersInjector.injectMUserController(instance, Preconditions.checkNotNull(projectComponent.userController(), "Cannot return null from a non-@Nullable component method"));
    // The validators injected here are the same cached instances that passwordFieldValidator and
    // passwordConfirmFieldValidator return.
    RecoveryPasswordThirdStepPresenter_MembersInjector.injectMPasswordFieldValidator(instance, providePasswordFieldValidatorProvider.get());
    RecoveryPasswordThirdStepPresenter_MembersInjector.injectMPasswordConfirmFieldValidator(instance, providePasswordConfirmFieldValidatorProvider.get());
    return instance;
  }

  public static final class Builder {
    private RecoveryPasswordThirdStepScope.Module module;

    private ProjectComponent projectComponent;

    private Builder() {
    }

    public Builder module(RecoveryPasswordThirdStepScope.Module moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponentParam) {
      this.projectComponent = Preconditions.checkNotNull(projectComponentParam);
      return this;
    }

    public RecoveryPasswordThirdStepScope.Component build() {
      // A missing module is replaced by a default-constructed one, so calling module is optional.
      if (module == null) {
        this.module = new RecoveryPasswordThirdStepScope.Module();
      }
      // Throws IllegalStateException if projectComponent was never called on this builder.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerRecoveryPasswordThirdStepScope_Component(module, projectComponent);
    }
  }
}
