/*
 * Holds one category's name, description and date strings as read from PascalCase JSON keys.
 */
package com.rennonor.data.model.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so code that builds one must pass every value, null included.
 */
class CategoryEntity(
    @SerializedName("ID")
    val  id: Int?,

    @SerializedName("Name")
    val  name: String?,

    @SerializedName("DateFrom")
    val  dateFrom: String?,

    @SerializedName("DateTo")
    val  dateTo: String?,

    @SerializedName("Description")
    val  description: String?,

    @SerializedName("DateSelect")
    val  dateSelect: String?,
) : Serializable
