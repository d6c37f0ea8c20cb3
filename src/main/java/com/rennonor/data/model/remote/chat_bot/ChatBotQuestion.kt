/*
 * Holds one chat bot question with its id and timestamp.
 */
package com.rennonor.data.model.remote.chat_bot

import org.joda.time.DateTime

data class ChatBotQuestion(
    val id: Int,
    val question: String,
    val date: DateTime
)
