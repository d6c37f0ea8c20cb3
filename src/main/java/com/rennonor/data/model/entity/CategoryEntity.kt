package com.rennonor.data.model.entity

import java.io.Serializable
import rf.c_2

/**
 * There are no defaults, so every argument must be passed, though any may be null. Dates stay
 * strings.
 */
class CategoryEntity(
    @c_2("ID")
    val  id: Int?,

    @c_2("Name")
    val  name: String?,

    @c_2("DateFrom")
    val  dateFrom: String?,

    @c_2("DateTo")
    val  dateTo: String?,

    @c_2("Description")
    val  description: String?,

    @c_2("DateSelect")
    val  dateSelect: String?,
) : Serializable
