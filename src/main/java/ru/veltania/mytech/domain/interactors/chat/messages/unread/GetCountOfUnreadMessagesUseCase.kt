/*
 * Counts unread messages by passing the whole set of dialog IDs to the chat repository and
 * returning its stream of totals unchanged.
 */
package ru.veltania.mytech.domain.interactors.chat.messages.unread

import io.reactivex.Observable

import ru.veltania.mytech.domain.repositories.ChatRepository

class GetCountOfUnreadMessagesUseCase(
    private val chatRepository: ChatRepository
) : GetCountOfUnreadMessages {
    override fun invoke(dialogIDs: Set<String>): Observable<Int> {
        return chatRepository.getTotalUnreadMessagesCount(dialogIDs)
    }
}
