package ru.veltania.mytech.ui.screen.chat.messages

/**
 * Supplies texts for hire, reject, accept, decline and complete chat system events.
 */
interface SystemMessagesStore {

    val hireMessage: String

    val rejectMessage: String

    val acceptedMessage: String

    val declineMessage: String

    val completeMessage: String
}
