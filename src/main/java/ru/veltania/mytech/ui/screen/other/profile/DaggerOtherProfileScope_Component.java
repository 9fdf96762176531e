/*
 * Builds the dependency container for the other-profile screen: a caller must give the builder a
 * ProjectComponent before build(). inject() then fills the presenter's two repository fields from
 * that component's accessors. The component holds no state other than the project component it
 * reads from.
 */
package ru.veltania.mytech.ui.screen.other.profile;

import dagger.internal.Preconditions;

import ru.veltania.mytech.ProjectComponent;

public final class DaggerOtherProfileScope_Component implements OtherProfileScope.Component {
  private final ProjectComponent projectComponent;

  private DaggerOtherProfileScope_Component(ProjectComponent projectComponent) {
    this.projectComponent = projectComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OtherProfilePresenter otherProfilePresenter) {
    injectOtherProfilePresenter(otherProfilePresenter);
  }

  private OtherProfilePresenter injectOtherProfilePresenter(
      OtherProfilePresenter instance) {
    // Each accessor result is checked before it is assigned, so a null repository from the project
    // component fails here with the given message rather than later inside the presenter.
    OtherProfilePresenter_MembersInjector.injectMCustomerReviewsRepository(instance, Preconditions.checkNotNull(projectComponent.customerReviewRepository(), "Cannot return null from a non-@Nullable component method"));
    OtherProfilePresenter_MembersInjector.injectMCustomerTicketRepository(instance, Preconditions.checkNotNull(projectComponent.customerTicketRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProjectComponent projectComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(OtherProfileScope.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public OtherProfileScope.Component build() {
      // Throws if projectComponent(...) was never called, since injection reads from it.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerOtherProfileScope_Component(projectComponent);
    }
  }
}
