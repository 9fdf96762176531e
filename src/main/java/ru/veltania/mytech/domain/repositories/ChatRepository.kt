/*
 * Contract for the total unread chat message count, given a set of dialog ids that defaults to
 * empty.
 */
package ru.veltania.mytech.domain.repositories

import io.reactivex.Observable

interface ChatRepository {

    fun getTotalUnreadMessagesCount(dialogsIds: Set<String> = emptySet()): Observable<Int>

}
