/*
 * Remote shopping list item, linked to its parent list by shoppingListId.
 */
package com.rennonor.data.model.remote.shopping_list

data class ShoppingItemDTO(
	val id: Int,
	val shoppingListId: Int,
	var name: String,
	var isCompleted: Boolean,
)
