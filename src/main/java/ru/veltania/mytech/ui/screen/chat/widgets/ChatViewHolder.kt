/*
 * Binds one chat message into a row by writing its body into the user_message_text TextView.
 */
package ru.veltania.mytech.ui.screen.chat.widgets

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quickblox.chat.model.QBChatMessage
import ru.veltania.mytech.R

class ChatViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        messageViewModel: QBChatMessage
    ) {
        // Looked up on every bind, not cached.
        val messageTextView: TextView = itemView.findViewById(R.id.user_message_text)

        messageTextView.text = messageViewModel.body
    }
}
