/*
 * Injects UpdateLocationService with the location and technician repositories, both taken from a
 * ProjectComponent that the Builder must be given before build. The constructor is private, so the
 * Builder is the only way in. inject then writes the fields through the service's members
 * injector.
 */
package ru.veltania.mytech.jobs;

import dagger.internal.Preconditions;

import ru.veltania.mytech.ProjectComponent;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUpdateLocationScope_Component implements UpdateLocationScope.Component {
  private final ProjectComponent projectComponent;

  private DaggerUpdateLocationScope_Component(ProjectComponent projectComponent) {
    this.projectComponent = projectComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(UpdateLocationService service) {
    injectUpdateLocationService(service);
  }

  // Asks projectComponent for each repository on every call, and a null from either throws
  // NullPointerException before that field is set.
  private UpdateLocationService injectUpdateLocationService(UpdateLocationService instance) {
    UpdateLocationService_MembersInjector.injectMLocationRepository(
        instance,
        Preconditions.checkNotNull(
            projectComponent.locationRepository(),
            "Cannot return null from a non-@Nullable component method"));
    UpdateLocationService_MembersInjector.injectMTechnicianProfileRepository(
        instance,
        Preconditions.checkNotNull(
            projectComponent.technicianRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProjectComponent projectComponent;

    private Builder() {}

    /** @deprecated {@link UpdateLocationScope.Module} is stateless. */
    @Deprecated
    public Builder module(UpdateLocationScope.Module module) {
      // Only the null check happens; the module is dropped because it holds no state.
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public UpdateLocationScope.Component build() {
      // Throws IllegalStateException if projectComponent was never set.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerUpdateLocationScope_Component(projectComponent);
    }
  }
}
