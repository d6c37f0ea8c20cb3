package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * id defaults to 0 rather than null; items starts null, not empty.
 */
@Keep
class AnketaQuestion(
    @c_2("id")
    var id: Long? = 0,
    @c_2("displayName")
    var name: String? = null,
    @c_2("type")
    var type: String? = null,
    @c_2("isArchived")
    var isArchived: Boolean? = false,
    @c_2("items")
    var items: List<AnketaQuestionItem>? = null,
) : Serializable
