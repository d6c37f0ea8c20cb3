package app.sync

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.v0_2

/**
 * Unit payload: collectors react to the signal, not a value.
 */
interface ViewStateStore {
    val uiState: StateFlow<UiState>
    fun reload()
    val loadState: StateFlow<UiState>

    val refreshSignals: SharedFlow<Unit>

    val events: v0_2<Any?>
    fun dismiss()

    val effects: v0_2<Any?>
    fun clear()
}
