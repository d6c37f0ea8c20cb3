package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * actions defaults to null, not an empty list, so callers must null-check.
 */
@Keep
class Actions(
    @c_2("actions")
    var actions: List<Action>? = null
) : Serializable
