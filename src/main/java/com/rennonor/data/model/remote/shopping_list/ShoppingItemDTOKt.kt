/*
 * Maps a remote shopping item to its entity, copying all four fields unchanged.
 */
package com.rennonor.data.model.remote.shopping_list

import com.rennonor.data.model.entity.shopping_list.ShoppingItemEntity

internal fun ShoppingItemDTO.toEntity() = ShoppingItemEntity(
    id = id,
    shoppingListId = shoppingListId,
    name = name,
    isCompleted = isCompleted
)
