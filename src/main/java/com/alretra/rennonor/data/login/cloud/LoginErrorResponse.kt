/*
 * Gson fills this error body from the JSON keys error and error_description into type and
 * messsage.
 */
package com.alretra.rennonor.data.login.cloud

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginErrorResponse(

    @field:SerializedName("error")
    var type: String,

    @field:SerializedName("error_description")
    var messsage: String
)
