/*
 * Serializable holder for an optional region value attached to a profile.
 */
package com.rennonor.data.model.remote.meltavo.profile

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class Profile(var region: ProfileRegionValue? = null) : Serializable
