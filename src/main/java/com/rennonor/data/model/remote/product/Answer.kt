/*
 * Gson-serializable holder for one answer's text, read from the JSON key "Answer".
 */
package com.rennonor.data.model.remote.product

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Answer(
    @Expose
    @SerializedName("Answer") var text: String? = null
) : Serializable
