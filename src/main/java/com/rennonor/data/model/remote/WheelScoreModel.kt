/*
 * Wheel state that toWheelScoreModel assembles from a score response plus two caller values.
 */
package com.rennonor.data.model.remote

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only tries has a non-null default.
 */
@Keep
data class WheelScoreModel(
    val tries: Int = 0,
    val wheelScore: Int? = null,
    val wheelJackpot: String? = null,
    val kolesoOff: Boolean? = null,
    val linkView: String? = null
) : Serializable
