/*
 * Holds two optional strings that Moshi reads by their exact JSON keys; Parcelable lets it travel
 * in Android bundles.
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
data class ExternalParams(
    @Json(name = "sbolBankInvoiceId") val sbolBankInvoiceId: String? = null,
    @Json(name = "sbolDeepLink") val sbolDeepLink: String? = null,
) : Parcelable
