package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * The backslash stops "$type" being a string template; type1 holds it, type2 holds "type".
 */
@Keep
class QuestionGroup(
    @field:c_2("id")
    var id: Long? = 0,
    @field:c_2("\$type")
    var type1: String? = null,
    @field:c_2("type")
    var type2: String? = null,
    @field:c_2("questions")
    var questions: List<Question>? = null,
    @field:c_2("name")
    var name: String? = null,
    @field:c_2("order")
    var order: Long? = 0
): Serializable
