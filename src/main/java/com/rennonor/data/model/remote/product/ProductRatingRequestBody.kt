/*
 * Holds a product rating request that Gson writes as JSON under the keys in @SerializedName.
 * comment defaults to an empty string and every other field to null; @Keep stops code shrinking
 * from removing or renaming it.
 */
package com.rennonor.data.model.remote.product

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ProductRatingRequestBody(
  @SerializedName("answer_id")
  var answerId: Int? = null,

  @SerializedName("comment")
  var comment: String = "",

  @SerializedName("product_id")
  var productId: Int? = null,

  @SerializedName("rating")
  var rating: Int? = null,

  @SerializedName("receipt_date")
  var receiptDate: String? = null,

  @SerializedName("receipt_id")
  var receiptId: String? = null,

  @SerializedName("user_card")
  var userCard: Int? = null,

  @SerializedName("user_id")
  var userId: String? = null,
  @SerializedName("shop_adress")

  var shopAddress: String? = null
) : Serializable
