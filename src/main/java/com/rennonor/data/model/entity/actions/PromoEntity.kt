package com.rennonor.data.model.entity.actions

import java.io.Serializable
import rf.c_2

/**
 * Prices are nullable Doubles; discount stays text such as "15%", and onMain defaults to 0.
 */
open class PromoEntity(
    @c_2("id") var id: Long? = null,
    @c_2("image_path") var imageUrl: String? = null,
    @c_2("title") var title: String? = null,
    @c_2("description") var description: String? = null,
    @c_2("old_price") var oldPrice: Double? = null,
    @c_2("price") var newPrice: Double? = null,
    @c_2("discount") var discount: String? = null,
    @c_2("action_type") var actionType: String? = null,
    @c_2("period") var expires: String? = null,
    @c_2("on_main") var onMain: Int = 0
) : Serializable
