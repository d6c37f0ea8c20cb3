/*
 * Turns items into selectable tags, keeping only active items whose tag is not null or blank.
 */
package com.ru.rennonor.ui.main.fragment.chat_bot

import com.rennonor.data.model.remote.chat_bot.ChatBotItemDTO
import com.rennonor.data.model.remote.chat_bot.ChatBotTagDTO

internal val ChatBotTagMapper : (List<ChatBotItemDTO>) -> List<ChatBotTagDTO> = { items ->
    items.filter {
        it.isActive && !it.tag.isNullOrBlank()
    }.map {
        ChatBotTagDTO(it.id, it.tag.orEmpty())
    }
}
