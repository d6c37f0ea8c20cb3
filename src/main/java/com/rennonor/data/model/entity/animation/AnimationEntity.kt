package com.rennonor.data.model.entity.animation

import rf.c_2

/**
 * Only isSet and animation carry c_2; id defaults to 0.
 */
data class AnimationEntity(
    val id: Long = 0,
    @c_2("animationIsSet") var isSet: Boolean? = null,
    @c_2("animation") var animation: String? = null
)
