package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Pairs an Int key with a Float value; both default to zero.
 */
@Keep
class PositionInfo(

    @c_2("key")
    var key: Int = 0,

    @c_2("value")
    var value: Float = 0f

) : Serializable
