package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date
import rf.a_2
import rf.c_2

/**
 * id is marked serialize and deserialize false instead of carrying a key name. lifeTime defaults
 * to 0.
 */
@Keep
class QrCodeInfo(

    @a_2(serialize = false, deserialize = false)
    var id: Int = 0,

    @c_2("codeGeneratedDate")
    var generatedAt: Date? = null,

    @c_2("code")
    var code: String? = null,

    @c_2("lifeTime")
    var lifeTime: Long = 0

) : Serializable
