package ru.veltania.mytech.ui.screen.chat.models

import com.quickblox.chat.model.QBChatMessage

/**
 * Message that sent by current user.
 */
data class SenderMessage(
    override val message: QBChatMessage
) : UiMessage
