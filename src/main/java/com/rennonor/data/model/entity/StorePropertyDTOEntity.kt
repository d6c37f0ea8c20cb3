package com.rennonor.data.model.entity

import rf.c_2

/**
 * Text fields default to fixed Russian text rather than null. An explicit null still replaces the
 * default.
 */
open class StorePropertyDTOEntity(
    @c_2("ID")
    private var id: Long = -1,

    @c_2("ATM")
    var atm: String? = "Отсутствует",

    @c_2("pharmacy")
    var pharmacy: String? = "Отсутствует",

    @c_2("openingHours")
    var openingHours: String? = "Не указано",

    @c_2("link")
    val link: String? = null,

    @c_2("photo1")
    val photo1: String? = null,

    @c_2("photo2")
    val photo2: String? = null,

    @c_2("alcohol")
    var alcohol: String? = "Отсутствует",

)
