/*
 * Holds an optional RegionEntity as a profile value; it is read-only and not required by default,
 * and its pattern starts null.
 */
package com.rennonor.data.model.remote.profile

import com.rennonor.data.model.entity.profile.RegionEntity

class ProfileRegionValue(id: String? = null,
                         isRequired: Boolean = false,
                         readOnly: Boolean = true,
                         val valueRegion: RegionEntity? = null) : ProfileValue(id, isRequired, readOnly)
