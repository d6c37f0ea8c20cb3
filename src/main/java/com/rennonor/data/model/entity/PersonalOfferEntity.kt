/*
 * Holds one personal offer's title, image path, current price and former price as read from JSON.
 */
package com.rennonor.data.model.entity

import com.google.gson.annotations.SerializedName

/**
 * id and order are private, so only title, imageUrl, newPrice and oldPrice are readable from
 * outside. The JSON key price fills newPrice.
 */
class PersonalOfferEntity(
    @SerializedName("id")
    private var id: Long? = null,

    @SerializedName("title")
    val  title: String? = null,

    @SerializedName("image_path")
    val  imageUrl: String? = null,

    @SerializedName("order")
    private var order: Long? = null,

    @SerializedName("price")
    val  newPrice: Double? = null,

    @SerializedName("old_price")
    val  oldPrice: Double? = null,
)
