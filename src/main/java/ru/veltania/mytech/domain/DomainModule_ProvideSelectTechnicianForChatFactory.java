/*
 * Dagger Factory that builds SelectTechnicianForChat from a provider of CustomerTicketRepository.
 * Each get() fetches the repository and calls the static method, which wraps
 * DomainModule.provideSelectTechnicianForChat. If the module returns null, it throws
 * NullPointerException with the stated message. The factory keeps only the provider, so every
 * get() yields a new use case built on the repository returned at that moment.
 */
package ru.veltania.mytech.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.domain.interactors.chat.technician.SelectTechnicianForChat;

public final class DomainModule_ProvideSelectTechnicianForChatFactory implements
    Factory<SelectTechnicianForChat> {
  private final Provider<CustomerTicketRepository> customerTicketRepositoryProvider;

  public DomainModule_ProvideSelectTechnicianForChatFactory(
      Provider<CustomerTicketRepository> customerTicketRepositoryProvider) {
    this.customerTicketRepositoryProvider = customerTicketRepositoryProvider;
  }

  @Override
  public SelectTechnicianForChat get() {
    return provideSelectTechnicianForChat(customerTicketRepositoryProvider.get());
  }

  public static DomainModule_ProvideSelectTechnicianForChatFactory create(
      Provider<CustomerTicketRepository> customerTicketRepositoryProvider) {
    return new DomainModule_ProvideSelectTechnicianForChatFactory(customerTicketRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, bypassing the provider but
   * keeping the null check.
   */
  public static SelectTechnicianForChat provideSelectTechnicianForChat(
      CustomerTicketRepository customerTicketRepository) {
    return Preconditions.checkNotNull(
        DomainModule.provideSelectTechnicianForChat(customerTicketRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
