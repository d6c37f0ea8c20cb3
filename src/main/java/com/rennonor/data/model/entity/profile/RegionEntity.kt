/*
 * A region that Gson reads from the JSON keys "ID" and "Name".
 */
package com.rennonor.data.model.entity.profile

import com.google.gson.annotations.SerializedName

class RegionEntity(
    @SerializedName("ID") val id: Long = 0L,
    @SerializedName("Name") val name: String = "",
)
