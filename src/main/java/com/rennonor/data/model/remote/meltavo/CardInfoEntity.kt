/*
 * Plain holder of a card's id, state, number and code, with no JSON key annotations.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class CardInfoEntity(
    var id: Int = 0,
    var state: String? = null,
    var number: String? = null,
    var code: String? = null
) : Serializable
