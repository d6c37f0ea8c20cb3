/*
 * Helpers for running flow code in another coroutine context. undispatchedWithContext starts a
 * block at once on the calling thread, with the new context's thread elements installed.
 * flowWithContext leaves two collector types as they are and wraps any other collector in
 * ContextPreservingFlow with the given context.
 */
package app.sharedflow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext

/**
 * Runs [block] with [value] without dispatching, while the thread context of [newContext] is installed.
 */
internal suspend fun <T, V> undispatchedWithContext(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any? = threadContextElements(newContext),
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { completion ->
    val oldValue = updateThreadContext(newContext, countOrElement)
    try {
        block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(completion, newContext))
    } finally {
        // Restoring in finally puts back the thread's earlier state whether the block suspends,
        // returns or throws.
        restoreThreadContext(newContext, oldValue)
    }
}

private fun <T> FlowCollector<T>.flowWithContext(emitContext: CoroutineContext): FlowCollector<T> =
    if (this is SafeFlow<*> || this is DirectCollector<*>) {
        this
    } else {
        ContextPreservingFlow(this, emitContext)
    }
