package ru.veltania.mytech.ui.screen.chat.models

import com.quickblox.chat.model.QBChatMessage

/**
 * @see SenderMessage
 * @see AddresseeMessage
 */
interface UiMessage {

    /**
     * SenderMessage and AddresseeMessage are the two types ChatAdapter has delegates for.
     */
    val message: QBChatMessage
}
