package com.rennonor.data.model.remote.product_catalog.network

import com.rennonor.data.model.remote.product_catalog.core.ProductTypeDTO

/**
 * Example: a type id ending in ".3" gets priority 3, and one ending in ".x" gets 0.
 */
internal fun ProductTypeNT.toProductTypeDTO(): ProductTypeDTO =
    ProductTypeDTO(
        productTypeId = productTypeId,
        // numeric suffix after the last dot of the type id, 0 when it is not a number
        priority = productTypeId.substringAfterLast(".").toIntOrNull() ?: 0,
        productTypeName = productTypeName,
        productTypeDisplayName = productTypeDisplayName,
        productTypeImage = productTypeImage,
        productAmount = productAmount,
        products = products.toProductDTOList()
        )

/**
 * Keeps the input order and size; an empty list gives an empty list.
 */
internal fun List<ProductTypeNT>.toProductTypeDTOList(): List<ProductTypeDTO> =
    map { it.toProductTypeDTO() }
