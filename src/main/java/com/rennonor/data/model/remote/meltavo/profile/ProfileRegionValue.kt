/*
 * Serializable region entry: a numeric id defaulting to 0 and a nullable text value.
 */
package com.rennonor.data.model.remote.meltavo.profile

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ProfileRegionValue(
    var id: Int = 0,
    var value: String? = null
) : Serializable
