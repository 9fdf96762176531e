/*
 * Implements the chat operations as thin steps over ChatRepositoryImpl and the QuickBlox helper
 * objects. Sending a message first loads the dialog from the network. It then builds a
 * QBChatMessage from that dialog's IDs and occupants and hands it to the repository inside
 * flatMap, so nothing is sent until the dialog arrives. History, read marking, incoming-message
 * streams and the sign-in check are passed straight to the repository or helpers. No state is kept
 * here.
 */
package ru.veltania.mytech.domain.interactors.chat.promotion

import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBChatMessage

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable

import java.util.Calendar

import org.jivesoftware.smackx.muc.DiscussionHistory

import ru.veltania.mytech.ProjectApplication
import ru.veltania.mytech.data.repositories.chat.ChatRepositoryImpl
import ru.veltania.mytech.data.rest.response.GetChatCredentialsResponse
import ru.veltania.mytech.quickblox.QbAuthHelper
import ru.veltania.mytech.quickblox.QbChatServiceHelper
import ru.veltania.mytech.quickblox.SystemMessage

class ChatInteractor(
        private val chatRepository: ChatRepositoryImpl
) : ChatUseCase {

    override fun getCredentials(): Observable<GetChatCredentialsResponse> {
        return chatRepository.credentials
    }

    override fun sendMessage(message: String, dialogId: String): Flowable<QBChatMessage> {
        return chatRepository.loadDialogFromNetwork(dialogId)
                .flatMap { qbChatDialog ->
                    qbChatDialog.join(DiscussionHistory())
                    val chatMessage = QBChatMessage().apply {
                        setBody(message)
                        // The IDs come from the loaded dialog, not from the dialogId argument, so
                        // the message carries what the network returned.
                        this.dialogId = qbChatDialog.dialogId
                        recipientId = qbChatDialog.recipientId
                        senderId = qbChatDialog.userId
                        // The send time is in epoch milliseconds, taken when the dialog arrives
                        // rather than when sendMessage was called.
                        dateSent = Calendar.getInstance().timeInMillis
                        // Every occupant of the dialog is listed as a delivery target. A dialog
                        // with no occupants gives an empty list.
                        deliveredIds = qbChatDialog.occupants.toList()
                    }

                    chatRepository.sendMessage(chatMessage)
                }
    }

    /**
     * Follows the same flow as sendMessage, but the body comes from a string resource and no join
     * is done first. The Int ID is turned into text, so 42 becomes "42".
     */
    override fun sendSystemMessage(systemMessage: SystemMessage, dialogId: Int): Flowable<QBChatMessage> {
        return chatRepository.loadDialogFromNetwork(dialogId.toString())
                .flatMap { qbChatDialog ->

                    val chatMessage = QBChatMessage().apply {
                        // Resolves the chatText resource through the application component, so the
                        // body holds the resource's text rather than its number.
                        setBody(ProjectApplication.component().application().getString(systemMessage.chatText))

                        this.dialogId = qbChatDialog.dialogId
                        recipientId = qbChatDialog.recipientId
                        senderId = qbChatDialog.userId
                        dateSent = Calendar.getInstance().timeInMillis
                        deliveredIds = qbChatDialog.occupants.toList()
                    }

                    chatRepository.sendSystemMessage(chatMessage)
                }
    }

    override fun loadMessages(dialogId: String): Flowable<List<QBChatMessage>> {
        return chatRepository.loadChatMessagesByDialog(dialogId)
    }

    override fun markMessagesAsRead(dialogId: String): Completable {
        // Goes straight to the QuickBlox helper, skipping the repository.
        return QbChatServiceHelper.markMessageAsRead(dialogId)
    }

    override fun subscribeOnIncomingMessages(dialogId: String): Flowable<QBChatMessage> {
        // Subscribes to incoming messages only after the dialog has loaded. An error while loading
        // ends the stream before any message arrives.
        return chatRepository.loadDialogFromNetwork(dialogId)
                .flatMap { qbChatDialog -> QbChatServiceHelper.onIncomingMessage(qbChatDialog) }
    }

    override fun subscribeOnGlobalIncomingMessages(): Flowable<QBChatMessage> {
        return QbChatServiceHelper.onGlobalIncomingMessage()
    }

    override fun loadDialogDetails(dialogId: Int): Flowable<QBChatDialog> {
        return chatRepository.loadDialogFromNetwork(dialogId.toString())
    }

    override fun checkSignIn(): Boolean {
        // Answers synchronously, unlike every other operation here.
        return QbAuthHelper.checkSignIn()
    }
}
