/*
 * Gson-mapped banner record. JSON "text" fills description and "image_path" fills background,
 * while on_main and on_catalog arrive as strings that toModel turns into booleans.
 */
package com.rennonor.data.model.remote.rennonor_dostavka_banners

import com.google.gson.annotations.SerializedName

data class RennonorDostavkaEntity(
    @SerializedName("active")
    private val active: Int,

    @SerializedName("title")
    val title: String?,

    @SerializedName("text")
    val description: String?,

    @SerializedName("image_path")
    val background: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("on_main")
    val on_main: String,

    @SerializedName("on_catalog")
    val on_catalog: String
)
