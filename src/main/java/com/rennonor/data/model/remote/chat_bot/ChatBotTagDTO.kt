/*
 * Holds a chat bot tag's id and text; open, so it can be subclassed.
 */
package com.rennonor.data.model.remote.chat_bot

open class ChatBotTagDTO(
    val id: Int,
    val tagText: String
)
