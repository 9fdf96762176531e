/*
 * Builds the injector for PushListenerService: the builder takes the app-wide ProjectComponent,
 * and inject copies its UserController into the service. The builder must receive a
 * ProjectComponent before build, and each inject call asks ProjectComponent for the controller
 * again.
 */
package ru.veltania.mytech.ui.services;

import dagger.internal.Preconditions;

import ru.veltania.mytech.ProjectComponent;

public final class DaggerQuickBLoxPushServiceScope_Component implements QuickBLoxPushServiceScope.Component {
  private final ProjectComponent projectComponent;

  private DaggerQuickBLoxPushServiceScope_Component(ProjectComponent projectComponent) {
    this.projectComponent = projectComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PushListenerService pushListenerService) {
    injectPushListenerService(pushListenerService);
  }

  private PushListenerService injectPushListenerService(PushListenerService instance) {
    // checkNotNull turns a null controller from projectComponent into an exception here, instead
    // of a later NullPointerException inside the service.
    PushListenerService_MembersInjector.injectUserController(instance, Preconditions.checkNotNull(projectComponent.userController(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProjectComponent projectComponent;

    private Builder() {
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public QuickBLoxPushServiceScope.Component build() {
      // Throws IllegalStateException when projectComponent was never set on the builder.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerQuickBLoxPushServiceScope_Component(projectComponent);
    }
  }
}
