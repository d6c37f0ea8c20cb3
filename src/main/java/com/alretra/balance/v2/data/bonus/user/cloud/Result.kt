/*
 * Gson model of the response status, with a state string and optional diagnostic text.
 */
package com.alretra.balance.v2.data.bonus.user.cloud

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only state is declared non-null, while message, messageCode, exception and validationErrors may
 * be absent.
 */
@Keep
data class Result(

    @field:SerializedName("state")
    val state: String,

    @field:SerializedName("message")
    val message: String?,

    @field:SerializedName("messageCode")
    val messageCode: String?,

    @field:SerializedName("exception")
    val exception: String?,

    @field:SerializedName("validationErrors")
    val validationErrors: String?
)
