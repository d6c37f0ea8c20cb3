package com.rennonor.data.model.remote.v2.sync.categories

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import app.util.reflect.g_2
import app.util.reflect.i_2

// Combined response for Categories API
@Keep
@i_2(generateAdapter = true)
@Parcelize
data class CategoriesResponse(
    @g_2(name = "timestamp") val timestamp: String,
    @g_2(name = "categories") val categories: List<Category>,
    @g_2(name = "message") val message: String? = null
) : Parcelable
