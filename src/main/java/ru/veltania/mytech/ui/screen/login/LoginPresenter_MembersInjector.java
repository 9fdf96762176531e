/*
 * Sets the five injected fields of LoginPresenter. An instance built with create holds one
 * provider per dependency; injectMembers pulls a value from each and writes it through the
 * matching static setter. DaggerLoginScope_Component calls the static setters directly with its
 * own values and does not create an injector. The setters write package-visible fields of
 * LoginPresenter, so this class has to stay in that package.
 */
package ru.veltania.mytech.ui.screen.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.domain.interactors.chat.promotion.ChatUseCase;
import ru.veltania.mytech.domain.interactors.chat.sesssion.create.CreateSession;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.validator.EmailFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  /**
   * Providers are stored, not values, so each injectMembers call asks them again. Whether that
   * returns a new object or a cached one depends on the provider passed in.
   */
  private final Provider<UserController> mUserControllerProvider;

  private final Provider<ChatUseCase> mChatUseCaseProvider;

  private final Provider<EmailFieldValidator> mEmailFieldValidatorProvider;

  private final Provider<PasswordFieldValidator> mPasswordFieldValidatorProvider;

  private final Provider<CreateSession> createSessionUseCaseProvider;

  public LoginPresenter_MembersInjector(Provider<UserController> mUserControllerProvider,
      Provider<ChatUseCase> mChatUseCaseProvider,
      Provider<EmailFieldValidator> mEmailFieldValidatorProvider,
      Provider<PasswordFieldValidator> mPasswordFieldValidatorProvider,
      Provider<CreateSession> createSessionUseCaseProvider) {
    this.mUserControllerProvider = mUserControllerProvider;
    this.mChatUseCaseProvider = mChatUseCaseProvider;
    this.mEmailFieldValidatorProvider = mEmailFieldValidatorProvider;
    this.mPasswordFieldValidatorProvider = mPasswordFieldValidatorProvider;
    this.createSessionUseCaseProvider = createSessionUseCaseProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<UserController> mUserControllerProvider,
      Provider<ChatUseCase> mChatUseCaseProvider,
      Provider<EmailFieldValidator> mEmailFieldValidatorProvider,
      Provider<PasswordFieldValidator> mPasswordFieldValidatorProvider,
      Provider<CreateSession> createSessionUseCaseProvider) {
    return new LoginPresenter_MembersInjector(mUserControllerProvider, mChatUseCaseProvider, mEmailFieldValidatorProvider, mPasswordFieldValidatorProvider, createSessionUseCaseProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Fields are written in declaration order: user controller, chat use case, the two validators,
    // then the session use case. Nothing here checks for null, so a null from a provider is stored
    // as is.
    injectMUserController(instance, mUserControllerProvider.get());
    injectMChatUseCase(instance, mChatUseCaseProvider.get());
    injectMEmailFieldValidator(instance, mEmailFieldValidatorProvider.get());
    injectMPasswordFieldValidator(instance, mPasswordFieldValidatorProvider.get());
    injectCreateSessionUseCase(instance, createSessionUseCaseProvider.get());
  }

  /**
   * Static, so the component can set a field without holding providers. Each call overwrites any
   * earlier value.
   */
  public static void injectMUserController(LoginPresenter instance, UserController mUserController) {
    instance.mUserController = mUserController;
  }

  public static void injectMChatUseCase(LoginPresenter instance, ChatUseCase mChatUseCase) {
    instance.mChatUseCase = mChatUseCase;
  }

  public static void injectMEmailFieldValidator(LoginPresenter instance,
      EmailFieldValidator mEmailFieldValidator) {
    instance.mEmailFieldValidator = mEmailFieldValidator;
  }

  public static void injectMPasswordFieldValidator(LoginPresenter instance,
      PasswordFieldValidator mPasswordFieldValidator) {
    instance.mPasswordFieldValidator = mPasswordFieldValidator;
  }

  public static void injectCreateSessionUseCase(LoginPresenter instance,
      CreateSession createSessionUseCase) {
    instance.createSessionUseCase = createSessionUseCase;
  }
}
