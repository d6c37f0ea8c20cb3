package com.rennonor.data.model.remote

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Score and tries default to 0; only the jackpot may be null.
 */
@Keep
data class WheelScoreResponseEntity(
    @c_2("wheel_jackpot") val wheelJackpot: String? = null,
    @c_2("wheel_score") val wheelScore: Int = 0,
    @c_2("tries") val tries: Int = 0,
) : Serializable
