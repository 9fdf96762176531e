/*
 * Wraps callback-based chat REST and messaging calls into RxJava Flowable and Completable sources,
 * and each request starts only when its source is subscribed. Each request runs asynchronously
 * through a QBEntityCallback. On success the callback forwards the result with onNext or
 * onComplete, and on failure it forwards the exception with tryOnError. sendMessage chains
 * getDialogById into the send, so the dialog is fetched and initialised for chat before the
 * message goes out.
 */
package ru.veltania.mytech.quickblox

import android.os.Bundle
import com.quickblox.chat.QBChatService
import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.chat.request.QBMessageGetBuilder
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import timber.log.Timber

object QbChatServiceHelper {

    fun onGlobalIncomingMessage(): Flowable<QBChatMessage> {
        return Flowable.create({
            // Nothing is emitted yet

        }, BackpressureStrategy.BUFFER)
    }


    fun onIncomingMessage(dialog: QBChatDialog): Flowable<QBChatMessage> {
        return Flowable.create({
            // Nothing is emitted yet
        }, BackpressureStrategy.BUFFER)
    }


    fun markMessageAsRead(dialogId: String): Completable {
        // Completing the emitter with no value is the only success signal, because the REST call
        // returns no payload to pass on.
        return Completable.create { emitter ->
            QBRestChatService.markMessagesAsRead(dialogId, null).performAsync(
                object : QBEntityCallback<Void> {
                    override fun onSuccess(aVoid: Void?, bundle: Bundle?) {
                        Timber.d("marked Messages as read to dialogs id $dialogId")
                        emitter.onComplete()
                    }

                    override fun onError(e: QBResponseException?) {
                        Timber.e(e)
                        // The emitter cannot take a null Throwable, so a missing exception is
                        // replaced by a RuntimeException. tryOnError drops the error instead of
                        // raising it globally if the subscriber has already been disposed.
                        emitter.tryOnError(e ?: RuntimeException("Marking messages as read failed"))
                    }
                })
        }
    }

    fun sendMessage(message: QBChatMessage): Flowable<QBChatMessage> {
        val dialogId = message.dialogId
        // flatMap runs the send once for each dialog that getDialogById emits, so the message is
        // only sent after its dialog has been fetched by the message's dialogId.
        return getDialogById(dialogId).flatMap { dialog: QBChatDialog ->
            Flowable.create<QBChatMessage>({ e ->
                dialog.apply {
                    // The fetched dialog is bound to the QBChatService singleton before any
                    // delivery or send call is made on it.
                    initForChat(QBChatService.getInstance())
                }
                // This flag is set before sending so that the server stores the message in the
                // dialog's history, which loadDialogHistory reads back.
                message.isSaveToHistory = true
                dialog.deliverMessage(message)

                dialog.sendMessage(message, object : QBEntityCallback<Void> {
                    override fun onSuccess(v: Void?, p1: Bundle) {
                        // The same message object that was passed in is emitted on success, so
                        // subscribers receive exactly what they sent.
                        e.onNext(message)
                    }

                    override fun onError(exception: QBResponseException) {
                        e.tryOnError(exception)
                    }
                })
            }, BackpressureStrategy.BUFFER)
        }

    }

    fun sendSystemMessage(message: QBChatMessage): Flowable<QBChatMessage> {
        return Flowable.create({ e ->
            message.isSaveToHistory = true
            val chatService = QBChatService.getInstance()
            // System messages go through the chat service's system messages manager rather than
            // through a dialog, so no dialog lookup happens here.
            chatService.systemMessagesManager.sendSystemMessage(message,
                object : QBEntityCallback<Void> {
                    override fun onSuccess(v: Void?, param: Bundle) {
                        Timber.d(message.toString())
                        Timber.d(param.toString())
                        e.onNext(message)
                    }

                    override fun onError(exception: QBResponseException) {
                        Timber.e(exception)
                        e.tryOnError(exception)
                    }
                })
        }, BackpressureStrategy.BUFFER)
    }


    fun getDialogById(dialogId: String): Flowable<QBChatDialog> {
        // Emits the dialog fetched over REST by its id. sendMessage depends on this to get a
        // dialog it can initialise for chat.
        return Flowable.create({ e ->
            QBRestChatService.getChatDialogById(dialogId)
                .performAsync(object : QBEntityCallback<QBChatDialog> {
                    override fun onSuccess(dialog: QBChatDialog, params: Bundle) {
                        e.onNext(dialog)
                    }

                    override fun onError(responseException: QBResponseException) {
                        e.tryOnError(responseException)
                    }

                })
        }, BackpressureStrategy.BUFFER)
    }


    /**
     * The default limit is 50 * 1000 = 50000, so without an argument a single request asks for up
     * to 50000 messages.
     */
    fun loadDialogHistory(dialogId: String, limit: Int = 50 * 1000): Flowable<List<QBChatMessage>> {
        return Flowable.create({ e ->
            val dialog = QBChatDialog(dialogId)
            val messageGetBuilder = QBMessageGetBuilder()
            messageGetBuilder.limit = limit
            QBRestChatService.getDialogMessages(dialog, messageGetBuilder)
                .performAsync(object : QBEntityCallback<java.util.ArrayList<QBChatMessage>> {
                    override fun onSuccess(qbChatMessages: java.util.ArrayList<QBChatMessage>, bundle: Bundle) {
                        // The whole list arrives as a single onNext item, not one item per
                        // message.
                        e.onNext(qbChatMessages)
                    }

                    override fun onError(e0: QBResponseException) {
                        e.tryOnError(e0)
                    }
                })
        }, BackpressureStrategy.BUFFER)
    }
}
