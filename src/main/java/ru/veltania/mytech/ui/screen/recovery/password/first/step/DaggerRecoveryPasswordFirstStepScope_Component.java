/*
 * Dagger component for the first password-recovery step. It builds an email validator from the
 * scope's module, takes the user controller from the app-wide ProjectComponent, and writes both
 * into a presenter. Callers must go through Builder, which requires a ProjectComponent and falls
 * back to a default module. initialize runs once in the constructor to set up the cached validator
 * provider, and inject and emailFieldValidator share it, so one component hands out one validator
 * instance.
 */
package ru.veltania.mytech.ui.screen.recovery.password.first.step;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.validator.EmailFieldValidator;

public final class DaggerRecoveryPasswordFirstStepScope_Component implements RecoveryPasswordFirstStepScope.Component {
  private Provider<EmailFieldValidator> provideEmailFieldValidatorProvider;

  /**
   * Kept so that each injection asks it for the user controller at that moment, rather than
   * storing the controller up front.
   */
  private final ProjectComponent projectComponent;

  private DaggerRecoveryPasswordFirstStepScope_Component(
      RecoveryPasswordFirstStepScope.Module module, ProjectComponent projectComponent) {
    this.projectComponent = projectComponent;
    initialize(module, projectComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RecoveryPasswordFirstStepScope.Module module, final ProjectComponent projectComponent) {

    // DoubleCheck caches the first validator it creates, so every later get on this component
    // returns the same object. Without it, each call would build a new validator through the
    // factory.
    this.provideEmailFieldValidatorProvider =
        DoubleCheck.provider(
            RecoveryPasswordFirstStepScope_Module_ProvideEmailFieldValidatorFactory.create(
                module));
  }

  @Override
  public void inject(RecoveryPasswordFirstStepPresenter presenter) {
    injectRecoveryPasswordFirstStepPresenter(presenter);
  }

  @Override
  public EmailFieldValidator emailFieldValidator() {
    return provideEmailFieldValidatorProvider.get();
  }

  private RecoveryPasswordFirstStepPresenter injectRecoveryPasswordFirstStepPresenter(
      RecoveryPasswordFirstStepPresenter instance) {
    // A null user controller from the parent component throws here with this message instead of
    // leaving the field null.
    RecoveryPasswordFirstStepPresenter_MembersInjector.injectMUserController(
        instance,
        Preconditions.checkNotNull(
            projectComponent.userController(), "Cannot return null from a non-@Nullable component method"));
    RecoveryPasswordFirstStepPresenter_MembersInjector.injectMEmailFieldValidator(
        instance, provideEmailFieldValidatorProvider.get());
    return instance;
  }

  public static final class Builder {
    private RecoveryPasswordFirstStepScope.Module module;

    private ProjectComponent projectComponent;

    private Builder() {}

    public Builder module(RecoveryPasswordFirstStepScope.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public RecoveryPasswordFirstStepScope.Component build() {
      // The module holds no required state, so a missing one is replaced with a fresh instance.
      if (module == null) {
        this.module = new RecoveryPasswordFirstStepScope.Module();
      }
      // Throws if projectComponent was never set, since the user controller can only come from it.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerRecoveryPasswordFirstStepScope_Component(module, projectComponent);
    }
  }
}
