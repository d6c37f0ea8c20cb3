/*
 * Contract for a sync component: UI and load state flows, a refresh signal stream, and stock and
 * price launchers that may return no Deferred.
 */
package app.sync

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.Deferred

interface SyncManager {
    val uiState: StateFlow<UiState>
    fun reload()
    val loadState: StateFlow<UiState>

    val refreshSignals: SharedFlow<Unit>

    fun launchStocksSync(): Deferred<Any>?
    fun dismiss()

    fun launchPricesSync(): Deferred<Any>?
    fun clear()
}
