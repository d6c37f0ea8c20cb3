/*
 * Closed set of sync states; only Error carries data, which is the failing throwable.
 */
package app.sync

sealed class UiState{
    object Idle : UiState()
    data class Error(val throwable: Throwable) : UiState()
    object Loading : UiState()
    object Empty : UiState()
    object Done : UiState()
}
