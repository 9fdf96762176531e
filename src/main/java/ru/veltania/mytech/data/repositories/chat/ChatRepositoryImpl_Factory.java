/*
 * Builds ChatRepositoryImpl instances for Dagger from five providers, one per constructor
 * dependency. create wraps the providers in a factory, and each get call asks every provider for a
 * value and passes the values to newInstance, which calls the constructor directly. The factory
 * keeps no instance, so whether get yields a shared or a fresh repository depends on the providers
 * and on any scoping applied around the factory.
 */
package ru.veltania.mytech.data.repositories.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.ResourcesRepository;
import ru.veltania.mytech.data.repositories.TechnicianTicketRepository;
import ru.veltania.mytech.data.rest.repositories.ChatRestRepository;
import ru.veltania.mytech.ui.common.user.controller.UserController;

public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  private final Provider<ChatRestRepository> chatRestRepositoryProvider;

  private final Provider<CustomerTicketRepository> customerTicketRepositoryProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<TechnicianTicketRepository> technicianTicketRepositoryProvider;

  /**
   * Only stores the providers and queries none of them, so each dependency is resolved later, at
   * every get call, rather than when the factory is built.
   */
  public ChatRepositoryImpl_Factory(
      Provider<ChatRestRepository> chatRestRepositoryProvider,
      Provider<CustomerTicketRepository> customerTicketRepositoryProvider,
      Provider<UserController> userControllerProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<TechnicianTicketRepository> technicianTicketRepositoryProvider) {
    this.chatRestRepositoryProvider = chatRestRepositoryProvider;
    this.customerTicketRepositoryProvider = customerTicketRepositoryProvider;
    this.userControllerProvider = userControllerProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.technicianTicketRepositoryProvider = technicianTicketRepositoryProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // Each provider is queried once per call, in constructor parameter order; if one throws, the
    // build stops before the constructor runs.
    return newInstance(
        chatRestRepositoryProvider.get(),
        customerTicketRepositoryProvider.get(),
        userControllerProvider.get(),
        resourcesRepositoryProvider.get(),
        technicianTicketRepositoryProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(
      Provider<ChatRestRepository> chatRestRepositoryProvider,
      Provider<CustomerTicketRepository> customerTicketRepositoryProvider,
      Provider<UserController> userControllerProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<TechnicianTicketRepository> technicianTicketRepositoryProvider) {
    return new ChatRepositoryImpl_Factory(
        chatRestRepositoryProvider,
        customerTicketRepositoryProvider,
        userControllerProvider,
        resourcesRepositoryProvider,
        technicianTicketRepositoryProvider);
  }

  /**
   * Static so callers that already hold the five dependencies can build the repository without
   * providers; get routes through it, so construction happens in one place.
   */
  public static ChatRepositoryImpl newInstance(
      ChatRestRepository chatRestRepository,
      CustomerTicketRepository customerTicketRepository,
      UserController userController,
      ResourcesRepository resourcesRepository,
      TechnicianTicketRepository technicianTicketRepository) {
    return new ChatRepositoryImpl(
        chatRestRepository,
        customerTicketRepository,
        userController,
        resourcesRepository,
        technicianTicketRepository);
  }
}
