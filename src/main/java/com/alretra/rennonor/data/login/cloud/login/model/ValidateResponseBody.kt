package com.alretra.rennonor.data.login.cloud.login.model

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

@Keep
data class ValidateResponseBody(
    @c_2("reason") val reason: String? = null,
    @c_2("limit")  val limit: String? = null,

    @c_2("fields") val fields: List<MandatoryFields> = emptyList()
) : Serializable {

    /**
     * True only for exactly "Ok", case-sensitive; null or other reasons give false.
     */
    fun isCorrect(): Boolean {
        return reason != null && reason == "Ok"
    }


}
