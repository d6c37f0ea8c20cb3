package com.fensanix.sdk.di.modules

import messages.ChatState
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Every incoming status is read as Sending, and every state is written as "SENDING".
 */
class MessageStatusJsonAdapter {

    @FromJson
    fun fromJson(status: String): ChatState = ChatState.Sending

    @ToJson
    fun toJson(status: ChatState): String = "SENDING"
}
