/*
 * Builds each system message text from an Android string resource with a fixed marker in front,
 * looking the resource up again on every property read.
 */
package ru.veltania.mytech.ui.screen.chat.messages

import android.content.Context
import androidx.annotation.StringRes
import ru.veltania.mytech.R

class SystemMessagesStoreImpl(
    private val context: Context
) : SystemMessagesStore {

    override val hireMessage: String
        get() = getString(R.string.system_message_hire_chat)
    override val rejectMessage: String
        get() = getString(R.string.chat_menu_reject)
    override val acceptedMessage: String
        get() = getString(R.string.system_message_offer_chat)
    override val declineMessage: String
        get() = getString(R.string.system_message_decline_chat)
    override val completeMessage: String
        get() = getString(R.string.system_message_complete_chat)

    /**
     * Concatenates PREFIX and then the resource text; for a resource reading "Done" the result is
     * "SystemMessage: Done".
     */
    private fun getString(@StringRes stringId: Int): String = PREFIX + context.getString(stringId)

    companion object {
        const val PREFIX = "SystemMessage: "
    }
}
