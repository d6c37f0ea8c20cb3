package com.rennonor.data.model.entity

import rf.c_2

/**
 * Both name and value are private and nullable, and default to null.
 */
open class PropertyEntity(
    @c_2("Name")
    private var name: String? = null,

    @c_2("Value")
    private var value: String? = null,

)
