/*
 * Sign-up request body for Gson: name, surname, gender and birth date may be left null, while
 * region and a card body must always be supplied.
 */
package com.alretra.rennonor.data.login.cloud.login.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class SignUpRequestBody constructor(
    @SerializedName("name")    val name: String? = null,
    @SerializedName("surname") val surname: String? = null,
    @SerializedName("gender")  val gender: String? = null,
    @SerializedName("birthDate")    val birthDate: String? = null,

    @SerializedName("region")  val region: String,

    @SerializedName("card")  val card: CardRequestBody
) : Serializable
