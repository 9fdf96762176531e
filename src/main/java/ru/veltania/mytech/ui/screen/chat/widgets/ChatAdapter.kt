/*
 * Backs the chat list with a delegate adapter for sender and addressee rows that share one click
 * listener; each update builds a new list and notifies only the inserted positions.
 */
package ru.veltania.mytech.ui.screen.chat.widgets

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.veltania.mytech.ui.screen.chat.models.UiMessage

class ChatAdapter(
    dialogMessageClickListener: DialogMessageClickListener
) : ListDelegationAdapter<List<UiMessage>>() {

    init {
        delegatesManager
            .addDelegate(senderAdapterDelegate(dialogMessageClickListener))
            .addDelegate(addresseeAdapterDelegate(dialogMessageClickListener))
    }

    fun swapItems(items: List<UiMessage>) {
        this.items = ArrayList(items)
        // Signals insertion at 0 rather than a full change, so it matches the view only if the
        // adapter held nothing before.
        notifyItemRangeInserted(0, items.size)
    }

    fun addMessage(message: UiMessage) {
        val itemsList = items ?: emptyList()
        items = arrayListOf<UiMessage>().apply {
            addAll(itemsList)
            add(message)
        }
        notifyItemInserted(items.size - 1)
    }

    fun addMessagesOnTop(messages: List<UiMessage>) {
        val itemsList = items ?: emptyList()
        items = arrayListOf<UiMessage>().apply {
            addAll(messages)
            addAll(itemsList)
        }
        notifyItemRangeInserted(0, messages.size)
    }
}
