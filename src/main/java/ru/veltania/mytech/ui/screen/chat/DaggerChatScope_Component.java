/*
 * Wires a ChatPresenter from a ProjectComponent and a ChatScope.Module. The builder requires the
 * ProjectComponent and creates a default module if none is given. Construction sets up two
 * providers: one wraps ProjectComponent.application(), and one builds the SystemMessagesStore at
 * most once for this component. Each inject call pulls every other dependency from
 * ProjectComponent afresh, checks it is not null and writes it into the presenter through the
 * static setters of ChatPresenter_MembersInjector, so that injector's own providers are not used
 * here.
 */
package ru.veltania.mytech.ui.screen.chat;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.ui.screen.chat.messages.SystemMessagesStore;

public final class DaggerChatScope_Component implements ChatScope.Component {
  /**
   * These two fields are not final because initialize assigns them; the constructor sets them
   * once.
   */
  private Provider<Application> applicationProvider;

  private Provider<SystemMessagesStore> provideSystemMessagesStoreProvider;

  private final ProjectComponent projectComponent;

  private DaggerChatScope_Component(
      ChatScope.Module moduleParam, ProjectComponent projectComponentParam) {
    this.projectComponent = projectComponentParam;
    initialize(moduleParam, projectComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. applicationProvider must exist before the store factory is created,
   * because the factory captures it. DoubleCheck caches the first store it builds, so every
   * presenter injected by this component shares one SystemMessagesStoreImpl.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ChatScope.Module moduleParam, final ProjectComponent projectComponentParam) {
    this.applicationProvider =
        new ru_veltania_mytech_ProjectComponent_application(projectComponentParam);
    this.provideSystemMessagesStoreProvider =
        DoubleCheck.provider(
            ChatScope_Module_ProvideSystemMessagesStoreFactory.create(
                moduleParam, applicationProvider));
  }

  @Override
  public void inject(ChatPresenter presenter) {
    injectChatPresenter(presenter);
  }

  /**
   * Every component method is null-checked at the call. A ProjectComponent that returns null
   * causes a NullPointerException with the given message, leaving the fields set before it in
   * place and the later ones unset. Names differ in two places: chatRepository() fills
   * chatRepositoryImpl, and galleryRepository() fills the photo repository field.
   */
  private ChatPresenter injectChatPresenter(ChatPresenter instance) {
    ChatPresenter_MembersInjector.injectCustomerTicketRepository(
        instance,
        Preconditions.checkNotNull(
            projectComponent.customerTicketRepository(),
            "Cannot return null from a non-@Nullable component method"));
    ChatPresenter_MembersInjector.injectTechnicianTicketRepository(
        instance,
        Preconditions.checkNotNull(
            projectComponent.technicianTicketRepository(),
            "Cannot return null from a non-@Nullable component method"));
    ChatPresenter_MembersInjector.injectUserController(
        instance,
        Preconditions.checkNotNull(
            projectComponent.userController(),
            "Cannot return null from a non-@Nullable component method"));
    ChatPresenter_MembersInjector.injectChatRepositoryImpl(
        instance,
        Preconditions.checkNotNull(
            projectComponent.chatRepository(),
            "Cannot return null from a non-@Nullable component method"));
    ChatPresenter_MembersInjector.injectChatUseCase(
        instance,
        Preconditions.checkNotNull(
            projectComponent.chatUseCase(),
            "Cannot return null from a non-@Nullable component method"));
    ChatPresenter_MembersInjector.injectSendMessage(
        instance,
        Preconditions.checkNotNull(
            projectComponent.provideSendMessage(),
            "Cannot return null from a non-@Nullable component method"));
    ChatPresenter_MembersInjector.injectGetMessages(
        instance,
        Preconditions.checkNotNull(
            projectComponent.provideGetMessages(),
            "Cannot return null from a non-@Nullable component method"));
    ChatPresenter_MembersInjector.injectGetIncomingMessages(
        instance,
        Preconditions.checkNotNull(
            projectComponent.provideGetIncomingMessagesUseCase(),
            "Cannot return null from a non-@Nullable component method"));
    ChatPresenter_MembersInjector.injectMPhotoRepository(
        instance,
        Preconditions.checkNotNull(
            projectComponent.galleryRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // This is the only dependency taken from this component's own scoped provider rather than from
    // ProjectComponent. The first call builds the store.
    ChatPresenter_MembersInjector.injectSystemMessagesStore(
        instance, provideSystemMessagesStoreProvider.get());
    ChatPresenter_MembersInjector.injectCreateSessionUseCase(
        instance,
        Preconditions.checkNotNull(
            projectComponent.provideCreateSessionUseCase(),
            "Cannot return null from a non-@Nullable component method"));
    ChatPresenter_MembersInjector.injectApplication(
        instance,
        Preconditions.checkNotNull(
            projectComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts the ProjectComponent method to a Provider, so the store factory asks for the
   * Application only when the store is first built.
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
          projectComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ChatScope.Module module;

    private ProjectComponent projectComponent;

    private Builder() {}

    /**
     * Passing null fails at once with a NullPointerException, not later in build.
     */
    public Builder module(ChatScope.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder projectComponent(ProjectComponent projectComponent) {
      this.projectComponent = Preconditions.checkNotNull(projectComponent);
      return this;
    }

    /**
     * A missing module is created with its no-argument constructor. A missing ProjectComponent
     * makes checkBuilderRequirement throw IllegalStateException, so projectComponent(...) must be
     * called before build().
     */
    public ChatScope.Component build() {
      if (module == null) {
        this.module = new ChatScope.Module();
      }
      Preconditions.checkBuilderRequirement(projectComponent, ProjectComponent.class);
      return new DaggerChatScope_Component(module, projectComponent);
    }
  }
}
