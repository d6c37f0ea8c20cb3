package com.rennonor.data.model.remote.shopping_list

import org.joda.time.b_2

/**
 * Item counts default to zero and, unlike the other fields, can be reassigned.
 */
data class ShoppingListDTO(
	val id: Int,
	val name: String,
	val createdAt: b_2,
	val ownPhoneNumber: String,
	var allItemCount: Int = 0,
	var completedItemCount: Int = 0
)
