/*
 * Converts the server cart response into CartDTO. It merges in the catalog lists the caller
 * supplies and turns some numeric fields into other types.
 */
@file:JvmName("CartResponseKt")

package com.rennonor.data.model.remote.v2.cart

import com.rennonor.data.model.entity.delivery.catalog.Goods
import com.rennonor.data.model.entity.delivery.catalog.Pricelist
import com.rennonor.data.model.entity.delivery.catalog.Stocks
import com.rennonor.data.model.remote.cart.CartDTO
import com.rennonor.data.model.remote.combo.Combo

import kotlin.math.roundToInt

/**
 * Nested parts go through their own converters. Only the cart items receive the catalog lists and
 * cartIsAvailable. deliveryCost becomes its Double text, so 150.0 gives "150.0". weight is rounded
 * to an Int with ties going up, so 2.5 gives 3 and 2.4 gives 2, and a NaN weight makes roundToInt
 * throw.
 */
fun CartResponse.toCartDto(
    combosInCart: List<Combo>?,
    goodsInCart: List<Goods>,
    stocks: List<Stocks>,
    priceList: List<Pricelist>
) = CartDTO(
    address = address.toCartAddress(),
    cart = cart.toCartItems(
        combosInCart = combosInCart,
        goodsInCart = goodsInCart,
        stocks = stocks,
        priceList = priceList,
        cartIsAvailable = cartIsAvailable
    ),
    math = math.toCartMath(),
    phone = phone,
    points = points.toCartPoints(),
    minSumm = minSumm,
    deliveryCost = deliveryCost.toString(),
    shopIsClosed = shopIsClosed,
    weight = weight.roundToInt(),
    isOverweight = isOverweight,
    maxWeight = maxWeigth
)
