package com.rennonor.data.model.entity.chat_bot

import org.joda.time.DateTime

/**
 * Like ChatBotItemEntity plus a nullable date, with no SerializedName keys.
 */
class ChatBotItemHistoryEntity(
        val id: Int,
        val tag: String?,
        val answer: String?,
        val isActive: Int?,
        val date: DateTime?
)
