package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import rf.c_2

/**
 * Both fields nullable: an absent list stays null, not empty.
 */
@Keep
class ValidationError(
    @c_2("field")
    var field: String? = null,

    @c_2("errorMessages")
    var errorMessages: List<String>? = null
)
