/*
 * Converts a ShoppingListEntity into a ShoppingListDTO and substitutes the current time when
 * createdAt is null.
 */
package com.rennonor.data.model.entity.shopping_list

import com.rennonor.data.model.remote.shopping_list.ShoppingListDTO
import org.joda.time.DateTime

fun ShoppingListEntity.toShoppingListDTO(): ShoppingListDTO {
    // Arguments are positional, so ownPhoneNumber goes last here even though it comes before
    // createdAt in the entity.
    return ShoppingListDTO(
        id,
        name,
        createdAt ?: DateTime.now(),
        ownPhoneNumber
    )
}
