/*
 * Tells Dagger how to build the domain layer. @Binds methods map use-case interfaces onto
 * interactor or implementation classes, and static @Provides methods construct interactors and use
 * cases from repositories, preferences and the user controller. Every @Provides method carries
 * @ApplicationScope, so within one component each object is built once and then reused.
 * ChatDialogRepositoryImpl is itself scoped, so the send, history, incoming-message and
 * current-user-id use cases all share one instance. The reviews interactor picks its repository
 * from the user type at the moment it is first built.
 */
package ru.veltania.mytech.domain;

import android.app.Application;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.veltania.mytech.ApplicationScope;
import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.NewsRepository;
import ru.veltania.mytech.data.repositories.chat.ChatDialogRepositoryImpl;
import ru.veltania.mytech.data.repositories.chat.ChatRepositoryImpl;
import ru.veltania.mytech.data.repositories.reviews.CustomerReviewsRepository;
import ru.veltania.mytech.data.repositories.reviews.ReviewsRepository;
import ru.veltania.mytech.data.repositories.reviews.TechnicianReviewsRepository;
import ru.veltania.mytech.data.sp.ProjectPreferences;
import ru.veltania.mytech.domain.interactors.chat.messages.get.history.GetHistoryMessages;
import ru.veltania.mytech.domain.interactors.chat.messages.get.history.GetHistoryMessagesUseCase;
import ru.veltania.mytech.domain.interactors.chat.messages.get.incoming.GetIncomingMessages;
import ru.veltania.mytech.domain.interactors.chat.messages.get.incoming.GetIncomingMessagesUseCase;
import ru.veltania.mytech.domain.interactors.chat.messages.send.SendMessage;
import ru.veltania.mytech.domain.interactors.chat.messages.send.SendMessageUseCase;
import ru.veltania.mytech.domain.interactors.chat.messages.unread.GetCountOfUnreadMessages;
import ru.veltania.mytech.domain.interactors.chat.messages.unread.GetCountOfUnreadMessagesUseCase;
import ru.veltania.mytech.domain.interactors.chat.promotion.ChatInteractor;
import ru.veltania.mytech.domain.interactors.chat.promotion.ChatUseCase;
import ru.veltania.mytech.domain.interactors.chat.sesssion.create.CreateSession;
import ru.veltania.mytech.domain.interactors.chat.sesssion.create.CreateSessionUseCase;
import ru.veltania.mytech.domain.interactors.chat.technician.SelectTechnicianForChat;
import ru.veltania.mytech.domain.interactors.chat.technician.SelectTechnicianForChatUseCase;
import ru.veltania.mytech.domain.interactors.chat.user.get.GetCurrentUserChatId;
import ru.veltania.mytech.domain.interactors.chat.user.get.GetCurrentUserChatIdUseCase;
import ru.veltania.mytech.domain.interactors.news.GetNewsUseCase;
import ru.veltania.mytech.domain.interactors.news.NewsInteractor;
import ru.veltania.mytech.domain.interactors.promotion.PromotionInteractor;
import ru.veltania.mytech.domain.interactors.promotion.UpdateDialogUseCase;
import ru.veltania.mytech.domain.interactors.reviews.PostReviewUseCase;
import ru.veltania.mytech.domain.interactors.reviews.ReviewsInteractor;
import ru.veltania.mytech.domain.repositories.ChatDialogRepository;
import ru.veltania.mytech.domain.repositories.ChatRepository;
import ru.veltania.mytech.ui.common.user.controller.UserController;

@Module
public abstract class DomainModule {

    @Binds
    abstract PostReviewUseCase providePostReviewUseCase(ReviewsInteractor reviewsInteractor);

    @Binds
    abstract GetNewsUseCase provideGetNewsUseCase(NewsInteractor newsInteractor);

    @Binds
    abstract ChatUseCase provideChatUseCase(ChatInteractor chatInteractor);

    /**
     * GetCountOfUnreadMessages reaches ChatRepositoryImpl through this interface binding, while
     * chatInteractor and provideSession ask for the implementation type directly.
     */
    @Binds
    abstract ChatRepository provideChatRepository(ChatRepositoryImpl chatRepository);

    @Provides
    @ApplicationScope
    static UpdateDialogUseCase providePromotionInteractor(Application application,
                                                                ProjectPreferences projectPreferences) {
        return new PromotionInteractor(application, projectPreferences);
    }

    @Provides
    @ApplicationScope
    static ReviewsInteractor provideReviewsInteractor(TechnicianReviewsRepository technicianRepository,
                                                      CustomerReviewsRepository customerRepository,
                                                      UserController userController) {
        // Chooses the repository from the user type read once, when this scoped interactor is
        // first created, so a later change of user type does not rebuild it within the same
        // component. Both repositories are injected even though only one is kept: a TECHNICIAN
        // gets technicianRepository and a CUSTOMER gets customerRepository.
        ReviewsRepository repository;
        switch (userController.getUserType()) {
            case TECHNICIAN:
                repository = technicianRepository;
                break;
            case CUSTOMER:
                repository = customerRepository;
                break;
            case NOT_SPECIFIED:
                // An unspecified user type stops construction with IllegalArgumentException, which
                // reaches whoever first requests ReviewsInteractor or PostReviewUseCase.
                throw new IllegalArgumentException();
            default:
                // Any other constant leaves the repository null, and it is still passed to
                // ReviewsInteractor; Dagger's null check covers only the returned interactor, not
                // this argument.
                repository = null;
                break;
        }
        return new ReviewsInteractor(repository);
    }

    @Provides
    @ApplicationScope
    static NewsInteractor provideNewsInteractor(NewsRepository newsRepository) {
        return new NewsInteractor(newsRepository);
    }

    @Provides
    @ApplicationScope
    static ChatInteractor chatInteractor(ChatRepositoryImpl chatRepository) {
        return new ChatInteractor(chatRepository);
    }

    @Provides
    @ApplicationScope
    static CreateSession provideSession(ChatRepositoryImpl chatRepository) {
        return new CreateSessionUseCase(chatRepository);
    }


    @Provides
    @ApplicationScope
    static GetCountOfUnreadMessages provideGetCountOfUnreadMessages(ChatRepository chatRepository) {
        return new GetCountOfUnreadMessagesUseCase(chatRepository);
    }

    @Provides
    @ApplicationScope
    static ChatDialogRepository provideChatDialogRepository() {
        // Needs no dependencies, and as a scoped binding this single instance goes to every method
        // below that takes a ChatDialogRepository.
        return new ChatDialogRepositoryImpl();
    }

    @Provides
    @ApplicationScope
    static SendMessage provideSendMessage(ChatDialogRepository chatDialogRepository) {
        return new SendMessageUseCase(chatDialogRepository);
    }

    @Provides
    @ApplicationScope
    static GetHistoryMessages provideGetMessages(ChatDialogRepository chatRepository, UserController userController) {
        // The profile repository is fetched from the user controller once, when the use case is
        // built, and is not looked up again on later use.
        return new GetHistoryMessagesUseCase(chatRepository, userController.getProfileRepository());
    }

    @Provides
    @ApplicationScope
    static GetCurrentUserChatId provideGetCurrentUserChatId(ChatDialogRepository chatRepository, UserController userController) {
        // Built the same way as the history use case, from the shared dialog repository and the
        // profile repository that the user controller holds at creation time.
        return new GetCurrentUserChatIdUseCase(chatRepository, userController.getProfileRepository());
    }

    @Provides
    @ApplicationScope
    static GetIncomingMessages provideGetIncomingMessagesUseCase(ChatDialogRepository chatDialogRepository) {
        return new GetIncomingMessagesUseCase(chatDialogRepository);
    }

    @Provides
    @ApplicationScope
    static SelectTechnicianForChat provideSelectTechnicianForChat(CustomerTicketRepository customerTicketRepository) {
        return new SelectTechnicianForChatUseCase(customerTicketRepository);
    }
}
