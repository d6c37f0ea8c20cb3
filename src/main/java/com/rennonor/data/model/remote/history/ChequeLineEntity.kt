/*
 * Holds a cheque line; name, quantity, amount and itemId are required, while both ratings start at
 * zero.
 */
package com.rennonor.data.model.remote.history

import java.io.Serializable

data class ChequeLineEntity(
    val name: String,

    open val quantity: Float,

    val discount: Float? = null,

    val discountPercent: Int? = null,

    val amount: Float,

    val itemId: Int,

    var rating: Float = 0f,

    var saleRating: Float = 0f
) : Serializable
