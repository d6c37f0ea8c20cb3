/*
 * Serializable Gson model of an answer with an id and text. isChecked has no explicit JSON name
 * and starts false.
 */
package com.rennonor.data.model.remote.settings

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class Answer(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("text")
    var text: String? = null,
    var isChecked: Boolean = false
):Serializable
