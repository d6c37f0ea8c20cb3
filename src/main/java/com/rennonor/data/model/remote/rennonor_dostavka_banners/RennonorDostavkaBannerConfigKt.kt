/*
 * Conversion helpers that turn dp into pixels with the system display density and map a server
 * entity to the banner model.
 */
@file:JvmName("RennonorDostavkaBannerConfigKt")

package com.rennonor.data.model.remote.rennonor_dostavka_banners

import android.content.res.Resources

fun Int.dpToPx(): Int {
    val density = Resources.getSystem().displayMetrics.density
    // toInt truncates, so 3 dp at density 2.625 gives 7.875 and then 7 px.
    return (this * density).toInt()
}
fun Int.dpToPxFloat(): Float {
    val density = Resources.getSystem().displayMetrics.density
    return (this * density)
}

fun RennonorDostavkaEntity.toModel(): RennonorDostavkaModel {
    // on_main and on_catalog become true only when they parse to 1. A non-numeric string makes
    // toInt throw NumberFormatException.
    return RennonorDostavkaModel(
        title = this.title,
        description = this.description,
        background = this.background,
        url = this.url,
        onMain = this.on_main.toInt() == 1,
        onCatalog = this.on_catalog.toInt() == 1
    )
}
