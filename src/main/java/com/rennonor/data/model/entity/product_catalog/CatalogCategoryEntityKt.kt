/*
 * Converts stored categories to CategoryDTO, turning a null name or displayName into an empty
 * string and a null product count into 0. shopCode, isAdult and displayType are not carried over.
 */
package com.rennonor.data.model.entity.product_catalog

import com.rennonor.data.model.remote.product_catalog.core.CategoryDTO

fun List<CatalogCategoryEntity>.toDtoList() = map { it.toDto() }

fun CatalogCategoryEntity.toDto() =
        CategoryDTO(
                id = this.id,
                name = this.name ?: "",
                displayName = this.displayName ?: "",
                productAmount = this.productsAmount ?: 0,
                image = this.categoryImage
        )
