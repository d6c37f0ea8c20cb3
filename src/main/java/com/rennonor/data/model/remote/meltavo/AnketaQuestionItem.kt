package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Both fields are optional; id falls back to 0 when not supplied.
 */
@Keep
class AnketaQuestionItem(
    @c_2("id")
    var id: Long? = 0,
    @c_2("name")
    var name: String? = null,
) : Serializable
