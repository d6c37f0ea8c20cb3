package com.rennonor.data.model.remote.product_catalog.core

import com.rennonor.data.model.entity.product_catalog.SubcategoryEntity

// Complex id without its last dot-separated segment.
fun ProductTypeDTO.parentComplexId(): String {
    // "1.2.3" gives "1.2"; with no dot, the whole complexId is returned.
    return complexId.substringBeforeLast(".")
}

// First dot-separated segment of the complex id, "0" if there is none.
fun ProductTypeDTO.typeCategoryId(): String {
    // split always yields at least one element, so "" gives "".
    return complexId.split(".").firstOrNull() ?: "0"
}

fun List<ProductTypeDTO>.toSubcategoryEntities(shopCode: String): List<SubcategoryEntity> {
    return map { it.toSubcategoryEntity(shopCode) }
}

fun ProductTypeDTO.toSubcategoryEntity(shopCode: String): SubcategoryEntity {
    // parentId is the full complexId prefix here, not the inherited Category value.
    return SubcategoryEntity(
        complexId = complexId,
        parentId = parentComplexId(),
        shopCode = shopCode,
        name = name,
        displayName = displayName,
        subcategoryImage = image,
        products = products
    )
}
