/*
 * Replace screen states: idle, or loading, with no data carried.
 */
package com.rennonor.delivery.ui.history.replace.ui

sealed interface HistoryReplaceUiState {
    object Idle : HistoryReplaceUiState
    object Loading : HistoryReplaceUiState
}
