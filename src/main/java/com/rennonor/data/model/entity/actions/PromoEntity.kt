/*
 * Holds one promotion read from JSON through Gson keys: "price" goes into newPrice, "old_price"
 * into oldPrice, and "period" into expires, while discount is kept as text.
 */
package com.rennonor.data.model.entity.actions

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The mapper in PromoEntityKt needs id, title and oldPrice to be non-null, and onMain is an Int
 * flag that defaults to 0.
 */
open class PromoEntity(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("image_path") var imageUrl: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("old_price") var oldPrice: Double? = null,
    @SerializedName("price") var newPrice: Double? = null,
    @SerializedName("discount") var discount: String? = null,
    @SerializedName("action_type") var actionType: String? = null,
    @SerializedName("period") var expires: String? = null,
    @SerializedName("on_main") var onMain: Int = 0
) : Serializable
