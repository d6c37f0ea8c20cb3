/*
 * Copies each category field into CategoryDTO, for a single item or a whole list. The JvmName
 * annotations give Java callers distinct names for the two overloads.
 */
@file:JvmName("CategoryNTKt")

package com.rennonor.data.model.remote.product_catalog.network

import com.rennonor.data.model.remote.product_catalog.core.CategoryDTO

@JvmName("toCategoryDTO")
fun CategoryNT.toDto(): CategoryDTO = CategoryDTO(
    id = this.categoryId,
    name = this.categoryName,
    displayName = this.categoryDisplayName,
    productAmount = this.categoryProductAmount,
    image = this.categoryImage
)

/**
 * The result has the same size and order as the input.
 */
@JvmName("toCategoryDTOList")
fun List<CategoryNT>.toDto(): List<CategoryDTO> = this.map { it.toDto() }
