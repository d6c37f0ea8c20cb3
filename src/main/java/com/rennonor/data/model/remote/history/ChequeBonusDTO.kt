/*
 * Maps the Gson JSON keys Id, Inc, Dec and Pay to mutable nullable fields; the class is open for
 * subclassing.
 */
package com.rennonor.data.model.remote.history

import java.io.Serializable
import com.google.gson.annotations.SerializedName

open class ChequeBonusDTO(
    @SerializedName("Id")
    var id: Long? = null,

    @SerializedName("Inc")
    var inc: Float? = null,

    @SerializedName("Dec")
    var dec: Float? = null,

    @SerializedName("Pay")
    var pay: Float? = null
) : Serializable
