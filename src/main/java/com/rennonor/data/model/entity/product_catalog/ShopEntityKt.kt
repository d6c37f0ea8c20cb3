/*
 * Maps stored shops to ShopDTO, replacing a null name or shop code with an empty string.
 */
package com.rennonor.data.model.entity.product_catalog

import com.rennonor.data.model.remote.product_catalog.ShopDTO

fun List<ShopEntity>.toDtoList() = map { it.toDto() }

fun ShopEntity.toDto() =
        ShopDTO(
                id = this.id,
                name = this.name ?: "",
                shopCode = this.shopCode ?: ""
        )
