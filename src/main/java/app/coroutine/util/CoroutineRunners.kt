/*
 * Starts coroutine bodies directly on the current thread and turns the outcome into a completion,
 * a thrown failure or the COROUTINE_SUSPENDED marker. startCoroutineUndispatched runs a block
 * under the completion's thread context and forwards an immediate result or failure to that
 * completion. runScoped and runScopedTimeoutAware run a block as a ScopeCoroutine. They return
 * COROUTINE_SUSPENDED while the body or its children are still running, throw the final failure,
 * or return the unboxed result. The file-level suppression is what permits access to the
 * kotlinx.coroutines internal members imported below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.util

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
    receiver: R,
    completion: Continuation<T>
) {
    // Debug probes may wrap the completion here, so every later resume goes through
    // probeCompletion instead of completion.
    val probeCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // The thread context covers only the synchronous start, and finally restores it even when
        // the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, probeCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        probeCompletion.resumeWith(Result.failure(e))
        return
    }
    // A suspended block resumes the completion itself later, so only an immediate value is
    // delivered here.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        probeCompletion.resumeWith(Result.success(value as T))
    }
}

internal fun <T, R> ScopeCoroutine<T>.runScoped(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A throw from the block becomes an exceptional result, so the scope still completes
        // through makeCompletingOnce.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // Active children keep the scope from completing, so the caller suspends until they finish.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}

// A timeout raised by this very coroutine is not rethrown; the block's own result is used instead.
internal fun <T, R> ScopeCoroutine<T>.runScopedTimeoutAware(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    return if (result === COROUTINE_SUSPENDED) {
        COROUTINE_SUSPENDED
    } else {
        val state = makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) {
            COROUTINE_SUSPENDED
        } else if (state is CompletedExceptionally) {
            when (val outerTimeoutCause = state.cause) {
                is TimeoutCancellationException -> {
                    // A timeout belonging to an outer coroutine is rethrown. For this coroutine's
                    // own timeout, a block that returned normally yields its value, and a block
                    // that threw rethrows its own cause.
                    if (outerTimeoutCause.coroutine !== this) {
                        throw state.cause
                    } else {
                        if (result is CompletedExceptionally) throw result.cause else result
                    }
                }
                else -> throw state.cause

            }
        } else {
            state.unboxState()
        }
    }
}
