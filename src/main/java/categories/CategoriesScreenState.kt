package categories

import com.rennonor.data.model.remote.category.CategoryResponseDTO
import com.rennonor.data.model.remote.category.Products
import com.rennonor.data.model.remote.product.ProductUiItem

/**
 * State of the category screen: the loaded subcategories with their products, the loading flag
 * and the product picked for the details sheet.
 */
data class CategoriesScreenState(
    val categories: CategoryResponseDTO? = null,
    val loading: Boolean = false,
    val selectedProductItem: ProductUiItem? = null,
) {
    /** One entry per subcategory, in server order; empty until categories are loaded. */
    val productsGroups: List<Products>
        get() = categories?.productsList.orEmpty()
}
