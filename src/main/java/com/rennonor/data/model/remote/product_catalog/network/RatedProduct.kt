package com.rennonor.data.model.remote.product_catalog.network

import androidx.annotation.Keep
import rf.a_2
import rf.c_2
import java.io.Serializable
import java.util.Date

@Keep
data class RatedProduct(
    @a_2 @c_2("id") var id: Long? = null,
    @a_2 @c_2("user_id") var userId: String? = null,
    @a_2 @c_2("receipt_id") var receiptId: String? = null,
    @a_2 @c_2("receipt_date") var receiptDate: String? = null,
    @a_2 @c_2("product_id") var productId: Int? = null,
    @a_2 @c_2("rating") var rating: Long? = null,
    @a_2 @c_2("comment") var comment: String? = null,
    @a_2 @c_2("created_at") var createdAt: String? = null,
    @a_2 @c_2("updated_at") var updatedAt: String? = null,
    @a_2 @c_2("user_card") var userCard: Long? = null,
    @a_2 @c_2("sent_to_meltavo") var sentToMeltavo: Long? = null,
    @a_2 @c_2("answer_id") var answerId: Int? = null,
    @a_2 @c_2("sale_rating") var saleRating: Long? = null,
    @a_2 @c_2("question_text") var questionText: String? = null,
    @a_2 @c_2("answer_text") var answerText: List<String> = listOf(),
    var receiptFormattedDate: Date? = null
) : Serializable {
}
