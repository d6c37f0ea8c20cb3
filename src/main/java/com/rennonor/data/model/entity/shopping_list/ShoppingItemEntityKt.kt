/*
 * Maps a ShoppingItemEntity onto ShoppingItemDTO by passing its four fields positionally in
 * declaration order.
 */
package com.rennonor.data.model.entity.shopping_list

import com.rennonor.data.model.remote.shopping_list.ShoppingItemDTO

fun ShoppingItemEntity.toShoppingItemDTO(): ShoppingItemDTO {
    return ShoppingItemDTO(
        id,
        shoppingListId,
        name,
        isCompleted
    )
}
