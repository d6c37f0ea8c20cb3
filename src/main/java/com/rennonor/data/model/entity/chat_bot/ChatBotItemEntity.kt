/*
 * Holds one chat-bot answer from JSON, with "title" read into tag.
 */
package com.rennonor.data.model.entity.chat_bot

import com.google.gson.annotations.SerializedName

/**
 * active stays a raw nullable Int.
 */
class ChatBotItemEntity(
    @SerializedName("id") val id: Int,

    @SerializedName("title") val tag: String?,

    @SerializedName("answer") val answer: String?,

    @SerializedName("active") val isActive: Int?
)
