/*
 * Starts a coroutine through its interceptor in cancellable mode; if starting throws, the
 * throwable goes to a completion continuation and is then rethrown. startCoroutineSafely resumes
 * an existing Unit continuation and reports to a separate fatalCompletion.
 * startCoroutineCancellable builds the coroutine from a suspend function and its receiver and
 * reports to that coroutine's own completion.
 */
package app.coroutine.util

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

// Reports the failure to the given continuation and rethrows it to the caller.
private fun resumeAndRethrow(completion: Continuation<*>, e: Throwable): Nothing {
    completion.resumeWith(Result.failure(e))
    throw e
}

/**
 * Marking this with an opt-in annotation passes the opt-in requirement on to every caller.
 */
@InternalCoroutinesApi
fun Continuation<Unit>.startCoroutineSafely(
    fatalCompletion: Continuation<*>
) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeAndRethrow(fatalCompletion, e)
    }
}

@InternalCoroutinesApi
fun <R, T> (suspend (R) -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // createCoroutineUnintercepted does not run the body; intercepted plus
        // resumeCancellableWith starts the first step, and onCancellation is forwarded to it.
        createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        resumeAndRethrow(completion, e)
    }
}
