/*
 * Implements ProfileScope.Component. It takes the user controller and the news use case from
 * ProjectComponent and writes them into a ProfilePresenter. Build it with
 * builder().projectComponent(...).build(), then call inject on each presenter.
 */
package ru.veltania.mytech.ui.screen.profile;

import dagger.internal.Preconditions;

import ru.veltania.mytech.ProjectComponent;

public final class DaggerProfileScope_Component implements ProfileScope.Component {
  private DaggerProfileScope_Component(ProjectComponent projectComponent) {
    this.projectComponent = projectComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  @Override
  public void inject(ProfilePresenter presenter) {
    injectProfilePresenter(presenter);
  }

  private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
    // Each dependency is read from the project component at the moment of injection. A null return
    // throws with the message shown.
    ProfilePresenter_MembersInjector.injectMUserController(instance,
        Preconditions.checkNotNull(
            projectComponent.userController(),
            "Cannot return null from a non-@Nullable component method"));
    ProfilePresenter_MembersInjector.injectMGetNewsUseCase(instance,
        Preconditions.checkNotNull(
            projectComponent.getNewsUseCase(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProjectComponent projectComponent;

    private Builder() {
    }

    @Deprecated
    public Builder module(ProfileScope.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public ProfileScope.Component build() {
      // Throws if projectComponent was never supplied, so inject always has a source to read from.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerProfileScope_Component(projectComponent);
    }
  }

  private final ProjectComponent projectComponent;
}
