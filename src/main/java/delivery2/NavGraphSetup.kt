package delivery2

import r4.n_2

fun interface NavGraphSetup {
    /**
     * A single abstract method, so callers can pass a lambda that configures the given n_2.
     */
    fun configure(navController: n_2)
    
}
