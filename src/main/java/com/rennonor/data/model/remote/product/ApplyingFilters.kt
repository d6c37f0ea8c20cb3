/*
 * Plain filter selection with brands and options as flat string lists.
 */
package com.rennonor.data.model.remote.product

import androidx.annotation.Keep

@Keep
data class ApplyingFilters(
    val brands: List<String>?,
    val prices: Prices,
    val options: List<String>?,
    val sorting_by: String? = null,
)
