package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * needToShow alone has no key annotation; the four amounts are non-null and default to 0.0.
 */
@Keep
data class Balance(
    var needToShow: Boolean? = false,
    @c_2("accumulated")
    var accumulated: Double = 0.0,
    @c_2("balance")
    var balance: Double = 0.0,
    @c_2("currency")
    var currency: Currency? = null,
    @c_2("notActivated")
    var notActivated: Double = 0.0,
    @c_2("paid")
    var paid: Double = 0.0
) : Serializable
