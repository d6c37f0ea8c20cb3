package com.rennonor.data.model.entity.animation

import com.google.gson.annotations.SerializedName

/**
 * Only isSet and animation carry SerializedName; id defaults to 0.
 */
data class AnimationEntity(
    val id: Long = 0,
    @SerializedName("animationIsSet") var isSet: Boolean? = null,
    @SerializedName("animation") var animation: String? = null
)
