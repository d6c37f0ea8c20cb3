package com.alretra.rennonor.data.login.cloud.login.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * ответ с полями необходимыми для ввода пользователем
 */
@Keep
data class MandatoryFieldsResponseBody(
    @SerializedName("fields") val fields: List<MandatoryFields>,
    @SerializedName("optional") val optional: List<MandatoryFields>
) : Serializable
