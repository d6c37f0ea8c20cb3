/*
 * Converts subcategory entities into either SubcategoryDTO or ProductTypeDTO using the same field
 * mapping, singly or as lists. The JvmName annotation gives Java callers the class name
 * SubcategoryEntityKt.
 */
@file:JvmName("SubcategoryEntityKt")

package com.rennonor.data.model.entity.product_catalog

import com.rennonor.data.model.remote.product_catalog.core.ProductTypeDTO
import com.rennonor.data.model.remote.product_catalog.core.SubcategoryDTO

// SubcategoryEntity -> SubcategoryDTO
fun SubcategoryEntity.toSubcategoryDTO(): SubcategoryDTO {
    // A null complexId or name becomes an empty string, a null productsAmount becomes 0 and null
    // products become an empty list. displayName and image stay null if null. parentId and
    // shopCode are dropped.
    return SubcategoryDTO(
        complexId = this.complexId ?: "",
        id = this.id,
        name = this.name ?: "",
        displayName = this.displayName,
        image = this.subcategoryImage,
        productAmount = this.productsAmount ?: 0,
        products = this.products ?: emptyList()
    )
}

/**
 * Keeps order and size, so an empty list gives an empty list.
 */
fun List<SubcategoryEntity>.toSubcategoryDTOList(): List<SubcategoryDTO> {
    return this.map { it.toSubcategoryDTO() }
}


// SubcategoryEntity -> ProductTypeDTO
fun SubcategoryEntity.toProductTypeDTO(): ProductTypeDTO {
    // Matches toSubcategoryDTO field for field; only the target type differs.
    return ProductTypeDTO(
        complexId = this.complexId ?: "",
        id = this.id,
        name = this.name ?: "",
        displayName = this.displayName,
        image = this.subcategoryImage,
        productAmount = this.productsAmount ?: 0,
        products = this.products ?: emptyList()
    )
}

fun List<SubcategoryEntity>.toProductTypeDTOList(): List<ProductTypeDTO> {
    return this.map { it.toProductTypeDTO() }
}
