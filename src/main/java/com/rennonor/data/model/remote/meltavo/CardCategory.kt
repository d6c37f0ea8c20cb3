package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * id and cardCount default to 0, so 0 cannot be told apart from an absent value.
 */
@Keep
class CardCategory(
    @c_2("id") var id: Int = 0,
    @c_2("title") var title: String? = null,
    @c_2("logicalName") var logicalName: String? = null,
    @c_2("images") var images: List<Image>? = null,
    @c_2("cardCount") var cardCount: Int = 0
) : Serializable
