/*
 * Gson model of a question with its selectable items, where the JSON key displayName fills the
 * name property.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable boxed type, so an explicit JSON null replaces the defaults of 0 and
 * false.
 */
@Keep
class AnketaQuestion(
    @SerializedName("id")
    var id: Long? = 0,
    @SerializedName("displayName")
    var name: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("isArchived")
    var isArchived: Boolean? = false,
    @SerializedName("items")
    var items: List<AnketaQuestionItem>? = null,
) : Serializable
