package ru.veltania.mytech.ui.screen.chat.models

import com.quickblox.chat.model.QBChatMessage

/**
 * Message that sent by another user.
 */
data class AddresseeMessage(
    override val message: QBChatMessage
) : UiMessage
