/*
 * Moshi adapter for MessageStatus: any incoming string reads as Sending, and any status writes as
 * "SENDING".
 */
package com.fensanix.sdk.di.modules

import messages.MessageStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class MessageStatusJsonAdapter {

    @FromJson
    fun fromJson(status: String): MessageStatus = MessageStatus.Sending

    @ToJson
    fun toJson(status: MessageStatus): String = "SENDING"
}
