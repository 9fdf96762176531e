/*
 * Builds the confirm-email dependency graph. A Builder collects a module and the ProjectComponent,
 * and the constructor wires one memoized EmptyEditableValidator provider from that module. inject
 * then fills a ConfirmEmailPresenter's fields from that provider and from ProjectComponent.
 */
package ru.veltania.mytech.ui.screen.confirm.email;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.validator.editable.EmptyEditableValidator;

public final class DaggerConfirmEmailScope_Component implements ConfirmEmailScope.Component {
  private final ProjectComponent projectComponent;

  /**
   * Wrapped by DoubleCheck, so the first get creates the validator and every later get in this
   * component returns that same instance, shared by inject and emptyEditableValidator.
   */
  private Provider<EmptyEditableValidator> provideEmptyEditableValidatorProvider;

  private DaggerConfirmEmailScope_Component(ru.veltania.mytech.ui.screen.confirm.email.ConfirmEmailScope.Module moduleParam, ProjectComponent projectComponentParam) {

    this.projectComponent = projectComponentParam;
    initialize(moduleParam, projectComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ru.veltania.mytech.ui.screen.confirm.email.ConfirmEmailScope.Module moduleParam, final ProjectComponent projectComponentParam) {
    // The module passed here is the one held by the builder, or the default Module created in
    // build when none was given.
    this.provideEmptyEditableValidatorProvider = DoubleCheck.provider(ru.veltania.mytech.ui.screen.confirm.email.ConfirmEmailScope_Module_ProvideEmptyEditableValidatorFactory.create(moduleParam));
  }

  @Override
  public void inject(ConfirmEmailPresenter confirmEmailPresenter) {
    injectConfirmEmailPresenter(confirmEmailPresenter);
  }

  @Override
  public EmptyEditableValidator emptyEditableValidator() {
    return provideEmptyEditableValidatorProvider.get();
  }

  private ConfirmEmailPresenter injectConfirmEmailPresenter(ConfirmEmailPresenter instance) {
    // Each ProjectComponent dependency is fetched again on every inject and checked for null; a
    // null throws NullPointerException with this message, leaving fields set by earlier lines in
    // place and later ones unset.
    ConfirmEmailPresenter_MembersInjector.injectMUserController(instance, Preconditions.checkNotNull(projectComponent.userController(), "Cannot return null from a non-@Nullable component method"));
    ConfirmEmailPresenter_MembersInjector.injectMChatUseCase(instance, Preconditions.checkNotNull(projectComponent.chatUseCase(), "Cannot return null from a non-@Nullable component method"));
    // Takes the same memoized validator instance that emptyEditableValidator returns.
    ConfirmEmailPresenter_MembersInjector.injectMEmptyEditableValidator(instance, provideEmptyEditableValidatorProvider.get());
    ConfirmEmailPresenter_MembersInjector.injectCreateSessionUseCase(instance, Preconditions.checkNotNull(projectComponent.provideCreateSessionUseCase(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ru.veltania.mytech.ui.screen.confirm.email.ConfirmEmailScope.Module module;

    private ProjectComponent projectComponent;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException at once, rather than falling back to the default
     * module in build.
     */
    public Builder module(ru.veltania.mytech.ui.screen.confirm.email.ConfirmEmailScope.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    /**
     * The module may be omitted and then defaults to a new Module, but projectComponent is
     * required: checkBuilderRequirement throws IllegalStateException when it was never set.
     */
    public ConfirmEmailScope.Component build() {
      if (module == null) {
        this.module = new ru.veltania.mytech.ui.screen.confirm.email.ConfirmEmailScope.Module();
      }
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerConfirmEmailScope_Component(module, projectComponent);
    }
  }
}
