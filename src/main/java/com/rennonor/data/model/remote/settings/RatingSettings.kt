/*
 * Gson model of rating settings: day counts, rating thresholds and re-request values. Each is a
 * nullable Int that stays null when the JSON omits it.
 */
package com.rennonor.data.model.remote.settings

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class RatingSettings(
    @Expose
    @SerializedName("app_rating_days")
    var appRatingDays: Int? = null,
    @Expose
    @SerializedName("product_rating_days")
    var productRatingDays: Int? = null,
    @Expose
    @SerializedName("rating_to_comment")
    var ratingToComment: Int? = null,
    @Expose
    @SerializedName("rating_to_comment_shop")
    var ratingToCommentShop: Int? = null,
    @Expose
    @SerializedName("rerequest_app_eval")
    var rerequestAppEval: Int? = null,
    @Expose
    @SerializedName("rerequest_shop_eval")
    var rerequestShopEval: Int? = null,
    @Expose
    @SerializedName("shop_rating_days")
    var shopRatingDays: Int? = null,
    @Expose
    @SerializedName("show_shop_rating")
    var showShopRating: Int? = null,
    @Expose
    @SerializedName("sale_rating_to_comment")
    var saleRatingToComment: Int? = null
)
