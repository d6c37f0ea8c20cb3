/*
 * Each call multiplies the delay by a random factor in [1, 2) and caps it at 60000.
 */
package backoff

class ExponentialBackoff : BackoffPolicy {

    companion object {
        private const val INITIAL_DELAY = 3_000.0
        private const val MAX_DELAY = 60_000.0
    }

    private var currentDelay: Double = INITIAL_DELAY

    override fun nextDelay(): Long {
        // Starting from 3000, a draw of 0.5 gives 4500. The first call never returns 3000, and
        // once capped every call returns 60000 until reset.
        currentDelay = (currentDelay * (1 + Math.random())).coerceAtMost(MAX_DELAY)
        return currentDelay.toLong()
    }

    override fun reset() {
        currentDelay = INITIAL_DELAY
    }
}
