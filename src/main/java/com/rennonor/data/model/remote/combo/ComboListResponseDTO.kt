package com.rennonor.data.model.remote.combo

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import app.util.reflect.g_2
import app.util.reflect.i_2

/**
 * Модель списка комбо
 */
@Keep
@i_2(generateAdapter = true)
@Parcelize
data class ComboListResponseDTO(
    @param:g_2(name = "combos") val combos: List<Combo>? = null,
    @param:g_2(name = "shop_is_closed") val shopIsClosed: Boolean? = null
) : Parcelable
