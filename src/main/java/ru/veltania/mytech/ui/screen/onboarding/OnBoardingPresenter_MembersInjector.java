/*
 * Sets OnBoardingPresenter's mUserController field in one of two ways: from a stored Provider
 * through injectMembers, or directly through the static injectMUserController that
 * DaggerOnBoardingScope_Component uses.
 */
package ru.veltania.mytech.ui.screen.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.ui.common.user.controller.UserController;

public final class OnBoardingPresenter_MembersInjector implements MembersInjector<OnBoardingPresenter> {
  private final Provider<UserController> mUserControllerProvider;

  public OnBoardingPresenter_MembersInjector(Provider<UserController> mUserControllerProvider) {
    this.mUserControllerProvider = mUserControllerProvider;
  }

  public static MembersInjector<OnBoardingPresenter> create(
      Provider<UserController> mUserControllerProvider) {
    return new OnBoardingPresenter_MembersInjector(mUserControllerProvider);}

  @Override
  public void injectMembers(OnBoardingPresenter instance) {
    // Asks the provider on every call, so each injection gets whatever the provider returns at
    // that moment.
    injectMUserController(instance, mUserControllerProvider.get());
  }

  public static void injectMUserController(OnBoardingPresenter instance,
      UserController mUserController) {
    instance.mUserController = mUserController;
  }
}
