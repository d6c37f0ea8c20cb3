package com.alretra.balance.v2.data.bonus.user.cloud

import androidx.annotation.Keep
import rf.c_2

/**
 * Only state is non-null; message and error details may be null.
 */
@Keep
data class Result(

    @field:c_2("state")
    val state: String,

    @field:c_2("message")
    val message: String?,

    @field:c_2("messageCode")
    val messageCode: String?,

    @field:c_2("exception")
    val exception: String?,

    @field:c_2("validationErrors")
    val validationErrors: String?
)
