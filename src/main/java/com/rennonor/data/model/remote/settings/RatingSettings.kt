package com.rennonor.data.model.remote.settings

import androidx.annotation.Keep

import rf.a_2
import rf.c_2

/**
 * Every value is a nullable Int defaulting to null, so an unset setting stays distinct from zero.
 */
@Keep
data class RatingSettings(
    @a_2
    @c_2("app_rating_days")
    var appRatingDays: Int? = null,
    @a_2
    @c_2("product_rating_days")
    var productRatingDays: Int? = null,
    @a_2
    @c_2("rating_to_comment")
    var ratingToComment: Int? = null,
    @a_2
    @c_2("rating_to_comment_shop")
    var ratingToCommentShop: Int? = null,
    @a_2
    @c_2("rerequest_app_eval")
    var rerequestAppEval: Int? = null,
    @a_2
    @c_2("rerequest_shop_eval")
    var rerequestShopEval: Int? = null,
    @a_2
    @c_2("shop_rating_days")
    var shopRatingDays: Int? = null,
    @a_2
    @c_2("show_shop_rating")
    var showShopRating: Int? = null,
    @a_2
    @c_2("sale_rating_to_comment")
    var saleRatingToComment: Int? = null
)
