/*
 * Pairs a shopping item DTO with a count number, set one-based by toCountWrappers.
 */
package app.shopping

import com.rennonor.data.model.remote.shopping_list.ShoppingItemDTO

data class ShoppingItemCountWrapper(
    val countNumber: Int,
    val value: ShoppingItemDTO
)
