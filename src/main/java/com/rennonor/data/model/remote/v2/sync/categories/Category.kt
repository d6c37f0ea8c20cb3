/*
 * Holds one category as read from the API and derives a display name from its short and full
 * names.
 */
package com.rennonor.data.model.remote.v2.sync.categories

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Универсальная модель категории, используемая для маппинга данных из API
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class Category(
    @Json(name = "id") val id: String,
    @Json(name = "parent_id") val parentId: String? = null,
    @Json(name = "short_name") val shortName: String? = null,
    @Json(name = "full_name") val fullName: String,
    @Json(name = "description") val description: String? = null,
    @Json(name = "images") val image: String? = null,
    @Json(name = "sort_order") val sortOrder: Int? = null,
    @Json(name = "color") val color: String? = null
) : Parcelable {

    /**
     * Not written to the parcel; it is recomputed from shortName and fullName when the object is
     * rebuilt.
     */
    @IgnoredOnParcel
    val name: String = when {
        // An empty shortName counts as missing: shortName "" with fullName "Drinks" gives name
        // "Drinks".
        shortName.isNullOrEmpty().not() -> shortName!!
        else -> fullName
    }
}
