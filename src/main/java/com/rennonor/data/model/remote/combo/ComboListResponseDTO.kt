package com.rennonor.data.model.remote.combo

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Модель списка комбо
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class ComboListResponseDTO(
    @param:Json(name = "combos") val combos: List<Combo>? = null,
    @param:Json(name = "shop_is_closed") val shopIsClosed: Boolean? = null
) : Parcelable
