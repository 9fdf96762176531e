/*
 * Contract for a stream of chat messages arriving on a dialog given by id.
 */
package ru.veltania.mytech.domain.interactors.chat.messages.get.incoming

import com.quickblox.chat.model.QBChatMessage
import io.reactivex.Flowable

interface GetIncomingMessages {
    operator fun invoke(dialogId: String): Flowable<QBChatMessage>
}
