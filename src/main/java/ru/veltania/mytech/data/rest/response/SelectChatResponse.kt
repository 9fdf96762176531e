package ru.veltania.mytech.data.rest.response

import com.google.gson.annotations.SerializedName

data class SelectChatResponse(
    @SerializedName("jabber_id")
    val chatId: String
)
