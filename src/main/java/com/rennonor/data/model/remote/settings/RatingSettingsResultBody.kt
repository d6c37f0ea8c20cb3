/*
 * Gson response body for rating settings: app, product and shop answer lists, a settings object,
 * and sale entries typed as Question, not Answer.
 */
package com.rennonor.data.model.remote.settings

import androidx.annotation.Keep
import com.rennonor.data.model.remote.product.Question
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All defaults are null, so absent JSON keys stay null.
 */
@Keep
data class RatingSettingsResultBody(
    @SerializedName("app_answers")
    @Expose
    var appAnswers : List<Answer>? = null,

    @SerializedName("product_answers")
    @Expose
    var productAnswers : List<Answer>? = null,

    @SerializedName("shop_answers")
    @Expose
    var shopAnswers : List<Answer>? = null,

    @SerializedName("settings")
    @Expose
    var settings : RatingSettings? = null,

    @SerializedName("sale_answers")
    @Expose
    var saleAnswers : List<Question>? = null,
): Serializable
