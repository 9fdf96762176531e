/*
 * Wraps QuickBlox REST, chat, content, user and push calls as RxJava Flowables. Each Flowable
 * turns one async callback into stream events: success goes to onNext and failure to onError, and
 * the callbacks written here never call onComplete. getChatDialogById fetches a dialog, joins it
 * and stores it in the shared chatDialog field. sendMessage, getIncomingMessages and getDialog all
 * read that field, so getChatDialogById must have emitted first. sentPush builds a JSON payload
 * from ChatInfo and sends a push event without reporting the outcome to its caller.
 */
package ru.veltania.mytech.data.repositories.chat

import android.os.Bundle

import com.quickblox.chat.QBChatService
import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.exception.QBChatException
import com.quickblox.chat.listeners.QBChatDialogMessageListener
import com.quickblox.chat.model.QBAttachment
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.chat.request.QBMessageGetBuilder
import com.quickblox.content.QBContent
import com.quickblox.content.model.QBFile
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.QBProgressCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.core.helper.StringifyArrayList
import com.quickblox.messages.QBPushNotifications
import com.quickblox.messages.model.QBEnvironment
import com.quickblox.messages.model.QBEvent
import com.quickblox.messages.model.QBNotificationType
import com.quickblox.messages.model.QBPushType
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter

import java.io.File
import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject
import org.jivesoftware.smackx.muc.DiscussionHistory

import ru.veltania.mytech.domain.entity.ChatInfo
import ru.veltania.mytech.domain.repositories.ChatDialogRepository
import ru.veltania.mytech.quickblox.SystemMessage

import timber.log.Timber

class ChatDialogRepositoryImpl : ChatDialogRepository {

    /**
     * Keys under which sentPush puts each value in the push JSON; code that reads these pushes
     * must use the same strings.
     */
    companion object {
        const val PUSH_SENDER_CHAT_ID = "data.senderId"
        const val PUSH_MESSAGE = "data.message"
        const val PUSH_USER_ID = "data.userId"
        const val PUSH_USER_NAME = "data.userName"
        const val PUSH_THECH_STATUS = "data.techStatus"
        const val PUSH_TICKET_ID = "data.ticketId"
        const val PUSH_CHAT_ID = "data.chatId"
        const val PUSH_DATA_TYPE = "data.type"
        const val PUSH_TICKET_STATUS = "data.ticketStatus"
        const val PUSH_SYSTEM_MESSAGE = "data.systemMessage"
    }

    /**
     * Assigned only in getChatDialogById's success callback. sendMessage, getIncomingMessages and
     * getDialog throw UninitializedPropertyAccessException if they run before that assignment.
     */
    private lateinit var chatDialog: QBChatDialog

    override fun joinTo(dialog: QBChatDialog) {}

    override fun getChatDialogById(id: String): Flowable<QBChatDialog> {

        // Emits at most one dialog, and only after both the REST fetch and the room join succeed;
        // if either step fails, the stream ends with that exception. The lambda runs on every
        // subscription, so each subscriber fetches and joins again and overwrites chatDialog.
        return Flowable.create({ emitter ->
            QBRestChatService.getChatDialogById(id).performAsync(object: QBEntityCallback<QBChatDialog> {
                override fun onError(p0: QBResponseException?) {
                    emitter.onError(p0!!)
                }

                override fun onSuccess(newChatDialog: QBChatDialog?, p1: Bundle?) {
                    // Stored before the join so that later calls and the join callback work on
                    // this same instance.
                    chatDialog = newChatDialog!!
                    chatDialog.initForChat(QBChatService.getInstance())

                    chatDialog.join(DiscussionHistory(), object : QBEntityCallback<Unit>{
                        override fun onError(p0: QBResponseException?) {
                            emitter.onError(p0!!)
                        }

                        override fun onSuccess(p0: Unit?, p1: Bundle?) {
                            chatDialog.initForChat(QBChatService.getInstance())
                            emitter.onNext(chatDialog)
                        }

                    })
                }
            })

        }, BackpressureStrategy.BUFFER)

    }

    override fun sendMessage(message: QBChatMessage): Flowable<QBChatMessage> {

        return Flowable.create({emitter -> run {
            // Joins first only when the stored dialog is not yet joined. Both branches then use
            // the private sendMessage, so the actual send is the same either way.
            if (chatDialog.isJoined) {

                sendMessage(message, emitter)

            } else {
                chatDialog.join(DiscussionHistory(), object : QBEntityCallback<Unit> {

                    override fun onSuccess(p0: Unit?, p1: Bundle?) {

                        sendMessage(message, emitter)

                    }

                    override fun onError(p0: QBResponseException?) {
                        emitter.onError(p0!!)
                    }

                })
            }
        }}, BackpressureStrategy.BUFFER)

    }

    /**
     * Uploads the file, then puts an attachment carrying the uploaded file's server id on the
     * given message and emits that same, now modified, message object. Nothing is sent to the
     * dialog here; sending is left to the caller.
     */
    override fun uploadFile(file: File, chatMessage: QBChatMessage, chatDialog: QBChatDialog): Flowable<QBChatMessage> {

        return Flowable.create( {emitter ->

            QBContent.uploadFileTask(file, false, "", object: QBProgressCallback{
                override fun onProgressUpdate(p0: Int) {

                }
            }).performAsync(object: QBEntityCallback<QBFile> {
                override fun onSuccess(file: QBFile, p1: Bundle?) {

                    val attachment = QBAttachment("")
                    attachment.id = file.id.toString()
                    chatMessage.addAttachment(attachment)

                    emitter.onNext(chatMessage)

                }

                override fun onError(p0: QBResponseException) {
                    emitter.onError(p0)
                }

            })
        }, BackpressureStrategy.BUFFER)

    }

    /**
     * Requests one page of at most 50 messages, newest first by date_sent, and skipPagination is
     * the offset. For example, 0 returns the newest 50 messages and 50 returns messages 51 to 100.
     * The page is delivered through QuickbloxRxAdapter.
     */
    override fun loadMessagesFor(chatDialog: QBChatDialog, skipPagination: Int): Flowable<ArrayList<QBChatMessage>> {

        return Flowable.create({emitter ->

            val builder: QBMessageGetBuilder = QBMessageGetBuilder()
            builder.setLimit(50)
            builder.setSkip(skipPagination)
            builder.sortDesc("date_sent")

            val adapter = QuickbloxRxAdapter(emitter)

            QBRestChatService.getDialogMessages(chatDialog, builder).performAsync(adapter)

        }, BackpressureStrategy.BUFFER)

    }

    /**
     * Looks up a single user by external id and delivers the result through QuickbloxRxAdapter.
     */
    override fun getUserByExternalID(externalId: String): Flowable<QBUser> {

        return  Flowable.create({emitter ->

            val adapter = QuickbloxRxAdapter(emitter)
            QBUsers.getUserByExternalId(externalId).performAsync(adapter)

        }, BackpressureStrategy.BUFFER)

    }

    /**
     * Streams every message that arrives on the stored dialog while the subscription lasts. A
     * processError callback ends the stream with the chat exception.
     */
    override fun getIncomingMessages(dialogId: String): Flowable<QBChatMessage> {

        return Flowable.create({ emitter ->

            val dialog = chatDialog
            val listener = object : QBChatDialogMessageListener {

                override fun processMessage(p0: String?, p1: QBChatMessage, p2: Int?) {

                    emitter.onNext(p1)

                }

                override fun processError(p0: String?, p1: QBChatException, p2: QBChatMessage?, p3: Int?) {

                    emitter.onError(p1)

                }

            }
            dialog.addMessageListener(listener)
            // Runs when the subscriber disposes or the stream terminates, so the dialog does not
            // keep a listener that points at a finished emitter.
            emitter.setCancellable { dialog.removeMessageListener(listener) }

        }, BackpressureStrategy.BUFFER)

    }

    @Throws(JSONException::class)
    override fun sentPush(textMessage: String, chatInfo: ChatInfo, systemMessage: SystemMessage?) {

        val recipientId = chatInfo.addresseeChatId
        val ticketId = chatInfo.ticket.id().toString()

        val qbPushType = QBPushType.GCM

        val qbPushMassage = JSONObject()

        qbPushMassage.put(PUSH_CHAT_ID, chatInfo.chatID)
        qbPushMassage.put(PUSH_SENDER_CHAT_ID, chatInfo.senderChatId)
        qbPushMassage.put(PUSH_TICKET_ID, ticketId)
        qbPushMassage.put(PUSH_TICKET_STATUS, chatInfo.ticket.status())
        qbPushMassage.put(PUSH_USER_NAME, chatInfo.senderName)
        qbPushMassage.put(PUSH_MESSAGE, textMessage)
        qbPushMassage.put(PUSH_THECH_STATUS, chatInfo.techStatus)
        qbPushMassage.put(PUSH_USER_ID, chatInfo.senderId)

        if (systemMessage != null) qbPushMassage.put(PUSH_SYSTEM_MESSAGE, systemMessage.key)

        val idArray = StringifyArrayList<Int>()
        idArray.add(recipientId)

        val qbPushNotification = QBEvent()
        qbPushNotification.setUserIds(idArray)
        qbPushNotification.environment = QBEnvironment.PRODUCTION
        qbPushNotification.notificationType = QBNotificationType.PUSH
        qbPushNotification.pushType = qbPushType
        qbPushNotification.message = qbPushMassage.toString()

        // Fire-and-forget: success is ignored and errors go only to Timber, so the caller cannot
        // tell whether the push was delivered.
        QBPushNotifications.createEvent(qbPushNotification).performAsync(object : QBEntityCallback<QBEvent> {
            override fun onSuccess(p0: QBEvent?, p1: Bundle?) {

            }

            override fun onError(p0: QBResponseException?) {

                Timber.e(p0)

            }

        })


    }

    /**
     * Returns the field directly, so it throws if getChatDialogById has not yet succeeded.
     */
    override fun getDialog(): QBChatDialog {
        return chatDialog
    }

    /**
     * Shared send path for both branches of the public sendMessage. It re-initialises the stored
     * dialog for chat and marks the message to be kept in server history. On success it emits the
     * same message object.
     */
    private fun sendMessage(message: QBChatMessage, emitter: FlowableEmitter<QBChatMessage>) {
        chatDialog.initForChat(QBChatService.getInstance())

        message.isSaveToHistory = true

        chatDialog.sendMessage(message, object : QBEntityCallback<Void>{
            override fun onSuccess(v: Void?, bundle: Bundle) {
                emitter.onNext(message)
            }

            override fun onError(e: QBResponseException) {
                // tryOnError does not forward the error to RxJava's global handler when the
                // emitter is already cancelled or terminated.
                emitter.tryOnError(e)
            }
        })

    }

}
