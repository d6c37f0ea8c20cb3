/*
 * Converts a chat bot item to a history entity, storing isActive as 1 or 0.
 */
@file:JvmName("ChatBotItemDTOKt")

package com.rennonor.data.model.remote.chat_bot

import com.rennonor.data.model.entity.chat_bot.ChatBotItemHistoryEntity

fun ChatBotItemDTO.toChatBotItemHistoryEntity() =
    ChatBotItemHistoryEntity(id = id, tag = tag, answer = answer, isActive = if (isActive) 1 else 0, date = date)
