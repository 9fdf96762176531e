/*
 * Contract for resolving the signed-in profile to its chat user, streamed as a Flowable.
 */
package ru.veltania.mytech.domain.interactors.chat.user.get

import com.quickblox.users.model.QBUser

import io.reactivex.Flowable

interface GetCurrentUserChatId {
    operator fun invoke(): Flowable<QBUser>
}
