/*
 * Validation reply holding optional reason and limit strings plus a field list.
 */
package com.alretra.rennonor.data.login.cloud.login.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class ValidateResponseBody(
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("limit")  val limit: String? = null,

    @SerializedName("fields") val fields: List<MandatoryFields> = emptyList()
) : Serializable {

    fun isCorrect(): Boolean {
        // True only for the exact reason "Ok"; null or any other text gives false.
        return reason != null && reason == "Ok"
    }


}
