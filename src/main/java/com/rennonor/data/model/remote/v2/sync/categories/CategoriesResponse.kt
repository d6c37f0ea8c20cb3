package com.rennonor.data.model.remote.v2.sync.categories

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Combined response for Categories API
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class CategoriesResponse(
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "categories") val categories: List<Category>,
    @Json(name = "message") val message: String? = null
) : Parcelable
