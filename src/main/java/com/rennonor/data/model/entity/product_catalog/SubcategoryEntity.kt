/*
 * Holds one catalog subcategory's fields; all have defaults, so the class can be built with no
 * arguments.
 */
package com.rennonor.data.model.entity.product_catalog

import androidx.annotation.Keep
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO

/**
 * Stops code shrinking from removing or renaming this class.
 */
@Keep
data class SubcategoryEntity(
    var id: Int = 0,
    var complexId: String? = null,
    val parentId: String? = null,
    val shopCode: String? = null,
    var name: String? = null,
    var displayName: String? = null,
    val productsAmount: Int? = null,
    val subcategoryImage: String? = null,
    val products: List<ProductDTO>? = null

)
