/*
 * Maps a region value to RegionEntity, widening id to Long and replacing a null value with empty
 * text.
 */
@file:JvmName("ProfileRegionValueKt")

package com.rennonor.data.model.remote.meltavo.profile

import com.rennonor.data.model.entity.profile.RegionEntity

fun ProfileRegionValue.toRegionEntity() = RegionEntity(id.toLong(), value ?: "")
