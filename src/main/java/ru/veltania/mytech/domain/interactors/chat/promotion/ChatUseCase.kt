/*
 * Defines the chat contract as reactive streams: Observable for credentials, Flowable for messages
 * and dialogs, and Completable for marking messages read. Only the sign-in check returns a plain
 * value. Dialog IDs are strings, except for system messages and dialog details, which take an Int.
 */
package ru.veltania.mytech.domain.interactors.chat.promotion

import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBChatMessage

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable

import ru.veltania.mytech.data.rest.response.GetChatCredentialsResponse
import ru.veltania.mytech.quickblox.SystemMessage

interface ChatUseCase {
    fun getCredentials(): Observable<GetChatCredentialsResponse>

    fun sendMessage(message: String, dialogId: String): Flowable<QBChatMessage>

    fun sendSystemMessage(systemMessage: SystemMessage, dialogId: Int): Flowable<QBChatMessage>

    fun loadMessages(dialogId: String): Flowable<List<QBChatMessage>>

    fun markMessagesAsRead(dialogId: String): Completable

    fun subscribeOnIncomingMessages(dialogId: String): Flowable<QBChatMessage>

    fun subscribeOnGlobalIncomingMessages(): Flowable<QBChatMessage>

    fun loadDialogDetails(dialogId: Int): Flowable<QBChatDialog>

    fun checkSignIn(): Boolean
}
