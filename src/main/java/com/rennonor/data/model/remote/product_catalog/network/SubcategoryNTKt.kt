package com.rennonor.data.model.remote.product_catalog.network

import com.rennonor.data.model.remote.product_catalog.core.SubcategoryDTO

fun SubcategoryNT.toSubcategoryDto(
): SubcategoryDTO {
    // For subcategoryIdInt, "3.15" gives 15, and "7" gives 7 because substringAfter returns the
    // whole string when there is no dot. "3.1.2" gives 0.
    return SubcategoryDTO(
        complexId = this.subcategoryId,
        // numeric part after the first "." of the id, 0 if absent or not a number
        id = this.subcategoryId.substringAfter(".").toIntOrNull() ?: 0,
        name = this.subcategoryName,
        displayName = this.subcategoryDisplayName,
        image = this.subcategoryImage,
        productAmount = this.productAmount,
        products = this.products.toProductDTOList()
    )
}

fun List<SubcategoryNT>.toSubcategoryDtoList(
) = this.map { it.toSubcategoryDto() }
