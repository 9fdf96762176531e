/*
 * Sends chat messages through the dialog repository and triggers a push after each emitted send.
 * Both paths build the message from the repository's current dialog, so that dialog must be set
 * before either call, while chatInfo only feeds the push. Text is sent directly, whereas a file is
 * uploaded first and its message is sent once per upload emission.
 */
package ru.veltania.mytech.domain.interactors.chat.messages.send

import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBChatMessage
import io.reactivex.Flowable
import java.io.File
import java.util.Calendar
import ru.veltania.mytech.domain.entity.ChatInfo
import ru.veltania.mytech.domain.repositories.ChatDialogRepository
import ru.veltania.mytech.quickblox.SystemMessage

class SendMessageUseCase(private val chatDialogRepository: ChatDialogRepository) : SendMessage {
    override operator fun invoke(
        text: String,
        chatInfo: ChatInfo,
        systemMessage: SystemMessage?
    ): Flowable<QBChatMessage> {
        // The message is built when invoke runs, not on subscription, so its timestamp is the call
        // time.
        val chatMessage = getChatMessage(text, chatDialogRepository.getDialog())
        return chatDialogRepository.sendMessage(chatMessage)
            .doOnNext {
                // The push runs as a side effect for each emitted message and leaves the stream's
                // values unchanged.
                chatDialogRepository.sentPush(text, chatInfo, systemMessage)
            }
    }

    override operator fun invoke(file: File, chatInfo: ChatInfo): Flowable<QBChatMessage> {
        val dialog = chatDialogRepository.getDialog()
        val fileChatMessage = getFileChatMessage(file, dialog)
        // The same message instance goes to uploadFile and then to sendMessage, so anything the
        // upload sets on it travels with the send.
        return chatDialogRepository.uploadFile(file, fileChatMessage, dialog)
            .flatMap {
                chatDialogRepository.sendMessage(fileChatMessage)
                    .doOnNext {
                        // File pushes carry the fixed text "photo" and pass no system message.
                        chatDialogRepository.sentPush("photo", chatInfo)

                    }
            }

    }

    private fun getChatMessage(
        text: String,
        dialog: QBChatDialog
    ): QBChatMessage {
        val chatMessage = QBChatMessage()
        chatMessage.body = text
        chatMessage.dialogId = dialog.dialogId
        chatMessage.recipientId = dialog.recipientId
        chatMessage.senderId = dialog.userId
        val instance = Calendar.getInstance()
        chatMessage.dateSent = instance.timeInMillis
        // All dialog occupants are listed as delivered ids when the message is built.
        chatMessage.deliveredIds = dialog.occupants.toList()
        return chatMessage
    }

    private fun getFileChatMessage(
        file: File,
        dialog: QBChatDialog
    ): QBChatMessage {
        val chatMessage = QBChatMessage()
        // Unlike the text message, the file message asks to be saved to history and gets no body
        // here.
        chatMessage.setSaveToHistory(true)
        chatMessage.dialogId = dialog.dialogId
        chatMessage.recipientId = dialog.recipientId
        chatMessage.senderId = dialog.userId
        val instance = Calendar.getInstance()
        chatMessage.dateSent = instance.timeInMillis
        chatMessage.deliveredIds = dialog.occupants.toList()
        return chatMessage
    }

}
