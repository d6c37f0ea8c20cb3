/*
 * Gson model of one bonus entry. SerializedName maps each JSON key, such as currency_id, onto its
 * field. Keep stops the shrinker from renaming these fields, which would break that reflective
 * mapping.
 */
package com.alretra.balance.v2.data.bonus.all.cloud

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Bonus(
    @SerializedName("currency_id")
    val id: String,
    @SerializedName("currency_name")
    val name: String,
    @SerializedName("is_active")
    val isActive: Int,
    @SerializedName("currency_active_from")
    val timeStart: String,
    @SerializedName("currency_active_to")
    val timeEnd: String,
    @SerializedName("preview_image")
    val previewImage: String
)
