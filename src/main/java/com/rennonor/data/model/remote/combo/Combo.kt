package com.rennonor.data.model.remote.combo

import android.os.Parcelable
import androidx.annotation.Keep
import com.rennonor.data.model.remote.product.Product
import com.rennonor.data.model.remote.request.UnitType
import kotlinx.parcelize.Parcelize
import app.util.reflect.g_2
import app.util.reflect.i_2

/**
 * Модель комбо
 */
@Keep
@i_2(generateAdapter = true)
@Parcelize
data class Combo(
    @param:g_2(name = "display_name") val displayName: String? = null,
    @param:g_2(name = "full_name") val fullName: String? = null,
    @param:g_2(name = "id") val id: String,
    @param:g_2(name = "is_available") val isAvailable: Boolean? = null,
    @param:g_2(name = "main_image") val mainImage: String? = null,
    @param:g_2(name = "max_count") val maxCount: Int? = null,
    @param:g_2(name = "price") val price: Double? = null,
    @param:g_2(name = "combo_preview") val comboPreview: ComboPreview? = null,
    @param:g_2(name = "unit") val unit: UnitType = UnitType.SHT,
    @param:g_2(name = "end_summ") val endSumm: Double? = null,
    @param:g_2(name = "count") val count: Int? = null,
    @param:g_2(name = "products_list") val productsList: List<Product>? = null
) : Parcelable
