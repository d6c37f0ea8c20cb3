/*
 * Holds one rated-product entry as Gson reads it from JSON, with each field bound to its
 * snake_case key by @SerializedName. Every field is nullable and defaults to null, so keys missing
 * from the response stay null.
 */
package com.rennonor.data.model.remote.product_catalog.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RatedProductsResultItem(
    @SerializedName("answer_id")
    var answerId: Int? = null,
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("rating")
    var rating: Int? = null,
    @SerializedName("receipt_date")
    var receiptDate: String? = null,
    @SerializedName("receipt_id")
    var receiptId: String? = null,
    @SerializedName("sent_to_meltavo")
    var sentToMeltavo: Int? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("user_card")
    var userCard: Long? = null,
    @SerializedName("user_id")
    var userId: String? = null
)
