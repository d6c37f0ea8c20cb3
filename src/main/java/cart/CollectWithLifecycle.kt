/*
 * Lets a composable collect a Flow only while its lifecycle owner is at or above a minimum state.
 * The extension function wraps the flow in CollectWithLifecycle inside a LaunchedEffect. That
 * class launches a coroutine in the effect's scope and passes each value to the callback.
 */
package cart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CollectWithLifecycle(
    private val flow: Flow<Any>,
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val block: suspend (Any) -> Unit,
) {
    fun collect(scope: CoroutineScope) {
        scope.launch {
            // flowWithLifecycle stops upstream collection when the lifecycle falls below minState
            // and restarts it on return. collectLatest cancels a still-running block once a newer
            // value arrives.
            flow.flowWithLifecycle(owner.lifecycle, minState).collectLatest(block)
        }
    }
}

/**
 * Collects this flow in composition while the lifecycle owner is at least minActiveState.
 */
@Composable
fun <T> Flow<T>.collectWithLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    onEvent: suspend (T) -> Unit,
) {
    val owner = LocalLifecycleOwner.current
    // Collection restarts if the flow, owner or minimum state changes. Leaving composition cancels
    // it.
    LaunchedEffect(this, owner, minActiveState) {
        // T is cast to Any for the class and cast back in the callback, and values pass through
        // unchanged.
        @Suppress("UNCHECKED_CAST")
        CollectWithLifecycle(this@collectWithLifecycle as Flow<Any>, owner, minActiveState) { onEvent(it as T) }
            .collect(this)
    }
}
