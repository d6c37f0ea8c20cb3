package replaceproduct

import com.rennonor.data.model.remote.cart.CartDTO
import com.rennonor.data.model.remote.product.ProductUiItem

/**
 * State of the replace-product screen: the ordered product being replaced and its sum (the budget
 * for the substitute), the substitutes as a cart, the chosen substitute and the loading flag.
 */
data class ReplaceProductState(
    val productToReplace: ProductUiItem? = null,
    val originalProductSumm: Double = 0.0,
    val cart: CartDTO? = null,
    val selectedProduct: ProductUiItem? = null,
    val isLoading: Boolean = false,
)
