/*
 * Maps notificationId to a nullable Int id that defaults to 0, plus content and imageId strings
 * that default to null.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class PushContent(

    @SerializedName("notificationId")
    var id: Int? = 0,

    @SerializedName("content")
    var content: String? = null,

    @SerializedName("imageId")
    var imageId: String? = null

) : Serializable
