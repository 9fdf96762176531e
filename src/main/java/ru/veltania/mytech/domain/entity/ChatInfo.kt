package ru.veltania.mytech.domain.entity

import com.quickblox.chat.model.QBChatMessage

import ru.veltania.mytech.data.model.ticket.Ticket

data class ChatInfo(
    val chatID: String,
    val addresseeChatId: Int,
    val senderChatId: Int,
    val messages: ArrayList<QBChatMessage>,
    val ticket: Ticket,
    val techStatus: String,
    val senderName: String,
    val senderId: Int
)
