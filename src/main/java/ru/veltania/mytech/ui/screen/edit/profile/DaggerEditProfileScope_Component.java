/*
 * Dagger component for the edit-profile screen that fills an EditProfilePresenter's dependencies.
 * The user controller, gallery, places and permission repositories and the application come from
 * ProjectComponent, and the name validator comes from EditProfileScope.Module. The validator
 * provider is wrapped in DoubleCheck, so one component instance creates the validator once. That
 * same object is then given to every injection and returned by emailFieldValidator. Instances are
 * made through Builder, which requires a ProjectComponent and creates a default module when none
 * is supplied.
 */
package ru.veltania.mytech.ui.screen.edit.profile;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.validator.NameFieldValidator;

public final class DaggerEditProfileScope_Component implements EditProfileScope.Component {
  private Provider<NameFieldValidator> provideNameFieldValidatorProvider;

  private final ProjectComponent projectComponent;

  private DaggerEditProfileScope_Component(EditProfileScope.Module moduleParam,
      ProjectComponent projectComponentParam) {
    this.projectComponent = projectComponentParam;
    initialize(moduleParam, projectComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EditProfileScope.Module moduleParam,
      final ProjectComponent projectComponentParam) {
    // DoubleCheck caches the first value produced by the module factory, so every later get on
    // this provider returns that instance.
    this.provideNameFieldValidatorProvider = DoubleCheck.provider(EditProfileScope_Module_ProvideNameFieldValidatorFactory.create(moduleParam));
  }

  @Override
  public void inject(EditProfilePresenter editProfilePresenter) {
    injectEditProfilePresenter(editProfilePresenter);
  }

  @Override
  public NameFieldValidator emailFieldValidator() {
    return provideNameFieldValidatorProvider.get();
  }

  private EditProfilePresenter injectEditProfilePresenter(EditProfilePresenter instance) {
    // Each ProjectComponent dependency is fetched again on every injection, and a null result is
    // rejected with a NullPointerException carrying this message.
    EditProfilePresenter_MembersInjector.injectMUserController(instance, Preconditions.checkNotNull(projectComponent.userController(), "Cannot return null from a non-@Nullable component method"));
    EditProfilePresenter_MembersInjector.injectMNameFieldValidator(instance, provideNameFieldValidatorProvider.get());
    EditProfilePresenter_MembersInjector.injectMPhotoRepository(instance, Preconditions.checkNotNull(projectComponent.galleryRepository(), "Cannot return null from a non-@Nullable component method"));
    EditProfilePresenter_MembersInjector.injectMGooglePlacesRepository(instance, Preconditions.checkNotNull(projectComponent.googlePlacesRepository(), "Cannot return null from a non-@Nullable component method"));
    EditProfilePresenter_MembersInjector.injectMPermissionRepository(instance, Preconditions.checkNotNull(projectComponent.permissionRepository(), "Cannot return null from a non-@Nullable component method"));
    EditProfilePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(projectComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private EditProfileScope.Module module;

    private ProjectComponent projectComponent;

    private Builder() {
    }

    public Builder module(EditProfileScope.Module module) {
      // Passing null throws at once instead of at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public EditProfileScope.Component build() {
      if (module == null) {
        this.module = new EditProfileScope.Module();
      }
      // Throws an IllegalStateException when projectComponent was never set, because the component
      // cannot be built without it.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerEditProfileScope_Component(module, projectComponent);
    }
  }
}
