/*
 * Supplies successive retry delays and returns to the starting delay on reset.
 */
package backoff

interface BackoffPolicy {
    fun nextDelay(): Long
    fun reset()

}
