/*
 * Maps a remote shopping list to its entity, dropping both item counters.
 */
package com.rennonor.data.model.remote.shopping_list

import com.rennonor.data.model.entity.shopping_list.ShoppingListEntity

internal fun ShoppingListDTO.toEntity() = ShoppingListEntity(
    id = id,
    name = name,
    ownPhoneNumber = ownPhoneNumber,
    createdAt = createdAt
)
