/*
 * Turns subcategory DTOs into SubcategoryEntity rows tagged with a shop code.
 */
package com.rennonor.data.model.remote.product_catalog.core

import com.rennonor.data.model.entity.product_catalog.SubcategoryEntity

/**
 * Gives one entity per DTO in the same order, each with the same shopCode, and an empty list gives
 * an empty list.
 */
fun List<SubcategoryDTO>.toSubcategoryEntities(shopCode: String): List<SubcategoryEntity> {
    return map { it.toSubcategoryEntity(shopCode) }
}

/**
 * parentId is taken from the Category supertype, not cut from complexId, and productAmount and id
 * are not carried into the entity.
 */
fun SubcategoryDTO.toSubcategoryEntity(shopCode: String): SubcategoryEntity {
    return SubcategoryEntity(
        complexId = complexId,
        parentId = parentId,
        shopCode = shopCode,
        name = name,
        displayName = displayName,
        subcategoryImage = image,
        products = products
    )
}
