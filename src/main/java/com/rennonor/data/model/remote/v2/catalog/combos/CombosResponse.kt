package com.rennonor.data.model.remote.v2.catalog.combos

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Обертка для списка комбо с дополнительной информацией
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class CombosResponse(
    @Json(name = "shop_is_closed")
    val shopIsClosed: Boolean,
    @Json(name = "combos")
    val combos: List<ComboResponse>,
    @Json(name = "current_time")
    val currentShopTime: String? = null,
) : Parcelable
