/*
 * Lists the domain-layer objects a dependency graph hands to its consumers: use cases for
 * promotions, reviews, news and chat, plus the chat dialog repository. Each method takes no
 * arguments and returns an object of the named type, and DomainModule supplies a binding for every
 * one of these types.
 */
package ru.veltania.mytech.domain;

import ru.veltania.mytech.domain.interactors.chat.messages.get.history.GetHistoryMessages;
import ru.veltania.mytech.domain.interactors.chat.messages.get.incoming.GetIncomingMessages;
import ru.veltania.mytech.domain.interactors.chat.messages.send.SendMessage;
import ru.veltania.mytech.domain.interactors.chat.messages.unread.GetCountOfUnreadMessages;
import ru.veltania.mytech.domain.interactors.chat.promotion.ChatUseCase;
import ru.veltania.mytech.domain.interactors.chat.sesssion.create.CreateSession;
import ru.veltania.mytech.domain.interactors.chat.technician.SelectTechnicianForChat;
import ru.veltania.mytech.domain.interactors.news.GetNewsUseCase;
import ru.veltania.mytech.domain.interactors.promotion.UpdateDialogUseCase;
import ru.veltania.mytech.domain.interactors.reviews.PostReviewUseCase;
import ru.veltania.mytech.domain.repositories.ChatDialogRepository;

public interface DomainDependencies {
    UpdateDialogUseCase updateDialogUseCase();

    PostReviewUseCase postReviewUseCase();

    GetNewsUseCase getNewsUseCase();

    ChatUseCase chatUseCase();

    CreateSession provideCreateSessionUseCase();

    GetCountOfUnreadMessages provideGetCountOfUnreadMessagesUse();

    SendMessage provideSendMessage();

    GetHistoryMessages provideGetMessages();

    /**
     * The only repository exposed here, so callers get the same application-scoped
     * ChatDialogRepository instance that the send, history and incoming-message use cases were
     * built with.
     */
    ChatDialogRepository provideChatDialogRepository();

    GetIncomingMessages provideGetIncomingMessagesUseCase();

    SelectTechnicianForChat provideSelectTechnicianForChat();
}
