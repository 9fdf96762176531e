/*
 * Classifies chat messages as sender or addressee UI messages by comparing each sender id with the
 * ids held in ChatInfo.
 */
package ru.veltania.mytech.ui.screen.chat.mapper

import com.quickblox.chat.model.QBChatMessage
import ru.veltania.mytech.domain.entity.ChatInfo
import ru.veltania.mytech.ui.screen.chat.models.AddresseeMessage
import ru.veltania.mytech.ui.screen.chat.models.SenderMessage
import ru.veltania.mytech.ui.screen.chat.models.UiMessage

class UiMessageMapperImpl : UiMessageMapper {

    /**
     * Reused buffer: map returns this same list, so a later call clears and refills any list
     * handed out earlier.
     */
    private val messages = arrayListOf<UiMessage>()

    override fun map(chatMessages: ChatInfo): List<UiMessage> {
        messages.clear()

        for (message in chatMessages.messages) {
            divide(message, chatMessages)
        }
        return messages
    }

    override fun map(message: QBChatMessage, chatMessages: ChatInfo): UiMessage {

        // Anything not from senderChatId counts as addressee here, unlike divide, which also
        // requires a match with addresseeChatId.
        return if (message.senderId == chatMessages.senderChatId) {
            SenderMessage(message)
        } else {
            AddresseeMessage(message)
        }
    }

    private fun divide(chatMessage: QBChatMessage, chatMessages: ChatInfo) {
        if (chatMessage.senderId == chatMessages.senderChatId) {
            messages.add(SenderMessage(chatMessage))
        }
        if (chatMessage.senderId == chatMessages.addresseeChatId) {
            messages.add(AddresseeMessage(chatMessage))
        }
    }
}
