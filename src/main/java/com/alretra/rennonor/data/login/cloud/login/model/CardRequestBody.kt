/*
 * Builds a card request body. The number and pin fields default to null, so assignVirtual is the
 * only argument a caller must pass.
 */
package com.alretra.rennonor.data.login.cloud.login.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class CardRequestBody(

    @field:SerializedName("number")
    val number: String? = null,

    @field:SerializedName("pin")
    val pin: String? = null,

    @field:SerializedName("assignVirtual")
    val assignVirtual: Boolean

) : Serializable
