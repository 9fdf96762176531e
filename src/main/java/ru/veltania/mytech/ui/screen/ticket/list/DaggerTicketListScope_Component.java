/*
 * Builds the dependency graph for the ticket list screen on top of a ProjectComponent and fills a
 * TicketListPresenter's injectable members. The Builder takes the parent component, which is
 * required, and a module, which is optional. The constructor then creates the providers once.
 * inject copies each dependency onto the presenter: most come straight from the parent component's
 * accessors, and a SystemMessagesStore comes from this component's module. Any accessor that
 * returns null makes injection fail with a NullPointerException.
 */
package ru.veltania.mytech.ui.screen.ticket.list;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.screen.chat.messages.SystemMessagesStore;

public final class DaggerTicketListScope_Component implements TicketListScope.Component {
  /**
   * Wraps projectComponent.application() so the module's store factory can take it as a Provider.
   */
  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the store is created on the first get() and the same instance is
   * reused for every later injection through this component.
   */
  private Provider<SystemMessagesStore> provideSystemMessagesStoreProvider;

  /**
   * Kept so that each inject call asks the parent component for fresh values of its accessors.
   */
  private final ProjectComponent projectComponent;

  private DaggerTicketListScope_Component(
      TicketListScope.Module module, ProjectComponent projectComponentParam) {
    this.projectComponent = projectComponentParam;
    // Providers are set up here, before the component is returned. inject depends on
    // provideSystemMessagesStoreProvider being non-null.
    initialize(module, projectComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final TicketListScope.Module module, final ProjectComponent projectComponentParam) {
    this.applicationProvider = new ru_veltania_mytech_ProjectComponent_application(projectComponentParam);
    // TicketListScope_Module_ProvideSystemMessagesStoreFactory calls the module with the
    // Application, and DoubleCheck makes that call happen at most once.
    this.provideSystemMessagesStoreProvider =
        DoubleCheck.provider(
            TicketListScope_Module_ProvideSystemMessagesStoreFactory.create(module, applicationProvider));
  }

  @Override
  public void inject(TicketListPresenter ticketListPresenter) {
    injectTicketListPresenter(ticketListPresenter);
  }

  /**
   * Sets the members one after another. If an accessor returns null, checkNotNull throws part way
   * through, and the instance is left with only the members set before that point.
   */
  private TicketListPresenter injectTicketListPresenter(TicketListPresenter instance) {
    TicketListPresenter_MembersInjector.injectMCustomerTicketRepository(
        instance,
        Preconditions.checkNotNull(
            projectComponent.customerTicketRepository(),
            "Cannot return null from a non-@Nullable component method"));
    TicketListPresenter_MembersInjector.injectMTechnicianTicketRepository(
        instance,
        Preconditions.checkNotNull(
            projectComponent.technicianTicketRepository(),
            "Cannot return null from a non-@Nullable component method"));
    TicketListPresenter_MembersInjector.injectMBannersRepository(
        instance,
        Preconditions.checkNotNull(
            projectComponent.bannersRepository(),
            "Cannot return null from a non-@Nullable component method"));
    TicketListPresenter_MembersInjector.injectMUserController(
        instance,
        Preconditions.checkNotNull(
            projectComponent.userController(),
            "Cannot return null from a non-@Nullable component method"));
    TicketListPresenter_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            projectComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    TicketListPresenter_MembersInjector.injectMChatRepository(
        instance,
        Preconditions.checkNotNull(
            projectComponent.chatRepository(),
            "Cannot return null from a non-@Nullable component method"));
    TicketListPresenter_MembersInjector.injectMChatUseCase(
        instance,
        Preconditions.checkNotNull(
            projectComponent.chatUseCase(),
            "Cannot return null from a non-@Nullable component method"));
    TicketListPresenter_MembersInjector.injectUpdateDialogUseCase(
        instance,
        Preconditions.checkNotNull(
            projectComponent.updateDialogUseCase(),
            "Cannot return null from a non-@Nullable component method"));
    TicketListPresenter_MembersInjector.injectGetCountOfUnreadMessages(
        instance,
        Preconditions.checkNotNull(
            projectComponent.provideGetCountOfUnreadMessagesUse(),
            "Cannot return null from a non-@Nullable component method"));
    TicketListPresenter_MembersInjector.injectGetHistoryMessages(
        instance,
        Preconditions.checkNotNull(
            projectComponent.provideGetMessages(),
            "Cannot return null from a non-@Nullable component method"));
    TicketListPresenter_MembersInjector.injectSendMessage(
        instance,
        Preconditions.checkNotNull(
            projectComponent.provideSendMessage(),
            "Cannot return null from a non-@Nullable component method"));
    // The only dependency taken from this component's own module rather than from the parent
    // component, and the only one not checked for null here.
    TicketListPresenter_MembersInjector.injectSystemMessagesStore(
        instance, provideSystemMessagesStoreProvider.get());
    // Fills a second member from projectComponent.userController(). The accessor is called again
    // instead of reusing the earlier value.
    TicketListPresenter_MembersInjector.injectUserController(
        instance,
        Preconditions.checkNotNull(
            projectComponent.userController(),
            "Cannot return null from a non-@Nullable component method"));
    TicketListPresenter_MembersInjector.injectSelectTechnicianForChat(
        instance,
        Preconditions.checkNotNull(
            projectComponent.provideSelectTechnicianForChat(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A Provider that calls the parent's application() on every get(), with no caching, and throws
   * if it returns null.
   */
  private static class ru_veltania_mytech_ProjectComponent_application implements Provider<Application> {
    private final ProjectComponent projectComponent;

    ru_veltania_mytech_ProjectComponent_application(ProjectComponent projectComponent) {
      this.projectComponent = projectComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          projectComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    /**
     * Optional. If it is left unset, build() creates a default TicketListScope.Module.
     */
    private TicketListScope.Module module;

    /**
     * Required. build() fails if it was never set.
     */
    private ProjectComponent projectComponent;

    private Builder() {}

    public Builder module(TicketListScope.Module module) {
      // Passing null throws right away, so a null module cannot quietly fall back to the default.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    public TicketListScope.Component build() {
      if (module == null) {
        this.module = new TicketListScope.Module();
      }
      // Throws IllegalStateException naming ProjectComponent when projectComponent() was never
      // called.
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerTicketListScope_Component(module, projectComponent);
    }
  }
}
