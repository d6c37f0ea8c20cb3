package com.alretra.rennonor.data.login.cloud.login.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Тело запроса на авторизацию
 */
@Keep
data class LoginRequestBody(

    @field:SerializedName("login")
    val login: Map<String, String>,

    @field:SerializedName("optional")
    val optional: String? = null,
) : Serializable
