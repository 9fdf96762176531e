/*
 * Contract for sending either text, optionally tagged with a system message, or a file into the
 * chat described by a chat info object.
 */
package ru.veltania.mytech.domain.interactors.chat.messages.send

import com.quickblox.chat.model.QBChatMessage
import io.reactivex.Flowable
import java.io.File
import ru.veltania.mytech.domain.entity.ChatInfo
import ru.veltania.mytech.quickblox.SystemMessage

interface SendMessage {
    operator fun invoke(text: String, chatInfo: ChatInfo, systemMessage: SystemMessage?): Flowable<QBChatMessage>
    operator fun invoke(file: File, chatInfo: ChatInfo): Flowable<QBChatMessage>
}
