/*
 * Gson model of one selectable item of an AnketaQuestion, identified by id and labelled by name.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class AnketaQuestionItem(
    @SerializedName("id")
    var id: Long? = 0,
    @SerializedName("name")
    var name: String? = null,
) : Serializable
