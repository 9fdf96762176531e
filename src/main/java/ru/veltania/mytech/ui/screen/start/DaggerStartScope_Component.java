/*
 * Wires a StartPresenter with the ProjectPreferences held by a ProjectComponent, using Dagger. A
 * caller gets a Builder, must supply the parent component, then calls build and inject. The only
 * state kept is that parent reference, which each inject call queries afresh.
 */
package ru.veltania.mytech.ui.screen.start;

import dagger.internal.Preconditions;

import ru.veltania.mytech.ProjectComponent;

public final class DaggerStartScope_Component implements StartScope.Component {
  private final ProjectComponent projectComponent;

  private DaggerStartScope_Component(ProjectComponent projectComponent) {
    this.projectComponent = projectComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(StartPresenter startPresenter) {
    injectStartPresenter(startPresenter);
  }

  private StartPresenter injectStartPresenter(StartPresenter instance) {
    // The preferences are fetched from the parent at every injection. A null result throws
    // NullPointerException with this message instead of leaving the field empty.
    StartPresenter_MembersInjector.injectMProjectPreferences(instance, Preconditions.checkNotNull(projectComponent.provideProjectPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProjectComponent projectComponent;

    private Builder() {
    }

    @Deprecated
    public Builder module(StartScope.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public StartScope.Component build() {
      // Throws IllegalStateException when projectComponent was never set.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerStartScope_Component(projectComponent);
    }
  }
}
