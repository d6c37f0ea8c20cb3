package com.rennonor.data.model.entity.profile

import rf.c_2

/**
 * Both fields have defaults, so a RegionEntity can be made with no arguments.
 */
class RegionEntity(
    @c_2("ID") val id: Long = 0L,
    @c_2("Name") val name: String = "",
)
