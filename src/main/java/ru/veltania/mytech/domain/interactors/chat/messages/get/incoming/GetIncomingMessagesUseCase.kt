/*
 * Implements the incoming-message contract by passing the dialog id straight to the dialog
 * repository and returning its stream without filtering or mapping.
 */
package ru.veltania.mytech.domain.interactors.chat.messages.get.incoming

import com.quickblox.chat.model.QBChatMessage
import io.reactivex.Flowable
import ru.veltania.mytech.domain.repositories.ChatDialogRepository

class GetIncomingMessagesUseCase(private val chatDialogRepository: ChatDialogRepository) :
    GetIncomingMessages {


    override operator fun invoke(dialogId: String): Flowable<QBChatMessage> {
        return chatDialogRepository.getIncomingMessages(dialogId)
    }
}
