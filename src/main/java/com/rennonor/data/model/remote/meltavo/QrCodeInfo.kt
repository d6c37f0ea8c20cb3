/*
 * Gson maps the generation date, code and lifeTime under their JSON keys.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Id is flagged to be neither serialized nor deserialized, which Gson honours only when built with
 * excludeFieldsWithoutExposeAnnotation.
 */
@Keep
class QrCodeInfo(

    @Expose(serialize = false, deserialize = false)
    var id: Int = 0,

    @SerializedName("codeGeneratedDate")
    var generatedAt: Date? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("lifeTime")
    var lifeTime: Long = 0

) : Serializable
