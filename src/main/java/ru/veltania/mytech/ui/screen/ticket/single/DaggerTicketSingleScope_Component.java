/*
 * Injects the dependencies of a TicketSinglePresenter. The Builder takes a required
 * ProjectComponent and an optional module, and the constructor sets up the providers before any
 * injection can happen. Each inject call then sets the presenter's fields one at a time. All but
 * one of them come from parent-component methods and are null-checked when they are fetched. The
 * remaining one is a SystemMessagesStore built by the module and cached for the life of this
 * component instance.
 */
package ru.veltania.mytech.ui.screen.ticket.single;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.screen.chat.messages.SystemMessagesStore;

public final class DaggerTicketSingleScope_Component implements TicketSingleScope.Component {
    private Provider<Application> applicationProvider;
    /**
     * DoubleCheck caches the first store it creates, so every presenter injected through this
     * component instance gets the same SystemMessagesStore, while a separately built component
     * gets its own.
     */
    private Provider<SystemMessagesStore> providesSystemMessagesStoreProvider;
    /**
     * Parent component that supplies the repositories, use cases and Application; it is queried
     * again on every injection rather than cached here.
     */
    private final ProjectComponent projectComponent;

    private DaggerTicketSingleScope_Component(
            TicketSingleScope.Module module,
            ProjectComponent projectComponentParam) {
        this.projectComponent = projectComponentParam;
        // Providers must exist before inject is called, so they are built here in the constructor,
        // not on demand.
        initialize(module, projectComponentParam);
    }

    /**
     * Call projectComponent(...) on the builder before build(); module(...) may be skipped.
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final TicketSingleScope.Module module,
            final ProjectComponent projectComponentParam) {
        this.applicationProvider = new ru_veltania_mytech_ProjectComponent_application(projectComponentParam);
        // The factory is wrapped rather than called directly, so the store is created lazily on
        // the first injection and then reused.
        this.providesSystemMessagesStoreProvider =
                DoubleCheck.provider(
                        TicketSingleScope_Module_ProvidesSystemMessagesStoreFactory.create(
                                module, applicationProvider));
    }

    @Override
    public void inject(TicketSinglePresenter presenter) {
        injectTicketSinglePresenter(presenter);
    }

    /**
     * Fields are set in the order below, each fetched from the parent at this moment. If a parent
     * method returns null, checkNotNull throws NullPointerException with the given message, and
     * any fields set before that call stay set on the partly injected presenter.
     */
    private TicketSinglePresenter injectTicketSinglePresenter(TicketSinglePresenter instance) {
        TicketSinglePresenter_MembersInjector.injectMApplication(
                instance,
                Preconditions.checkNotNull(
                        projectComponent.application(),
                        "Cannot return null from a non-@Nullable component method"));
        TicketSinglePresenter_MembersInjector.injectMCustomerTicketRepository(
                instance,
                Preconditions.checkNotNull(
                        projectComponent.customerTicketRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        TicketSinglePresenter_MembersInjector.injectMTechnicianTicketRepository(
                instance,
                Preconditions.checkNotNull(
                        projectComponent.technicianTicketRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        TicketSinglePresenter_MembersInjector.injectMUserController(
                instance,
                Preconditions.checkNotNull(
                        projectComponent.userController(),
                        "Cannot return null from a non-@Nullable component method"));
        TicketSinglePresenter_MembersInjector.injectMResourcesRepository(
                instance,
                Preconditions.checkNotNull(
                        projectComponent.resourcesRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        TicketSinglePresenter_MembersInjector.injectMChatUseCase(
                instance,
                Preconditions.checkNotNull(
                        projectComponent.chatUseCase(),
                        "Cannot return null from a non-@Nullable component method"));
        TicketSinglePresenter_MembersInjector.injectPostReviewUseCase(
                instance,
                Preconditions.checkNotNull(
                        projectComponent.postReviewUseCase(),
                        "Cannot return null from a non-@Nullable component method"));
        TicketSinglePresenter_MembersInjector.injectGetHistoryMessages(
                instance,
                Preconditions.checkNotNull(
                        projectComponent.provideGetMessages(),
                        "Cannot return null from a non-@Nullable component method"));
        TicketSinglePresenter_MembersInjector.injectSendMessage(
                instance,
                Preconditions.checkNotNull(
                        projectComponent.provideSendMessage(),
                        "Cannot return null from a non-@Nullable component method"));
        // This is the only field not routed through the parent. It comes from the scoped provider,
        // which asks the parent for the Application only when the store is first built.
        TicketSinglePresenter_MembersInjector.injectSystemMessagesStore(
                instance, providesSystemMessagesStoreProvider.get());
        TicketSinglePresenter_MembersInjector.injectSelectTechnicianForChat(
                instance,
                Preconditions.checkNotNull(
                        projectComponent.provideSelectTechnicianForChat(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private TicketSingleScope.Module module;

        private ProjectComponent projectComponent;

        private Builder() {
        }

        public Builder module(TicketSingleScope.Module module) {
            // A null argument fails right away here, not later at build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder projectComponent(ProjectComponent projectComponent) {
            this.projectComponent = Preconditions.checkNotNull(projectComponent);
            return this;
        }

        public TicketSingleScope.Component build() {
            // When no module was supplied, a fresh no-argument module is used, so the store's
            // factory always has one.
            if (module == null) {
                this.module = new TicketSingleScope.Module();
            }
            // The parent is mandatory: build() throws IllegalStateException if
            // projectComponent(...) was never called.
            Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
            return new DaggerTicketSingleScope_Component(module, projectComponent);
        }
    }

    /**
     * Adapts the parent's application() method to a Provider, resolving and null-checking the
     * Application anew on each get().
     */
    private static class ru_veltania_mytech_ProjectComponent_application
            implements Provider<Application> {
        private final ProjectComponent projectComponent;

        ru_veltania_mytech_ProjectComponent_application(ProjectComponent projectComponent) {
            this.projectComponent = projectComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    projectComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
