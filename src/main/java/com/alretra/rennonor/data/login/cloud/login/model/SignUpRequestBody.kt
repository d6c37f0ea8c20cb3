package com.alretra.rennonor.data.login.cloud.login.model

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Only region and card are required; omitted personal fields stay null.
 */
@Keep
data class SignUpRequestBody constructor(
    @c_2("name")    val name: String? = null,
    @c_2("surname") val surname: String? = null,
    @c_2("gender")  val gender: String? = null,
    @c_2("birthDate")    val birthDate: String? = null,

    @c_2("region")  val region: String,

    @c_2("card")  val card: CardRequestBody
) : Serializable
