/*
 * Copies each search query field unchanged into ProductSearchQueryDTO, and toDtoList maps a list
 * element by element, keeping its order and size.
 */
package com.rennonor.data.model.entity.product_catalog

import com.rennonor.data.model.remote.product_catalog.ProductSearchQueryDTO

fun List<ProductSearchQueryEntity>.toDtoList() = map { it.toDto() }

fun ProductSearchQueryEntity.toDto() =
        ProductSearchQueryDTO(
                id = this.id,
                query = this.query,
                createdAt = this.createdAt
        )
