package com.rennonor.data.model.entity.coupon

import com.google.gson.annotations.SerializedName

/**
 * A coupon of the fortune wheel, kept in coupon_info_table.
 */
data class CouponEntity(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("description") val description: String? = null,
    @SerializedName("emissionId") val emissionId: String? = null,
    @SerializedName("emissionType") val emissionType: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("probability") val probability: String? = null
)
