/*
 * Dagger component for the ticket creation screen. Building it requires a ProjectComponent and
 * optionally a TicketCreateScope.Module. inject then fills TicketCreatePresenter with repositories
 * and the application taken from the parent, plus an EmptyEditableValidator made by the module.
 * The validator provider is set up once in the constructor and shared by inject and
 * emptyEditableValidator.
 */
package ru.veltania.mytech.ui.screen.ticket.create;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.validator.editable.EmptyEditableValidator;

public final class DaggerTicketCreateScope_Component implements TicketCreateScope.Component {
  /**
   * Wrapped in DoubleCheck, so the module's factory runs at most once per component and later
   * calls return that same validator.
   */
  private Provider<EmptyEditableValidator> provideEmptyEditableValidatorProvider;

  private final ProjectComponent projectComponent;

  private DaggerTicketCreateScope_Component(TicketCreateScope.Module ticketCreateScopeModule,
      ProjectComponent projectComponent) {
    this.projectComponent = projectComponent;
    // initialize runs in the constructor, before any inject call reads the provider.
    initialize(ticketCreateScopeModule, projectComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TicketCreateScope.Module ticketCreateScopeModule,
      final ProjectComponent projectComponent) {
    this.provideEmptyEditableValidatorProvider = DoubleCheck.provider(TicketCreateScope_Module_ProvideEmptyEditableValidatorFactory.create(ticketCreateScopeModule));
  }

  @Override
  public void inject(TicketCreatePresenter ticketCreatePresenter) {
    injectTicketCreatePresenter(ticketCreatePresenter);
  }

  @Override
  public EmptyEditableValidator emptyEditableValidator() {
    // Returns the same instance that inject assigns to presenters from this component.
    return provideEmptyEditableValidatorProvider.get();
  }

  /**
   * Each call asks the parent for the repositories and the application again. Any null result from
   * the parent throws NullPointerException with the message shown.
   */
  private TicketCreatePresenter injectTicketCreatePresenter(TicketCreatePresenter instance) {
    TicketCreatePresenter_MembersInjector.injectMCustomerTicketRepository(instance, Preconditions.checkNotNull(projectComponent.customerTicketRepository(), "Cannot return null from a non-@Nullable component method"));
    TicketCreatePresenter_MembersInjector.injectMCustomerProfileRepository(instance, Preconditions.checkNotNull(projectComponent.customerRepository(), "Cannot return null from a non-@Nullable component method"));
    TicketCreatePresenter_MembersInjector.injectMGooglePlacesRepository(instance, Preconditions.checkNotNull(projectComponent.googlePlacesRepository(), "Cannot return null from a non-@Nullable component method"));
    TicketCreatePresenter_MembersInjector.injectMPermissionRepository(instance, Preconditions.checkNotNull(projectComponent.permissionRepository(), "Cannot return null from a non-@Nullable component method"));
    TicketCreatePresenter_MembersInjector.injectMEmptyEditableValidator(instance, provideEmptyEditableValidatorProvider.get());
    TicketCreatePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(projectComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private TicketCreateScope.Module module;

    private ProjectComponent projectComponent;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException at once rather than at build.
     */
    public Builder module(TicketCreateScope.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public TicketCreateScope.Component build() {
      // Without an explicit module, build creates a default one, so calling module is optional.
      if (module == null) {
        this.module = new TicketCreateScope.Module();
      }
      // A missing projectComponent fails here with IllegalStateException, before the component is
      // built.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerTicketCreateScope_Component(module, projectComponent);
    }
  }
}
