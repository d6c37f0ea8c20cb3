package com.rennonor.data.model.remote.scan_and_go

import androidx.annotation.Keep
import java.io.Serializable
import serialization.ExposedField
import serialization.JsonField

/**
 * Every field is nullable with a default, so a field missing from the response stays null and a
 * no-argument constructor exists. Java serialization of an instance fails if paymentStatus holds a
 * value whose type is not Serializable.
 */
@Keep
data class SbpStatus(
    @ExposedField
    @JsonField("additionalInfo")
    var additionalInfo: String? = null,
    @ExposedField
    @JsonField("amount")
    var amount: Double? = null,
    @ExposedField
    @JsonField("code")
    var code: String? = null,
    @ExposedField
    @JsonField("createDate")
    var createDate: String? = null,
    @ExposedField
    @JsonField("currency")
    var currency: String? = null,
    @ExposedField
    @JsonField("merchantId")
    var merchantId: Int? = null,
    @ExposedField
    @JsonField("order")
    var order: String? = null,
    @ExposedField
    @JsonField("paymentPurpose")
    var paymentPurpose: String? = null,
    @ExposedField
    @JsonField("paymentStatus")
    var paymentStatus: PaymentStatus? = null,
    @ExposedField
    @JsonField("qrId")
    var qrId: String? = null,
    @ExposedField
    @JsonField("sbpMerchantId")
    var sbpMerchantId: String? = null,
    @ExposedField
    @JsonField("transactionDate")
    var transactionDate: String? = null,
    @ExposedField
    @JsonField("transactionId")
    var transactionId: Int? = null
) : Serializable
