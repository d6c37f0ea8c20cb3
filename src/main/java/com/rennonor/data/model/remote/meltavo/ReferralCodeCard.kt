/*
 * Holds a referral code together with its kind.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * type defaults to "CardNumber", so setting only code sends that kind.
 */
@Keep
class ReferralCodeCard(
    @field:SerializedName("type")
    var type: String = "CardNumber",
    @field:SerializedName("code")
    var code: String? = null
): Serializable
