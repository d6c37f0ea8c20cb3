package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * type defaults to "CardNumber", so only code need be supplied.
 */
@Keep
class ReferralCodeCard(
    @field:c_2("type")
    var type: String = "CardNumber",
    @field:c_2("code")
    var code: String? = null
): Serializable
