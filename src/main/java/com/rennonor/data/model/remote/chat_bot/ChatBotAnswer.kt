/*
 * Holds one chat bot reply with its question text and timestamp.
 */
package com.rennonor.data.model.remote.chat_bot

import org.joda.time.DateTime

data class ChatBotAnswer(
    val id: Int,
    val question: String,
    val answer: String,
    val date: DateTime
)
