/*
 * Immutable UI state of the search screen; the defaults mean an idle screen with an empty query
 * and no results, selection or dialog.
 */
package app.search.ui

import com.rennonor.data.model.remote.category.ProductsGroup
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.search.SearchResult

data class SearchScreenState(
    val searchQuery: String = "",
    val loading: Boolean = false,
    val suggestedCategories: List<ProductsGroup>? = null,
    val searchResult: SearchResult? = null,
    val selectedProductItem: ProductUiItem? = null,
    val emptyResultDialogVisible: Boolean = false
)
