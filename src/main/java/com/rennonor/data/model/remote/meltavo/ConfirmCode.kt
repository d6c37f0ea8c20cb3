package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Defaults to null when no code is set; holds the code as text.
 */
@Keep
class ConfirmCode(
    @c_2("confirmCode") var confirmCode: String? = null
) : Serializable
