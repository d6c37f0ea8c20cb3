package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Property names differ from the annotated keys: text is "body", date is "creationDate", read is
 * "isReaded".
 */
@Keep
class Notification(

    @c_2("id")
    var id: Long = 0,

    @c_2("title")
    var title: String? = null,

    @c_2("body")
    var text: String? = null,

    @c_2("creationDate")
    var date: String? = null,

    @c_2("isReaded")
    var read: Boolean = false,

    @c_2("imageId")
    var imageId: String? = null

    ) : Serializable
