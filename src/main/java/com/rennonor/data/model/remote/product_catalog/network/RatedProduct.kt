/*
 * Holds one product rating, with receipt, answer and timestamp details, for JSON exchange through
 * Gson. Each annotated property maps to the snake_case key in its SerializedName, and Expose marks
 * it for serializers that honor that annotation. Every property is nullable or defaulted, and
 * answerText starts as an empty list when omitted.
 */
package com.rennonor.data.model.remote.product_catalog.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Keep stops code shrinking from stripping or renaming this class. Only receiptFormattedDate lacks
 * Expose and SerializedName.
 */
@Keep
data class RatedProduct(
    @Expose @SerializedName("id") var id: Long? = null,
    @Expose @SerializedName("user_id") var userId: String? = null,
    @Expose @SerializedName("receipt_id") var receiptId: String? = null,
    @Expose @SerializedName("receipt_date") var receiptDate: String? = null,
    @Expose @SerializedName("product_id") var productId: Int? = null,
    @Expose @SerializedName("rating") var rating: Long? = null,
    @Expose @SerializedName("comment") var comment: String? = null,
    @Expose @SerializedName("created_at") var createdAt: String? = null,
    @Expose @SerializedName("updated_at") var updatedAt: String? = null,
    @Expose @SerializedName("user_card") var userCard: Long? = null,
    @Expose @SerializedName("sent_to_meltavo") var sentToMeltavo: Long? = null,
    @Expose @SerializedName("answer_id") var answerId: Int? = null,
    @Expose @SerializedName("sale_rating") var saleRating: Long? = null,
    @Expose @SerializedName("question_text") var questionText: String? = null,
    @Expose @SerializedName("answer_text") var answerText: List<String> = listOf(),
    var receiptFormattedDate: Date? = null
) : Serializable {
}
