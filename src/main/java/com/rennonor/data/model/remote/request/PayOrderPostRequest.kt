/*
 * Carries a pay-order request; with no Json annotations, Moshi uses the camelCase property names
 * as JSON keys.
 */
package com.rennonor.data.model.remote.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class PayOrderPostRequest(
    val orderId: String,
    val osType: String?,
    val deepLink: String?,
): Parcelable
