/*
 * Declares the callback a category list uses to report a tapped category with its position.
 */
package app.receipt.adapters

import com.rennonor.data.model.entity.CategoryEntity

interface CategoryClickListener{
    fun onCategoryClick(position: Int, categoryEntity: CategoryEntity)
}
