/*
 * Maps an API category into the two app models that use it: a products group and a catalog
 * category.
 */
package com.rennonor.data.model.remote.v2.sync.categories

import com.rennonor.data.model.remote.category.ProductsGroup
import com.rennonor.data.model.entity.delivery.catalog.Category as CatalogCategory

/**
 * name is the derived display name, and categoryId reuses id.
 */
fun Category.toProductsGroup(): ProductsGroup {
    return ProductsGroup(
        id = id,
        name = name,
        categoryId = id
    )
}

/**
 * Copies every field one-to-one, with image going to images; the derived name is not passed.
 */
fun Category.toCatalogCategory(): CatalogCategory {
    return CatalogCategory(
        id = id,
        parentId = parentId,
        shortName = shortName,
        fullName = fullName,
        description = description,
        images = image,
        sortOrder = sortOrder,
        color = color
    )
}
