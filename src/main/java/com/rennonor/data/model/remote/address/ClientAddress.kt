package com.rennonor.data.model.remote.address

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.util.reflect.g_2
import app.util.reflect.i_2

@Keep
@Parcelize
@i_2(generateAdapter = true)
data class ClientAddress @JvmOverloads constructor(
    @g_2(name = "building")
    val building: String? = null,
    @g_2(name = "store_id")
    val storeId: String? = null,
    @g_2(name = "city")
    val city: String? = null,
    @g_2(name = "comment")
    var comment: String? = null,
    @g_2(name = "coordinates")
    val coordinates: String? = null,
    @g_2(name = "entrance")
    var entrance: String? = null,
    @g_2(name = "flat")
    var flat: String? = null,
    @g_2(name = "floor")
    var floor: String? = null,
    @g_2(name = "id")
    val id: String? = null,
    @g_2(name = "intercom")
    var intercom: String? = null,
    @g_2(name = "main_address")
    val mainAddress: Boolean? = null,
    @g_2(name = "in_zone")
    val inZone: Boolean? = null,
    @g_2(name = "delivery_time")
    val deliveryTime: String? = null,
    @g_2(name = "street")
    val street: String? = null
) : Parcelable {

    /**
     * Not parceled, so it is null after unparceling; it is also left out of equals and hashCode.
     */
    @IgnoredOnParcel
    @g_2(ignore = true)
    var searchQueryKey: String? = null

    /**
     * Built once from street and building. A null part prints as "null", so street "Main" with no
     * building gives "Main, null".
     */
    @IgnoredOnParcel
    @g_2(ignore = true)
    val address: String = "$street, $building"

    /**
     * Fixed at construction. It cannot go stale because street and building are val.
     */
    @IgnoredOnParcel
    @g_2(ignore = true)
    val isValid: Boolean =
        street != null && building != null
}
