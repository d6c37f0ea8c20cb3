/*
 * Forwards a selected products group to the callback given at construction, without changing it.
 */
package categories

import com.rennonor.data.model.remote.category.ProductsGroup

internal class GroupSelectHandler(
    private val onGroupSelected: (ProductsGroup) -> Unit,
) {

    fun onSelect(group: ProductsGroup) {
        onGroupSelected(group)
    }
}
