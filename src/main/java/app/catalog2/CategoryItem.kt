package app.catalog2

import com.rennonor.data.model.remote.product_catalog.core.CategoryDTO

/**
 * A category in the list with the index of the placeholder picture it shows when it has no image.
 */
data class CategoryItem(
    val category: CategoryDTO,
    var imageResourcePosition: Int?
)
