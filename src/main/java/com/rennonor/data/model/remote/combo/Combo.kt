package com.rennonor.data.model.remote.combo

import android.os.Parcelable
import androidx.annotation.Keep
import com.rennonor.data.model.remote.product.Product
import com.rennonor.data.model.remote.request.UnitType
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Модель комбо
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class Combo(
    @param:Json(name = "display_name") val displayName: String? = null,
    @param:Json(name = "full_name") val fullName: String? = null,
    @param:Json(name = "id") val id: String,
    @param:Json(name = "is_available") val isAvailable: Boolean? = null,
    @param:Json(name = "main_image") val mainImage: String? = null,
    @param:Json(name = "max_count") val maxCount: Int? = null,
    @param:Json(name = "price") val price: Double? = null,
    @param:Json(name = "combo_preview") val comboPreview: ComboPreview? = null,
    @param:Json(name = "unit") val unit: UnitType = UnitType.SHT,
    @param:Json(name = "end_summ") val endSumm: Double? = null,
    @param:Json(name = "count") val count: Int? = null,
    @param:Json(name = "products_list") val productsList: List<Product>? = null
) : Parcelable
