/*
 * Builds the dependency graph that fills OnBoardingPresenter's UserController field. A caller gets
 * a Builder, must supply a ProjectComponent, calls build, then calls inject, which copies
 * projectComponent.userController() into the presenter. The component keeps only that
 * ProjectComponent and asks it for the controller again on every inject call.
 */
package ru.veltania.mytech.ui.screen.onboarding;

import dagger.internal.Preconditions;

import ru.veltania.mytech.ProjectComponent;

public final class DaggerOnBoardingScope_Component implements OnBoardingScope.Component {
  private final ProjectComponent projectComponent;

  private DaggerOnBoardingScope_Component(ProjectComponent projectComponentParam) {
    this.projectComponent = projectComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OnBoardingPresenter presenter) {
    injectOnBoardingPresenter(presenter);
  }

  private OnBoardingPresenter injectOnBoardingPresenter(OnBoardingPresenter instance) {
    // A null controller from the parent component fails here with NullPointerException instead of
    // leaving the field null.
    OnBoardingPresenter_MembersInjector.injectMUserController(instance, Preconditions.checkNotNull(projectComponent.userController(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProjectComponent projectComponent;

    private Builder() {
    }

    @Deprecated
    public Builder module(OnBoardingScope.Module module) {
      // The module has no bindings, so a passed instance is only null-checked and then dropped.
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public OnBoardingScope.Component build() {
      // Throws IllegalStateException when projectComponent was never set.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerOnBoardingScope_Component(projectComponent);
    }
  }
}
