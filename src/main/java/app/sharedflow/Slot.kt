package app.sharedflow

import kotlin.coroutines.Continuation

/**
 * tryAcquire returning false makes allocate move on to the next slot. freeResumes hands back
 * waiters that the pool resumes after unlocking.
 */
public abstract class Slot<F> {
    /**
     * Tries to acquire this slot for the specified flow; returns `true` on success.
     */
    public abstract fun tryAcquire(flow: F): Boolean

    /**
     * Frees this slot for the specified flow, returning the continuations to resume.
     */
    public abstract fun freeResumes(flow: F): Array<Continuation<Unit>?>
}
