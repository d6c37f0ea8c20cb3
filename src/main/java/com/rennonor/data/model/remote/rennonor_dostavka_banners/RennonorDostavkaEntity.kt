package com.rennonor.data.model.remote.rennonor_dostavka_banners

import rf.c_2

/**
 * on_main and on_catalog arrive as strings, and toModel parses them as integers.
 */
data class RennonorDostavkaEntity(
    @c_2("active")
    private val active: Int,

    @c_2("title")
    val title: String?,

    @c_2("text")
    val description: String?,

    @c_2("image_path")
    val background: String,

    @c_2("url")
    val url: String,

    @c_2("on_main")
    val on_main: String,

    @c_2("on_catalog")
    val on_catalog: String
)
