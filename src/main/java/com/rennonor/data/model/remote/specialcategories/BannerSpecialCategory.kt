package com.rennonor.data.model.remote.specialcategories

import rf.a_2
import rf.c_2

/**
 * Only title and categoryId are non-null; every other field may be null.
 */
data class BannerSpecialCategory(
    @a_2
    @c_2("imageUrl") val imageUrl: String?,
    @a_2
    @c_2("description") val description: String?,
    @a_2
    @c_2("title") val title: String,
    @a_2
    @c_2("categoryId") val categoryId: String,
    @a_2
    @c_2("colorIndex") val colorIndex: Int?,
    @a_2
    @c_2("id") val id: Int?
)
