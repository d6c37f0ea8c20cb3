package com.rennonor.data.model.remote.v2.sync.categories

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.util.reflect.g_2
import app.util.reflect.i_2

/**
 * Универсальная модель категории, используемая для маппинга данных из API
 */
@Keep
@i_2(generateAdapter = true)
@Parcelize
data class Category(
    @g_2(name = "id") val id: String,
    @g_2(name = "parent_id") val parentId: String? = null,
    @g_2(name = "short_name") val shortName: String? = null,
    @g_2(name = "full_name") val fullName: String,
    @g_2(name = "description") val description: String? = null,
    @g_2(name = "images") val image: String? = null,
    @g_2(name = "sort_order") val sortOrder: Int? = null,
    @g_2(name = "color") val color: String? = null
) : Parcelable {

    /**
     * Derived from constructor values, so it is not written to the parcel and is recomputed after
     * reading.
     */
    @IgnoredOnParcel
    val name: String = when {
        // An empty shortName counts as missing, so name falls back to fullName.
        shortName.isNullOrEmpty().not() -> shortName!!
        else -> fullName
    }
}
