/*
 * Builds the injector for the main screen from a ProjectComponent and uses it to fill the
 * injectable fields of MainActivity and MainActivityPresenter. A caller gets a Builder, gives it
 * the ProjectComponent, calls build and then calls inject on the target. Every dependency is read
 * from the ProjectComponent when inject runs, not cached here. Each value is checked for null, so
 * a ProjectComponent method that returns null makes injection fail with a NullPointerException
 * carrying the shown message rather than leaving a field empty.
 */
package ru.veltania.mytech.ui.screen;

import dagger.internal.Preconditions;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.base.BaseActivity_MembersInjector;

public final class DaggerMainScope_Component implements MainScope.Component {
  /**
   * Set once by the builder and never null, because build refuses to run without it.
   */
  private final ProjectComponent projectComponent;

  /**
   * Private, so instances come only from Builder.build, which enforces a non-null parent.
   */
  private DaggerMainScope_Component(ProjectComponent projectComponent) {
    this.projectComponent = projectComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Delegates to the private helper; the returned instance is dropped because the target is filled
   * in place.
   */
  @Override
  public void inject(MainActivity target) {
    injectMainActivity(target);
  }

  @Override
  public void inject(MainActivityPresenter target) {
    injectMainActivityPresenter(target);
  }

  /**
   * Sets the four fields declared on BaseActivity first and then the four declared on
   * MainActivity; a null value stops injection partway, leaving the later fields unset.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPermissionRepository(
        instance,
        Preconditions.checkNotNull(
            projectComponent.permissionRepository(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMPhotoRepository(
        instance,
        Preconditions.checkNotNull(
            projectComponent.galleryRepository(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMResourcesRepository(
        instance,
        Preconditions.checkNotNull(
            projectComponent.resourcesRepository(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMLocationRepository(
        instance,
        Preconditions.checkNotNull(
            projectComponent.locationRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // From here on the fields belong to MainActivity itself; its onCreate reads them, so inject
    // must run before those reads.
    MainActivity_MembersInjector.injectMProjectPreferences(
        instance,
        Preconditions.checkNotNull(
            projectComponent.provideProjectPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectMUserController(
        instance,
        Preconditions.checkNotNull(
            projectComponent.userController(),
            "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectMChatUseCase(
        instance,
        Preconditions.checkNotNull(
            projectComponent.chatUseCase(),
            "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectCreateSessionUseCase(
        instance,
        Preconditions.checkNotNull(
            projectComponent.provideCreateSessionUseCase(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills all seven presenter fields, including the Application used to register the message
   * receiver; as with the activity, a null value aborts injection with the remaining fields unset.
   */
  private MainActivityPresenter injectMainActivityPresenter(MainActivityPresenter instance) {
    MainActivityPresenter_MembersInjector.injectMUserController(
        instance,
        Preconditions.checkNotNull(
            projectComponent.userController(),
            "Cannot return null from a non-@Nullable component method"));
    MainActivityPresenter_MembersInjector.injectMCustomerReviewsRepository(
        instance,
        Preconditions.checkNotNull(
            projectComponent.customerReviewRepository(),
            "Cannot return null from a non-@Nullable component method"));
    MainActivityPresenter_MembersInjector.injectMTechnicianReviewsRepository(
        instance,
        Preconditions.checkNotNull(
            projectComponent.technicianReviewsRepository(),
            "Cannot return null from a non-@Nullable component method"));
    MainActivityPresenter_MembersInjector.injectMCustomerTicketRepository(
        instance,
        Preconditions.checkNotNull(
            projectComponent.customerTicketRepository(),
            "Cannot return null from a non-@Nullable component method"));
    MainActivityPresenter_MembersInjector.injectMTechnicianTicketRepository(
        instance,
        Preconditions.checkNotNull(
            projectComponent.technicianTicketRepository(),
            "Cannot return null from a non-@Nullable component method"));
    MainActivityPresenter_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            projectComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    MainActivityPresenter_MembersInjector.injectMLocationRepository(
        instance,
        Preconditions.checkNotNull(
            projectComponent.locationRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the one required dependency before construction and is obtained only through
   * builder().
   */
  public static final class Builder {
    private ProjectComponent projectComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing component shows up at this
     * call rather than at build.
     */
    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public MainScope.Component build() {
      // Throws IllegalStateException if projectComponent was never set, e.g. builder().build()
      // with no setter call.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerMainScope_Component(projectComponent);
    }
  }
}
