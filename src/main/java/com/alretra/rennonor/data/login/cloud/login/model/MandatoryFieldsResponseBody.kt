package com.alretra.rennonor.data.login.cloud.login.model

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * ответ с полями необходимыми для ввода пользователем
 */
@Keep
data class MandatoryFieldsResponseBody(
    @c_2("fields") val fields: List<MandatoryFields>,
    @c_2("optional") val optional: List<MandatoryFields>
) : Serializable
