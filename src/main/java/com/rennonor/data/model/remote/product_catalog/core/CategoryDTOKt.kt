/*
 * Converts category DTOs into catalog entities tagged with a shop code and an adult flag.
 */
package com.rennonor.data.model.remote.product_catalog.core

import com.rennonor.data.model.entity.product_catalog.CatalogCategoryEntity

/**
 * Every item gets the same shopCode and adult, and an empty input list gives an empty result.
 */
fun List<CategoryDTO>.toCatalogCategoryEntities(
    shopCode: String,
    adult: Int
): List<CatalogCategoryEntity> =
    map { it.toCatalogCategoryEntity(shopCode, adult) }

/**
 * Maps productAmount to productsAmount and image to categoryImage, and parentId is not carried
 * over.
 */
fun CategoryDTO.toCatalogCategoryEntity(
    shopCode: String,
    adult: Int
): CatalogCategoryEntity =
    CatalogCategoryEntity(
        id = this.id,
        name = this.name,
        displayName = this.displayName,
        productsAmount = this.productAmount,
        categoryImage = this.image,
        isAdult = adult,
        displayType = this.displayType,
        shopCode = shopCode,
    )
