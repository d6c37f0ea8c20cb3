/*
 * Holds a promotion rating request that Gson writes under the keys in @SerializedName. Every field
 * carries @Expose, so all of them are written even by a Gson that takes only exposed fields, and
 * every field defaults to null.
 */
package com.rennonor.data.model.remote.product

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class PromoRatingRequestBody(

    @Expose
    @SerializedName("product_id")
    var productId: Int? = null,

    @Expose
    @SerializedName("questions")
    var questions: List<Questions>? = null,

    @Expose
    @SerializedName("receipt_date")
    var receiptDate: String? = null,

    @Expose
    @SerializedName("receipt_id")
    var receiptId: String? = null,

    @Expose
    @SerializedName("sale_rating")
    var saleRating: Int? = null,

    @Expose
    @SerializedName("user_id")
    var userId: String? = null
) : Serializable
