/*
 * Products screen states: idle, loading or error, with no data.
 */
package com.rennonor.delivery.ui.products.ui

sealed interface ProductsUiState {
    object Idle : ProductsUiState
    object Loading : ProductsUiState
    object Error : ProductsUiState
}
