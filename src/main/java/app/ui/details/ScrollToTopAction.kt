/*
 * Click callback that launches ResetScrollEffect in the held coroutine scope, so the sheet hides
 * without blocking the caller.
 */
package app.ui.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class ScrollToTopAction(
    private val scope: CoroutineScope,
    private val scrollState: ModalBottomSheetState
) : () -> Unit {


    private fun scrollToTop() {
        scope.launch(block = ResetScrollEffect(scrollState))
    }

    override fun invoke() {
        scrollToTop()
    }
}
