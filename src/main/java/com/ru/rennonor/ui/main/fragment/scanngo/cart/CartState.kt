/*
 * An immutable snapshot of the cart screen; its defaults describe an empty cart that is not
 * loading.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart

import com.rennonor.data.model.remote.scan_and_go.CartItem

data class CartState(
    val loading: Boolean = false,
    val count: Int = 0,
    val totalWithDiscount: Float = 0f,
    val totalWithoutDiscount: Float = 0f,
    val items: List<CartItem> = emptyList()
)
