/*
 * Plain holder for one shopping item; only id can be reassigned after construction.
 */
package com.rennonor.data.model.entity.shopping_list

class ShoppingItemEntity(
    var id: Int = 0,
    val shoppingListId: Int = 0,
    val name: String = "",
    val isCompleted: Boolean = false
)
