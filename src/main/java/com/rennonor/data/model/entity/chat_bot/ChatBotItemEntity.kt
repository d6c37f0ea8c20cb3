package com.rennonor.data.model.entity.chat_bot

import rf.c_2

/**
 * Only id is non-null; isActive arrives as an Int.
 */
class ChatBotItemEntity(
    @c_2("id") val id: Int,

    @c_2("title") val tag: String?,

    @c_2("answer") val answer: String?,

    @c_2("active") val isActive: Int?
)
