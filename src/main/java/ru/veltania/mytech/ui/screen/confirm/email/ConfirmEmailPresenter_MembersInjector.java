/*
 * Dagger's field injector for ConfirmEmailPresenter. It keeps one Provider per @Inject field, and
 * injectMembers asks each provider for a value and assigns it. The static inject methods each
 * write one field directly, which needs the presenter's fields to be visible in this package;
 * making them private would break this class. create is a static factory with the same effect as
 * the constructor.
 */
package ru.veltania.mytech.ui.screen.confirm.email;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.domain.interactors.chat.promotion.ChatUseCase;
import ru.veltania.mytech.domain.interactors.chat.sesssion.create.CreateSession;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.validator.editable.EmptyEditableValidator;

public final class ConfirmEmailPresenter_MembersInjector implements MembersInjector<ConfirmEmailPresenter> {
  /**
   * Providers are stored instead of values, so get() is called anew on each injectMembers; whether
   * that returns the same object depends on the provider's scope.
   */
  private final Provider<UserController> mUserControllerProvider;

  private final Provider<ChatUseCase> mChatUseCaseProvider;

  private final Provider<EmptyEditableValidator> mEmptyEditableValidatorProvider;

  private final Provider<CreateSession> createSessionUseCaseProvider;

  public ConfirmEmailPresenter_MembersInjector(
      Provider<UserController> mUserControllerProvider,
      Provider<ChatUseCase> mChatUseCaseProvider,
      Provider<EmptyEditableValidator> mEmptyEditableValidatorProvider,
      Provider<CreateSession> createSessionUseCaseProvider) {
    this.mUserControllerProvider = mUserControllerProvider;
    this.mChatUseCaseProvider = mChatUseCaseProvider;
    this.mEmptyEditableValidatorProvider = mEmptyEditableValidatorProvider;
    this.createSessionUseCaseProvider = createSessionUseCaseProvider;
  }

  public static MembersInjector<ConfirmEmailPresenter> create(
      Provider<UserController> mUserControllerProvider,
      Provider<ChatUseCase> mChatUseCaseProvider,
      Provider<EmptyEditableValidator> mEmptyEditableValidatorProvider,
      Provider<CreateSession> createSessionUseCaseProvider) {
    return new ConfirmEmailPresenter_MembersInjector(mUserControllerProvider, mChatUseCaseProvider, mEmptyEditableValidatorProvider, createSessionUseCaseProvider);
  }

  @Override
  public void injectMembers(ConfirmEmailPresenter instance) {
    // Fields are filled in this order; if a provider throws, the fields after it stay unset.
    injectMUserController(instance, mUserControllerProvider.get());
    injectMChatUseCase(instance, mChatUseCaseProvider.get());
    injectMEmptyEditableValidator(instance, mEmptyEditableValidatorProvider.get());
    injectCreateSessionUseCase(instance, createSessionUseCaseProvider.get());
  }

  public static void injectMUserController(ConfirmEmailPresenter instance,
      UserController mUserController) {
    instance.mUserController = mUserController;
  }

  public static void injectMChatUseCase(ConfirmEmailPresenter instance, ChatUseCase mChatUseCase) {
    instance.mChatUseCase = mChatUseCase;
  }

  public static void injectMEmptyEditableValidator(ConfirmEmailPresenter instance,
      EmptyEditableValidator mEmptyEditableValidator) {
    instance.mEmptyEditableValidator = mEmptyEditableValidator;
  }

  public static void injectCreateSessionUseCase(ConfirmEmailPresenter instance,
      CreateSession createSessionUseCase) {
    instance.createSessionUseCase = createSessionUseCase;
  }
}
