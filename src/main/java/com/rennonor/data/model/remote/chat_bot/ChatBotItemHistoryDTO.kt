/*
 * Holds a stored chat bot item; isActive stays private to this class.
 */
package com.rennonor.data.model.remote.chat_bot

import org.joda.time.DateTime

class ChatBotItemHistoryDTO(
    val id: Int,
    val tag: String,
    val answer: String,
    private val isActive: Boolean,
    val date: DateTime
)
