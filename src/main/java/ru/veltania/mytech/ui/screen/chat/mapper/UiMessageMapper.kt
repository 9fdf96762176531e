/*
 * Declares turning a ChatInfo's messages, or one message checked against it, into UI messages.
 */
package ru.veltania.mytech.ui.screen.chat.mapper

import com.quickblox.chat.model.QBChatMessage
import ru.veltania.mytech.domain.entity.ChatInfo
import ru.veltania.mytech.ui.screen.chat.models.UiMessage

interface UiMessageMapper {

    fun map(chatMessages: ChatInfo): List<UiMessage>

    fun map(message: QBChatMessage, chatMessages: ChatInfo): UiMessage
}
