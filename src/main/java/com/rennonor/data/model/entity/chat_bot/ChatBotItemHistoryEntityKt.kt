/*
 * Maps a history entity to its DTO the same way as the plain chat-bot mapper, plus one date field.
 */
package com.rennonor.data.model.entity.chat_bot

import com.rennonor.data.model.remote.chat_bot.ChatBotItemHistoryDTO
import org.joda.time.DateTime

fun ChatBotItemHistoryEntity.toChatBotItemHistoryDto(): ChatBotItemHistoryDTO {
    // A null date becomes the current time at the moment of conversion.
    return ChatBotItemHistoryDTO(
        id = this.id,
        tag = this.tag ?: "",
        answer = this.answer ?: "",
        isActive = this.isActive != null && this.isActive > 0,
        date = this.date ?: DateTime.now()
    )
}
