package com.alretra.rennonor.data.login.cloud.login.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Тело ответа на запрос авторизации
 * @property login логин пользователя
 * @property accessToken токен доступа
 * @property refreshToken токен для обновления токена доступа
 * @property sessionId идентификатор сессии
 * @property state состояние аутентификации
 */
@Keep
data class LoginResponseBody(

    @field:SerializedName("accessToken")
    val accessToken: String,

    @field:SerializedName("id")
    val sessionId : String,

    @field:SerializedName("login")
    val login: String,

    @field:SerializedName("refreshToken")
    val refreshToken: String,

    @field:SerializedName("state")
    val state: AuthState? = null
) : Serializable
