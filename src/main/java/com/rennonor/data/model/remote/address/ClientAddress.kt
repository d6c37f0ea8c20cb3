/*
 * Models one client address parsed by Moshi, every JSON field optional, plus three derived values
 * kept out of JSON and parcels; comment, entrance, flat, floor and intercom stay mutable.
 */
package com.rennonor.data.model.remote.address

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class ClientAddress @JvmOverloads constructor(
    @Json(name = "building")
    val building: String? = null,
    @Json(name = "store_id")
    val storeId: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "comment")
    var comment: String? = null,
    @Json(name = "coordinates")
    val coordinates: String? = null,
    @Json(name = "entrance")
    var entrance: String? = null,
    @Json(name = "flat")
    var flat: String? = null,
    @Json(name = "floor")
    var floor: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "intercom")
    var intercom: String? = null,
    @Json(name = "main_address")
    val mainAddress: Boolean? = null,
    @Json(name = "in_zone")
    val inZone: Boolean? = null,
    @Json(name = "delivery_time")
    val deliveryTime: String? = null,
    @Json(name = "street")
    val street: String? = null
) : Parcelable {

    /**
     * Not in JSON or parcels, so it is null again after unparceling.
     */
    @IgnoredOnParcel
    @Json(ignore = true)
    var searchQueryKey: String? = null

    /**
     * Computed once at construction, so a null street yields text like "null, 12".
     */
    @IgnoredOnParcel
    @Json(ignore = true)
    val address: String = "$street, $building"

    /**
     * True only when both street and building are non-null; empty strings still count as valid.
     */
    @IgnoredOnParcel
    @Json(ignore = true)
    val isValid: Boolean =
        street != null && building != null
}
