/*
 * Copies a ShopDTO field for field into a ShopEntity with the same id, name and shop code.
 */
package com.rennonor.data.model.remote.product_catalog

import com.rennonor.data.model.entity.product_catalog.ShopEntity

fun ShopDTO.toShopEntity(): ShopEntity =
    ShopEntity(
        id = this.id,
        name = this.name,
        shopCode = this.shopCode
    )
