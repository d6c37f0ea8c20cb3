/*
 * Holds a chat bot item; date defaults to construction time when omitted.
 */
package com.rennonor.data.model.remote.chat_bot

import org.joda.time.DateTime

data class ChatBotItemDTO(
    val id: Int,
    val tag: String? = null,
    val answer: String,
    val isActive: Boolean,
    val date: DateTime = DateTime.now()
)
