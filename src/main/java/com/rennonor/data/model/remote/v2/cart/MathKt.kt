/*
 * Maps these totals onto the other cart Math positionally, truncating bonusToUse to Int, so 12.9
 * becomes 12.
 */
package com.rennonor.data.model.remote.v2.cart

fun Math.toCartMath() = com.rennonor.data.model.remote.cart.Math(
    isPromo,
    promoName,
    promoPercent,
    promoSaleSumm,
    bonusToUse.toInt(),
    totalSumm,
    totalSummWithSales,
    deliveryPrice
)
