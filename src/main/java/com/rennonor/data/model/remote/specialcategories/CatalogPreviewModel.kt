/*
 * Gson model for one catalog preview entry, which may carry a banner block, a product list, or
 * neither, since both nested blocks are nullable.
 */
package com.rennonor.data.model.remote.specialcategories

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CatalogPreviewModel(
    @Expose
    @SerializedName("id") val id: Int,
    @Expose
    @SerializedName("productsCount") val productsCount: Int,
    @Expose
    @SerializedName("displayTypeCode") val displayTypeCode: String,
    @Expose
    @SerializedName("previewTypeCode") val previewTypeCode: String,
    @Expose
    @SerializedName("imageUrl") val imageUrl: String,
    @Expose
    @SerializedName("title") val title: String,
    @Expose
    @SerializedName("previewType") val previewType: Int,
    @Expose
    @SerializedName("displayType") val displayType: Int,
    @Expose
    @SerializedName("banner") val bannerSpecialCategory: BannerSpecialCategory?,
    @Expose
    @SerializedName("list") val list: SpecialList?,
)
