package com.rennonor.data.model.remote.specialcategories

import androidx.annotation.Keep
import rf.a_2
import rf.c_2

/**
 * Banner and list are both nullable, so a preview may carry either, both or neither. Display and
 * preview type each come as an Int and a String code.
 */
@Keep
data class CatalogPreviewModel(
    @a_2
    @c_2("id") val id: Int,
    @a_2
    @c_2("productsCount") val productsCount: Int,
    @a_2
    @c_2("displayTypeCode") val displayTypeCode: String,
    @a_2
    @c_2("previewTypeCode") val previewTypeCode: String,
    @a_2
    @c_2("imageUrl") val imageUrl: String,
    @a_2
    @c_2("title") val title: String,
    @a_2
    @c_2("previewType") val previewType: Int,
    @a_2
    @c_2("displayType") val displayType: Int,
    @a_2
    @c_2("banner") val bannerSpecialCategory: BannerSpecialCategory?,
    @a_2
    @c_2("list") val list: SpecialList?,
)
