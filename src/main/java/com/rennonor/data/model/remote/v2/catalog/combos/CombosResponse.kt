package com.rennonor.data.model.remote.v2.catalog.combos

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import app.util.reflect.g_2
import app.util.reflect.i_2

// Обертка для списка комбо с дополнительной информацией
@Keep
@i_2(generateAdapter = true)
@Parcelize
data class CombosResponse(
    @g_2(name = "shop_is_closed")
    val shopIsClosed: Boolean,
    @g_2(name = "combos")
    val combos: List<ComboResponse>,
    @g_2(name = "current_time")
    val currentShopTime: String? = null,
) : Parcelable
