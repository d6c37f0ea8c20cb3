package com.rennonor.data.model.remote.product_catalog.network

import androidx.annotation.Keep
import rf.c_2

@Keep
data class RatedProductsResultItem(
    @c_2("answer_id")
    var answerId: Int? = null,
    @c_2("comment")
    var comment: String? = null,
    @c_2("created_at")
    var createdAt: String? = null,
    @c_2("id")
    var id: Int? = null,
    @c_2("product_id")
    var productId: Int? = null,
    @c_2("rating")
    var rating: Int? = null,
    @c_2("receipt_date")
    var receiptDate: String? = null,
    @c_2("receipt_id")
    var receiptId: String? = null,
    @c_2("sent_to_meltavo")
    var sentToMeltavo: Int? = null,
    @c_2("updated_at")
    var updatedAt: String? = null,
    @c_2("user_card")
    var userCard: Long? = null,
    @c_2("user_id")
    var userId: String? = null
)
