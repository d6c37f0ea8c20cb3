/*
 * Defines a fixed sample Order with a received status, weight 440, an empty cart and a price
 * breakdown; JvmName sets the generated class name to OrderKt.
 */
@file:JvmName("OrderKt")

package com.rennonor.data.model.remote.delivery.order

import com.rennonor.data.model.remote.cart.Address

/**
 * Being private, it is visible only inside this file, and every field not set here keeps its
 * default.
 */
private val sampleOrder =
    Order(
        orderId = "1",
        status = HistoryOrderStatus.RECEIVED,
        weight = 440,
        orderInfo =
            OrderInfo(
                orderNumber = "6480-4983",
                date = "29 сентября 16:32",
                address =
                    Address(
                        street = "Примерная улица, 1",
                    ),
            ),
        cart =
            Cart(
                listOf(),
                listOf(),
            ),
        math =
            Math(
                promoName = "promoName",
                deliveryPrice = 99.0,
                totalSumm = 579.0,
            ),
    )
