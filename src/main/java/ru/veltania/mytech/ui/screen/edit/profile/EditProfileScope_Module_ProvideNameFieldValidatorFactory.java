/*
 * Dagger factory for the module's NameFieldValidator binding. Both get() and the static
 * provideNameFieldValidator call the module method, and Preconditions.checkNotNull throws a
 * NullPointerException with the message below if the result is null.
 */
package ru.veltania.mytech.ui.screen.edit.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.veltania.mytech.ui.validator.NameFieldValidator;

public final class EditProfileScope_Module_ProvideNameFieldValidatorFactory implements Factory<NameFieldValidator> {
  private final EditProfileScope.Module module;

  public EditProfileScope_Module_ProvideNameFieldValidatorFactory(EditProfileScope.Module module) {
    this.module = module;
  }

  /**
   * Keeps no instance itself: each call runs the module method, which builds a new validator.
   */
  @Override
  public NameFieldValidator get() {
    return provideNameFieldValidator(module);
  }

  public static EditProfileScope_Module_ProvideNameFieldValidatorFactory create(EditProfileScope.Module module) {
    return new EditProfileScope_Module_ProvideNameFieldValidatorFactory(module);
  }

  public static NameFieldValidator provideNameFieldValidator(EditProfileScope.Module module) {
    return Preconditions.checkNotNull(
        module.provideNameFieldValidator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
