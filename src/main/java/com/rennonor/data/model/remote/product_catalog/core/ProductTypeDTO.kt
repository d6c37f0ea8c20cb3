/*
 * Describes a product type as a Category that also holds its own products and a dot-separated
 * complexId.
 */
package com.rennonor.data.model.remote.product_catalog.core

import java.io.Serializable

/**
 * extractPenultimateSegment turns complexId into the second Category argument when the object is
 * built, and the other base values pass straight through.
 */
data class ProductTypeDTO(
    val complexId: String,
    override val id: Int,
    override val name: String,
    override val displayName: String?,
    override val image: String?,
    override val productAmount: Int,
    val products: List<ProductDTO>
) : Category(id, complexId.extractPenultimateSegment(), name, displayName, productAmount, image), Serializable
