/*
 * Holds one affiliate offer read from JSON, with Gson mapping the snake_case keys to read-only
 * properties and exposing the two image paths as imageUrl and bannerUrl.
 */
package com.rennonor.data.model.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor, and a missing order or
 * active key leaves -1 or 0.
 */
class AffiliateOfferEntity(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("order") val order: Long = -1,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image_path") val imageUrl: String? = null,
    @SerializedName("banner_path") val bannerUrl: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("active") val active: Long = 0L,
    @SerializedName("active_from") val activeFrom: String? = null,
    @SerializedName("active_to") val activeTo: String? = null
) : Serializable
