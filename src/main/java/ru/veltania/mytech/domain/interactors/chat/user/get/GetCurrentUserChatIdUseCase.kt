/*
 * Resolves the current profile to its chat user in two steps: the profile from the profile
 * repository becomes a buffered Flowable, then its id, turned into a string, serves as the
 * external id for the chat user lookup.
 */
package ru.veltania.mytech.domain.interactors.chat.user.get

import com.quickblox.users.model.QBUser

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import ru.veltania.mytech.data.repositories.profile.ProfileRepository
import ru.veltania.mytech.domain.repositories.ChatDialogRepository

class GetCurrentUserChatIdUseCase(
    private val chatRepository: ChatDialogRepository,
    private val profileRepository: ProfileRepository
) : GetCurrentUserChatId {
    override fun invoke(): Flowable<QBUser> =
        profileRepository
            .getProfile()
            .toFlowable(BackpressureStrategy.BUFFER)
            .flatMap {
                // Because flatMap merges inner streams, each emitted profile starts its own lookup
                // and all resulting users flow into one stream.
                chatRepository.getUserByExternalID(it.id().toString())
            }
}
