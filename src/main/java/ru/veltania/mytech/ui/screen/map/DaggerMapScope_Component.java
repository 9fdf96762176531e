/*
 * Injects a MapPresenter's dependencies, reading each one from a parent ProjectComponent. The
 * Builder collects that parent, and build() checks that it was supplied before wrapping it.
 * inject() then fetches each repository, the user controller, the application and the
 * chat-selection dependency from the parent and writes them into the presenter. Nothing is cached
 * here, so every inject call asks the parent again.
 */
package ru.veltania.mytech.ui.screen.map;

import dagger.internal.Preconditions;

import ru.veltania.mytech.ProjectComponent;

public final class DaggerMapScope_Component implements MapScope.Component {
  /**
   * The parent every dependency is read from; it is the only state here and is fixed at
   * construction.
   */
  private final ProjectComponent projectComponent;

  private DaggerMapScope_Component(ProjectComponent projectComponentParam) {
    this.projectComponent = projectComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MapPresenter presenter) {
    injectMapPresenter(presenter);
  }

  /**
   * Each value comes from projectComponent at call time, so the parent's scoping decides whether
   * instances are shared. A null return throws NullPointerException at that step, and the fields
   * after it are left unset.
   */
  private MapPresenter injectMapPresenter(MapPresenter instance) {
    MapPresenter_MembersInjector.injectMCustomerTicketRepository(instance, Preconditions.checkNotNull(projectComponent.customerTicketRepository(), "Cannot return null from a non-@Nullable component method"));
    MapPresenter_MembersInjector.injectMLocationRepository(instance, Preconditions.checkNotNull(projectComponent.locationRepository(), "Cannot return null from a non-@Nullable component method"));
    MapPresenter_MembersInjector.injectMPermissionRepository(instance, Preconditions.checkNotNull(projectComponent.permissionRepository(), "Cannot return null from a non-@Nullable component method"));
    MapPresenter_MembersInjector.injectMUserController(instance, Preconditions.checkNotNull(projectComponent.userController(), "Cannot return null from a non-@Nullable component method"));
    MapPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(projectComponent.application(), "Cannot return null from a non-@Nullable component method"));
    MapPresenter_MembersInjector.injectSelectTechnicianForChat(instance, Preconditions.checkNotNull(projectComponent.provideSelectTechnicianForChat(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProjectComponent projectComponent;

    private Builder() {
    }

    @Deprecated
    public Builder module(MapScope.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if projectComponent(...) was never called on this builder.
     */
    public MapScope.Component build() {
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerMapScope_Component(projectComponent);
    }
  }
}
