/*
 * Suspend block that hides the given ModalBottomSheetState, suspending until the hide call
 * returns.
 */
package app.ui.details

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

class ResetScrollEffect(
    private val scrollState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.hide()
    }
}
