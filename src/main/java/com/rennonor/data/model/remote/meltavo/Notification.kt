/*
 * Gson maps a notification's JSON, renaming body to text, creationDate to date and isReaded to
 * read; the date stays an unparsed string.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave id 0 and read false.
 */
@Keep
class Notification(

    @SerializedName("id")
    var id: Long = 0,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("body")
    var text: String? = null,

    @SerializedName("creationDate")
    var date: String? = null,

    @SerializedName("isReaded")
    var read: Boolean = false,

    @SerializedName("imageId")
    var imageId: String? = null

    ) : Serializable
