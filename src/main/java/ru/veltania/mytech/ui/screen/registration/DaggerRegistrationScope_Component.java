/*
 * Builds the registration-scope object graph and fills a RegistrationPresenter from it. The
 * Builder needs a ProjectComponent and may take a Module. The constructor then wraps one factory
 * per validator in a DoubleCheck provider. inject and the three accessor methods read from those
 * same providers, so the presenter and any caller of emailFieldValidator() share one instance of
 * each validator per component. The user controller is not cached here: it is fetched from
 * ProjectComponent on every inject call.
 */
package ru.veltania.mytech.ui.screen.registration;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.screen.registration.RegistrationScope.Component;
import ru.veltania.mytech.ui.screen.registration.RegistrationScope.Module;
import ru.veltania.mytech.ui.validator.EmailFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordConfirmFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

public final class DaggerRegistrationScope_Component implements Component {
  private Provider<EmailFieldValidator> provideEmailFieldValidatorProvider;

  private Provider<PasswordFieldValidator> providePasswordFieldValidatorProvider;

  private Provider<PasswordConfirmFieldValidator> providePasswordConfirmFieldValidatorProvider;

  private final ProjectComponent projectComponent;

  private DaggerRegistrationScope_Component(Module module, ProjectComponent projectComponentParam) {
    this.projectComponent = projectComponentParam;
    initialize(module, projectComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Module module, final ProjectComponent projectComponentParam) {
    // DoubleCheck memoizes the factory, which is what gives the @RegistrationScope behaviour: the
    // validator is created lazily on the first get() and the same object is returned afterwards,
    // including across threads.
    this.provideEmailFieldValidatorProvider =
        DoubleCheck.provider(RegistrationScope_Module_ProvideEmailFieldValidatorFactory.create(module));
    this.providePasswordFieldValidatorProvider =
        DoubleCheck.provider(RegistrationScope_Module_ProvidePasswordFieldValidatorFactory.create(module));
    this.providePasswordConfirmFieldValidatorProvider =
        DoubleCheck.provider(RegistrationScope_Module_ProvidePasswordConfirmFieldValidatorFactory.create(module));
  }

  @Override
  public void inject(RegistrationPresenter registrationPresenter) {
    injectRegistrationPresenter(registrationPresenter);
  }

  @Override
  public EmailFieldValidator emailFieldValidator() {
    return provideEmailFieldValidatorProvider.get();
  }

  @Override
  public PasswordFieldValidator passwordFieldValidator() {
    return providePasswordFieldValidatorProvider.get();
  }

  @Override
  public PasswordConfirmFieldValidator passwordConfirmFieldValidator() {
    return providePasswordConfirmFieldValidatorProvider.get();
  }

  private RegistrationPresenter injectRegistrationPresenter(
      RegistrationPresenter instance) {
    // The null check turns a null controller from the parent component into an immediate
    // NullPointerException with this message, rather than a later failure inside the presenter.
    RegistrationPresenter_MembersInjector.injectMUserController(instance, Preconditions.checkNotNull(projectComponent.userController(), "Cannot return null from a non-@Nullable component method"));
    RegistrationPresenter_MembersInjector.injectMEmailFieldValidator(instance, provideEmailFieldValidatorProvider.get());
    RegistrationPresenter_MembersInjector.injectMPasswordFieldValidator(instance, providePasswordFieldValidatorProvider.get());
    RegistrationPresenter_MembersInjector.injectMPasswordConfirmFieldValidator(instance, providePasswordConfirmFieldValidatorProvider.get());
    return instance;
  }

  public static final class Builder {
    private Module module;

    private ProjectComponent projectComponent;

    private Builder() {
    }

    public Builder module(Module module) {
      // Null is rejected here at once, so the null test in build() can only mean module(...) was
      // never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public Component build() {
      if (module == null) {
        // Module holds no state, so a default instance is used when the caller skips module(...).
        // projectComponent has no such fallback.
        this.module = new Module();
      }
      // Throws IllegalStateException if projectComponent(...) was never called before build().
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerRegistrationScope_Component(module, projectComponent);
    }
  }
}
