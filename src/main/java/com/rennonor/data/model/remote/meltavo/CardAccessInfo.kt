package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Property names differ from keys; both flags default to false, so a missing flag disallows the
 * action.
 */
@Keep
class CardAccessInfo(
    @c_2("canBlock") var blockable: Boolean = false,
    @c_2("canReplace") var replaceable: Boolean = false
) : Serializable
