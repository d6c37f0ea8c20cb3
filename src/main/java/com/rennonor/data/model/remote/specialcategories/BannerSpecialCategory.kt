/*
 * Gson model of a banner block inside a catalog preview, with each JSON key named explicitly.
 */
package com.rennonor.data.model.remote.specialcategories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * title and categoryId are non-null in Kotlin, but Gson fills fields reflectively, so a missing
 * key can still leave them null.
 */
data class BannerSpecialCategory(
    @Expose
    @SerializedName("imageUrl") val imageUrl: String?,
    @Expose
    @SerializedName("description") val description: String?,
    @Expose
    @SerializedName("title") val title: String,
    @Expose
    @SerializedName("categoryId") val categoryId: String,
    @Expose
    @SerializedName("colorIndex") val colorIndex: Int?,
    @Expose
    @SerializedName("id") val id: Int?
)
