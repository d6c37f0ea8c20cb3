/*
 * Moshi's generated adapter reads a payment registration response into three nullable fields,
 * nesting ExternalParams under externalParams; every field defaults to null, so absent keys leave
 * nulls.
 */
package com.rennonor.data.model.remote.sber

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class RegisterPaymentResult(
    @Json(name = "orderId") val orderId: String? = null,
    @Json(name = "formUrl") val formUrl: String? = null,
    @Json(name = "externalParams") val externalParams: ExternalParams? = null,
) : Parcelable
