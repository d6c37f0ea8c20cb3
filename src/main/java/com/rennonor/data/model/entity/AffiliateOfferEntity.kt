package com.rennonor.data.model.entity

import java.io.Serializable
import rf.c_2

/**
 * When absent, order defaults to -1 and active to 0; all other fields stay null.
 */
class AffiliateOfferEntity(
    @c_2("id") val id: Long? = null,
    @c_2("order") val order: Long = -1,
    @c_2("name") val name: String? = null,
    @c_2("image_path") val imageUrl: String? = null,
    @c_2("banner_path") val bannerUrl: String? = null,
    @c_2("description") val description: String? = null,
    @c_2("active") val active: Long = 0L,
    @c_2("active_from") val activeFrom: String? = null,
    @c_2("active_to") val activeTo: String? = null
) : Serializable
