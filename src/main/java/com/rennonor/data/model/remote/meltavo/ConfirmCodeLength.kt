package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Despite its name, id holds the "confirmCodeLength" value, not an identifier.
 */
@Keep
class ConfirmCodeLength(
    @c_2("confirmCodeLength") var id: Int? = null
) : Serializable
