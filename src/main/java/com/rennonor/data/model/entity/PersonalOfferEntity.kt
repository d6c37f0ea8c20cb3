package com.rennonor.data.model.entity

import rf.c_2

/**
 * price maps to newPrice. id and order are private, so nothing outside this class can read them.
 */
class PersonalOfferEntity(
    @c_2("id")
    private var id: Long? = null,

    @c_2("title")
    val  title: String? = null,

    @c_2("image_path")
    val  imageUrl: String? = null,

    @c_2("order")
    private var order: Long? = null,

    @c_2("price")
    val  newPrice: Double? = null,

    @c_2("old_price")
    val  oldPrice: Double? = null,
)
