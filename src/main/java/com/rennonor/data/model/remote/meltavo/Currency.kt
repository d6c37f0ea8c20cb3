/*
 * Gson-mapped, Java-serializable currency record; @SerializedName ties each property to its JSON
 * key, so the Kotlin name deleted reads the wire key isDeleted.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Currency(
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("externalId")
    var externalId: String? = null,
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("nameCases")
    var nameCases: NameCases? = null,
    @SerializedName("isDeleted")
    var deleted: Boolean = false
) : Serializable
