/*
 * Maps a chat-bot entity to its DTO and fills missing text with empty strings.
 */
package com.rennonor.data.model.entity.chat_bot

import com.rennonor.data.model.remote.chat_bot.ChatBotItemDTO

fun ChatBotItemEntity.toChatBotItemDto(): ChatBotItemDTO {
    // isActive is true only for a positive value, so null or 0 gives false.
    return ChatBotItemDTO(
        id = this.id,
        tag = this.tag ?: "",
        answer = this.answer ?: "",
        isActive = this.isActive != null && this.isActive > 0
    )
}
