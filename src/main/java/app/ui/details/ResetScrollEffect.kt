package app.ui.details

import kotlinx.coroutines.CoroutineScope
import v0.g1_2

/**
 * Runs once inside each coroutine that ScrollToTopAction launches per click.
 */
class ResetScrollEffect(
    private val scrollState: g1_2
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.i()
    }
}
