/*
 * Gson-mapped identifier with its type and text; identifierType is read from the JSON key spelled
 * identiferType, which must match the server exactly.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class Identifier(
    @SerializedName("identifier")
    var identifier: String? = null,
    @SerializedName("identiferType")
    var identifierType: String? = null,
    @SerializedName("text")
    var text: String? = null
) : Serializable
