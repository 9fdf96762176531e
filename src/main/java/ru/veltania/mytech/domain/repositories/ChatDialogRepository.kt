/*
 * Contract for chat dialog work: sending and uploading messages, finding users by external id,
 * joining and fetching dialogs, streaming incoming messages, paging history and sending pushes.
 * Most results come back as Flowables, while joinTo, getDialog and sentPush return directly with
 * no stream.
 */
package ru.veltania.mytech.domain.repositories

import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.users.model.QBUser

import io.reactivex.Flowable

import java.io.File
import java.util.ArrayList

import org.json.JSONException

import ru.veltania.mytech.domain.entity.ChatInfo
import ru.veltania.mytech.quickblox.SystemMessage

interface ChatDialogRepository {

    fun sendMessage(message: QBChatMessage): Flowable<QBChatMessage>

    fun uploadFile(file: File, chatMessage: QBChatMessage, chatDialog: QBChatDialog): Flowable<QBChatMessage>

    fun getUserByExternalID(externalId: String): Flowable<QBUser>

    fun joinTo(dialog: QBChatDialog)

    fun getChatDialogById(id: String): Flowable<QBChatDialog>

    fun getDialog(): QBChatDialog

    fun getIncomingMessages(dialogId: String): Flowable<QBChatMessage>

    fun loadMessagesFor(chatDialog: QBChatDialog, skipPagination: Int): Flowable<ArrayList<QBChatMessage>>

    /**
     * Implementations may throw JSONException while building the push; systemMessage is optional
     * and defaults to null.
     */
    @Throws(JSONException::class)
    fun sentPush(textMessage: String, chatInfo: ChatInfo, systemMessage: SystemMessage? = null)
}
