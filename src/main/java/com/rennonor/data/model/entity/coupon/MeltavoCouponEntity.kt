package com.rennonor.data.model.entity.coupon

import com.google.gson.annotations.SerializedName

/**
 * A coupon issued to the user, as v1.2/Coupons returns it.
 */
data class MeltavoCouponEntity(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("emissionId") val emissionId: Long? = null,
    @SerializedName("couponState") val couponState: String? = null,
    @SerializedName("code") val code: String? = null
)
