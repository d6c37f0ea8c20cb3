package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * id is nullable yet defaults to 0, so null and 0 are separate states.
 */
@Keep
class PushContent(

    @c_2("notificationId")
    var id: Int? = 0,

    @c_2("content")
    var content: String? = null,

    @c_2("imageId")
    var imageId: String? = null

) : Serializable
