/*
 * Pairs a reason with a confirm code.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * With no no-arg constructor, Gson can skip the empty confirmCode default when that key is absent.
 */
@Keep
class ReasonAndConfirmCode(
    @field:SerializedName("reason")
    var reason: String,
    @field:SerializedName("confirmCode")
    var confirmCode: String = ""
): Serializable
