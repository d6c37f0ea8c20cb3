/*
 * Models a store's price sync reply: a timestamp, the store id and its Price entries, which
 * toPricelist can turn into Pricelist rows using this storeId.
 */
package com.rennonor.data.model.remote.v2.sync.price

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class PricelistResponse(
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "store_id") val storeId: String,
    @Json(name = "prices") val prices: List<Price>,
    @Json(name = "message") val message: String? = null
) : Parcelable
