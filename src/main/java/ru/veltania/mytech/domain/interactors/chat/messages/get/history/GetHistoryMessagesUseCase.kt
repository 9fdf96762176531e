/*
 * Builds chat info for a dialog in three chained steps: fetch the dialog by id, fetch the current
 * profile, then load a page of messages, each stage flat-mapped into the next. Every message batch
 * emitted by the last stage becomes one ChatInfo that pairs the addressee user with the current
 * profile. The offset, chat id, ticket and user are passed down as parameters, and the class keeps
 * no state of its own.
 */
package ru.veltania.mytech.domain.interactors.chat.messages.get.history

import com.quickblox.chat.model.QBChatDialog
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import ru.veltania.mytech.data.model.ticket.ChatStatus
import ru.veltania.mytech.data.model.ticket.Ticket
import ru.veltania.mytech.data.model.user.Technician
import ru.veltania.mytech.data.model.user.User
import ru.veltania.mytech.data.repositories.profile.ProfileRepository
import ru.veltania.mytech.domain.entity.ChatInfo
import ru.veltania.mytech.domain.repositories.ChatDialogRepository

class GetHistoryMessagesUseCase(
    private val chatDialogRepository: ChatDialogRepository,
    private val profileRepository: ProfileRepository
) : GetHistoryMessages {

    override operator fun invoke(
        user: User,
        chatId: String,
        skipPagination: Int,
        ticket: Ticket
    ): Flowable<ChatInfo> {
        return chatDialogRepository.getChatDialogById(chatId)
            .flatMap {
                loadProfile(it, skipPagination, chatId, ticket, user)
            }
    }

    private fun loadProfile(
        it: QBChatDialog,
        skipPagination: Int,
        chatId: String,
        ticket: Ticket,
        user: User
    ): Flowable<ChatInfo> {
        // The profile source is converted to a Flowable with a buffering strategy so it can be
        // flat-mapped into the dialog stream.
        return profileRepository.getProfile()
            .toFlowable(BackpressureStrategy.BUFFER)
            .flatMap { currentUser ->
                loadMessages(it, skipPagination, chatId, ticket, user, currentUser)
            }
    }

    private fun loadMessages(
        qbDialog: QBChatDialog,
        skipPagination: Int,
        chatId: String,
        ticket: Ticket,
        user: User,
        currentUser: User
    ): Flowable<ChatInfo> {
        return chatDialogRepository.loadMessagesFor(qbDialog, skipPagination)
            .map {
                // A technician with no status falls back to the IN_CURRENT id, and any other user
                // type gets an empty status.
                val userStatus = if (user is Technician) ((user as Technician).status() ?: ChatStatus.IN_CURRENT.id) else ""
                // Chat user ids are parsed to Int and name and id are unwrapped with !!, so a null
                // or non-numeric value throws inside map and reaches subscribers as a stream
                // error.
                ChatInfo(
                    chatID = chatId,
                    addresseeChatId = user.chatUserId()!!.toInt(),
                    senderChatId = currentUser.chatUserId()!!.toInt(),
                    messages = it,
                    ticket = ticket,
                    techStatus = userStatus,
                    senderName = currentUser.name()!!,
                    senderId = currentUser.id()!!
                )
            }
    }
}
