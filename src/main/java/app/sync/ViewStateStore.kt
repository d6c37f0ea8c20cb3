package app.sync

import kotlinx.coroutines.flow.l0_2
import kotlinx.coroutines.flow.w_2
import kotlinx.coroutines.v0_2

/**
 * Unit payload: collectors react to the signal, not a value.
 */
interface ViewStateStore {
    val uiState: l0_2<UiState>
    fun reload()
    val loadState: l0_2<UiState>

    val refreshSignals: w_2<Unit>

    val events: v0_2<Any?>
    fun dismiss()

    val effects: v0_2<Any?>
    fun clear()
}
