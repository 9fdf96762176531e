/*
 * Sets the userController field of a PushListenerService. injectMembers pulls a fresh value from
 * the provider on each call, while the static injectUserController assigns a given controller
 * directly, as the component does.
 */
package ru.veltania.mytech.ui.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.ui.common.user.controller.UserController;

public final class PushListenerService_MembersInjector implements MembersInjector<PushListenerService> {
  private final Provider<UserController> userControllerProvider;

  public PushListenerService_MembersInjector(Provider<UserController> userControllerProvider) {
    this.userControllerProvider = userControllerProvider;
  }

  public static MembersInjector<PushListenerService> create(
      Provider<UserController> userControllerProvider) {
    return new PushListenerService_MembersInjector(userControllerProvider);
  }

  @Override
  public void injectMembers(PushListenerService instance) {
    injectUserController(instance, userControllerProvider.get());
  }

  public static void injectUserController(PushListenerService instance,
      UserController userController) {
    // This is package-private field access, so this class must stay in the service's package.
    instance.userController = userController;
  }
}
