/*
 * Holds one shopping list; createdAt defaults to the construction moment but may be passed as
 * null.
 */
package com.rennonor.data.model.entity.shopping_list

import org.joda.time.DateTime

class ShoppingListEntity(
    var id: Int = 0,
    val name: String = "",
    val ownPhoneNumber: String = "",
    val createdAt: DateTime? = DateTime.now()
)
