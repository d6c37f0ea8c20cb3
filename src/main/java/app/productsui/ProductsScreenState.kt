/*
 * Immutable products screen state; every field has a default, so a no-argument instance means
 * nothing loaded and no dialog.
 */
package app.productsui

import com.rennonor.data.model.remote.product.ProductUiItem

data class ProductsScreenState(
	val productsGroupName: String? = null,
	val products: List<ProductUiItem>? = null,
	val loading: Boolean = false,
	val emptyResultDialogVisible: Boolean = false,
	val selectedProductItem: ProductUiItem? = null,
)
