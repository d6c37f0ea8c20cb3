/*
 * Search screen states: idle, loading or results, with no data carried.
 */
package com.rennonor.delivery.ui.search.ui

sealed interface SearchUiState {
    object Idle : SearchUiState
    object Loading : SearchUiState
    object Results : SearchUiState
}
