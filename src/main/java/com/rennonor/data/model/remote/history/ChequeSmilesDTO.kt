/*
 * Maps the Gson keys Id, Inc and Dec to nullable fields, in the same shape as ChequeChipsDTO.
 */
package com.rennonor.data.model.remote.history

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ChequeSmilesDTO(
    @SerializedName("Id")
    var id: Long? = null,

    @SerializedName("Inc")
    var inc: Float? = null,

    @SerializedName("Dec")
    var dec: Float? = null
) : Serializable
