/*
 * Gson model of the wheel score response, which toWheelScoreModel turns into WheelScoreModel.
 */
package com.rennonor.data.model.remote

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and Gson leaves 0 for a
 * missing wheel_score or tries.
 */
@Keep
data class WheelScoreResponseEntity(
    @SerializedName("wheel_jackpot") val wheelJackpot: String? = null,
    @SerializedName("wheel_score") val wheelScore: Int = 0,
    @SerializedName("tries") val tries: Int = 0,
) : Serializable
