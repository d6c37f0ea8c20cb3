/*
 * Wraps a single password, which Gson writes under the JSON key "password".
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class Password(
    @SerializedName("password")
    var password: String,
) : Serializable
