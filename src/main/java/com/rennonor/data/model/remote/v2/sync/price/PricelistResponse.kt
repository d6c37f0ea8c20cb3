package com.rennonor.data.model.remote.v2.sync.price

import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonField
import json.JsonModel
import kotlinx.parcelize.Parcelize

/**
 * storeId covers every entry in prices. Price has no store field, so toPricelist receives the
 * store separately.
 */
@Keep
@JsonModel(generateAdapter = true)
@Parcelize
data class PricelistResponse(
    @JsonField(name = "timestamp") val timestamp: String,
    @JsonField(name = "store_id") val storeId: String,
    @JsonField(name = "prices") val prices: List<Price>,
    @JsonField(name = "message") val message: String? = null
) : Parcelable
