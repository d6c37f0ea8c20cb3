/*
 * Carries one payment status record mapped from JSON by Gson, with @SerializedName fixing each
 * key. Every property is nullable and defaults to null, so an absent key just stays null, and Java
 * serialization of an instance also needs paymentStatus to be serializable.
 */
package com.rennonor.data.model.remote.scan_and_go

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class SbpStatus(
    @Expose
    @SerializedName("additionalInfo")
    var additionalInfo: String? = null,
    @Expose
    @SerializedName("amount")
    var amount: Double? = null,
    @Expose
    @SerializedName("code")
    var code: String? = null,
    @Expose
    @SerializedName("createDate")
    var createDate: String? = null,
    @Expose
    @SerializedName("currency")
    var currency: String? = null,
    @Expose
    @SerializedName("merchantId")
    var merchantId: Int? = null,
    @Expose
    @SerializedName("order")
    var order: String? = null,
    @Expose
    @SerializedName("paymentPurpose")
    var paymentPurpose: String? = null,
    @Expose
    @SerializedName("paymentStatus")
    var paymentStatus: PaymentStatus? = null,
    @Expose
    @SerializedName("qrId")
    var qrId: String? = null,
    @Expose
    @SerializedName("sbpMerchantId")
    var sbpMerchantId: String? = null,
    @Expose
    @SerializedName("transactionDate")
    var transactionDate: String? = null,
    @Expose
    @SerializedName("transactionId")
    var transactionId: Int? = null
) : Serializable
