/*
 * Joins a coupon issued to the user with the stored coupon of its emission into one CouponModel.
 * The text and image come from the stored side, and the id and code come from the issued side.
 */
package com.rennonor.data.model.entity.coupon

enum class EmissionType { PROMO, QR }

/**
 * An issued coupon joined with the stored coupon of the same emission.
 */
data class CouponModel(
    val id: Long?,
    val title: String?,
    val description: String?,
    val imgUrl: String?,
    val code: String?,
    val qrContent: String?,
    val emissionType: EmissionType?
)

fun MeltavoCouponEntity.toCouponModel(stored: CouponEntity?): CouponModel {
    /**
     * The match ignores case, so "qr" gives QR. A null stored coupon or an unknown type gives
     * null.
     */
    val type = EmissionType.entries.firstOrNull { it.name.equals(stored?.emissionType, ignoreCase = true) }
    return CouponModel(
        id = id,
        title = stored?.name,
        description = stored?.description,
        imgUrl = stored?.image,
        code = code,
        qrContent = if (type == EmissionType.QR) code else null,
        emissionType = type
    )
}
