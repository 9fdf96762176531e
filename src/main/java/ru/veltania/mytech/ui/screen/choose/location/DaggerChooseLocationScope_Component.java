/*
 * Fills in ChooseLocationPresenter's fields from a ProjectComponent. builder() collects the
 * component, build() checks that it was given and wraps it, and inject() fetches five dependencies
 * from it and sets them on the presenter. Each dependency is requested from projectComponent anew
 * at every inject call, and this class caches none of them.
 */
package ru.veltania.mytech.ui.screen.choose.location;

import dagger.internal.Preconditions;

import ru.veltania.mytech.ProjectComponent;

public final class DaggerChooseLocationScope_Component implements ChooseLocationScope.Component {
  private final ProjectComponent projectComponent;

  private DaggerChooseLocationScope_Component(ProjectComponent projectComponentParam) {
    this.projectComponent = projectComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ChooseLocationPresenter chooseLocationPresenter) {
    injectChooseLocationPresenter(chooseLocationPresenter);
  }

  private ChooseLocationPresenter injectChooseLocationPresenter(
      ChooseLocationPresenter instance) {
    // checkNotNull turns a null from any provision method into a NullPointerException with this
    // message, so injection stops at the first missing dependency and the later fields stay unset.
    ChooseLocationPresenter_MembersInjector.injectMCustomerTicketRepository(instance, Preconditions.checkNotNull(projectComponent.customerTicketRepository(), "Cannot return null from a non-@Nullable component method"));
    ChooseLocationPresenter_MembersInjector.injectMLocationRepository(instance, Preconditions.checkNotNull(projectComponent.locationRepository(), "Cannot return null from a non-@Nullable component method"));
    ChooseLocationPresenter_MembersInjector.injectMPermissionRepository(instance, Preconditions.checkNotNull(projectComponent.permissionRepository(), "Cannot return null from a non-@Nullable component method"));
    ChooseLocationPresenter_MembersInjector.injectMUserController(instance, Preconditions.checkNotNull(projectComponent.userController(), "Cannot return null from a non-@Nullable component method"));
    ChooseLocationPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(projectComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProjectComponent projectComponent;

    private Builder() {
    }

    @Deprecated
    public Builder module(ChooseLocationScope.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent component) {
      this.projectComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public ChooseLocationScope.Component build() {
      // Throws if projectComponent(...) was never called, so build() cannot return a component
      // that would only fail later inside inject.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerChooseLocationScope_Component(projectComponent);
    }
  }
}
