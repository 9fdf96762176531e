/*
 * Contract for a callable that turns a user, chat id, pagination offset and ticket into a stream
 * of chat info.
 */
package ru.veltania.mytech.domain.interactors.chat.messages.get.history

import io.reactivex.Flowable
import ru.veltania.mytech.data.model.ticket.Ticket
import ru.veltania.mytech.data.model.user.User
import ru.veltania.mytech.domain.entity.ChatInfo

interface GetHistoryMessages {
    /**
     * Callers may omit skipPagination, which then starts from offset 0.
     */
    operator fun invoke(
        user: User,
        chatId: String,
        skipPagination: Int = 0,
        ticket: Ticket
    ): Flowable<ChatInfo>
}
