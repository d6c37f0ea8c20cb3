/*
 * Wraps one payment_link string; Serializable lets it go into Android bundles.
 */
package com.rennonor.data.model.remote.scan_and_go

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SbpLink(@SerializedName("payment_link") val link: String) : Serializable
