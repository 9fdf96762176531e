/*
 * Sets ProfilePresenter's two injected fields, the user controller and the news use case, from the
 * providers it holds. injectMembers takes one value from each provider and writes it through the
 * static setters, which can also be called on their own.
 */
package ru.veltania.mytech.ui.screen.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.domain.interactors.news.GetNewsUseCase;
import ru.veltania.mytech.ui.common.user.controller.UserController;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<UserController> mUserControllerProvider;
  private final Provider<GetNewsUseCase> mGetNewsUseCaseProvider;

  public ProfilePresenter_MembersInjector(
      Provider<UserController> mUserControllerProvider,
      Provider<GetNewsUseCase> mGetNewsUseCaseProvider) {
    this.mUserControllerProvider = mUserControllerProvider;
    this.mGetNewsUseCaseProvider = mGetNewsUseCaseProvider;
  }

  public static MembersInjector<ProfilePresenter> create(
      Provider<UserController> mUserControllerProvider,
      Provider<GetNewsUseCase> mGetNewsUseCaseProvider) {
    return new ProfilePresenter_MembersInjector(mUserControllerProvider, mGetNewsUseCaseProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    // get() runs on each injectMembers call, so every injection receives whatever instance the
    // provider hands out at that moment.
    injectMUserController(instance, mUserControllerProvider.get());
    injectMGetNewsUseCase(instance, mGetNewsUseCaseProvider.get());
  }

  public static void injectMUserController(ProfilePresenter instance, UserController mUserController) {
    instance.mUserController = mUserController;
  }

  public static void injectMGetNewsUseCase(ProfilePresenter instance, GetNewsUseCase mGetNewsUseCase) {
    instance.mGetNewsUseCase = mGetNewsUseCase;
  }
}
