/*
 * Numbers shopping items from one in list order, so the third item gets countNumber 3.
 */
package app.shopping

import com.rennonor.data.model.remote.shopping_list.ShoppingItemDTO

fun List<ShoppingItemDTO>.toCountWrappers(): List<ShoppingItemCountWrapper> {
    return mapIndexed { index, item ->
        ShoppingItemCountWrapper(
            index + 1,
            item
        )
    }
}
