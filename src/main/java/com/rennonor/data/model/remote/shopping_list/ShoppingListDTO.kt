/*
 * Remote shopping list; the item counters default to zero and are mutable.
 */
package com.rennonor.data.model.remote.shopping_list

import org.joda.time.DateTime

data class ShoppingListDTO(
	val id: Int,
	val name: String,
	val createdAt: DateTime,
	val ownPhoneNumber: String,
	var allItemCount: Int = 0,
	var completedItemCount: Int = 0
)
