package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * reason has no default and must be passed; confirmCode is optional.
 */
@Keep
class ReasonAndConfirmCode(
    @field:c_2("reason")
    var reason: String,
    @field:c_2("confirmCode")
    var confirmCode: String = ""
): Serializable
