/*
 * Holds extra details for one store: ATM, pharmacy, alcohol, opening hours, a link and two photo
 * paths, read from JSON.
 */
package com.rennonor.data.model.entity

import com.google.gson.annotations.SerializedName

/**
 * atm, pharmacy and alcohol share one placeholder default and openingHours has another. These
 * apply only when the key is absent, because Gson sets a field to null on an explicit JSON null.
 */
open class StorePropertyDTOEntity(
    @SerializedName("ID")
    private var id: Long = -1,

    @SerializedName("ATM")
    var atm: String? = "Отсутствует",

    @SerializedName("pharmacy")
    var pharmacy: String? = "Отсутствует",

    @SerializedName("openingHours")
    var openingHours: String? = "Не указано",

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("photo1")
    val photo1: String? = null,

    @SerializedName("photo2")
    val photo2: String? = null,

    @SerializedName("alcohol")
    var alcohol: String? = "Отсутствует",

)
