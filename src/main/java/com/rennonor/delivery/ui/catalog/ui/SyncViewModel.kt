/*
 * Thin ViewModel over SyncManager: forwards reload and dismiss, and reports done only when load
 * state is Done while ui state is Loading.
 */
package com.rennonor.delivery.ui.catalog.ui

import androidx.lifecycle.ViewModel
import app.sync.UiState
import app.sync.SyncManager

class SyncViewModel(
    private val syncRepository: SyncManager
) : ViewModel() {
    fun isSyncDone(): Boolean = syncRepository.loadState.value is UiState.Done && syncRepository.uiState.value is UiState.Loading
    fun reload(){
        syncRepository.reload()
    }
    fun dismiss() {
        syncRepository.dismiss()
    }
}
