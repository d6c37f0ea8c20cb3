package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * done defaults to false rather than null, but callers may still set null.
 */
@Keep
class Action(
    @c_2("userActionType")
    var type: String? = null,
    @c_2("actionState")
    var state: String? = null,
    @c_2("isDone")
    var done: Boolean? = false
) : Serializable
