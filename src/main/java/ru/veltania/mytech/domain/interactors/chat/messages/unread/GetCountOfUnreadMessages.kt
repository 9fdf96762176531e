/*
 * Declares an invokable count of unread messages across several dialogs.
 */
package ru.veltania.mytech.domain.interactors.chat.messages.unread

import io.reactivex.Observable

interface GetCountOfUnreadMessages {
    operator fun invoke(dialogIDs: Set<String>): Observable<Int>
}
