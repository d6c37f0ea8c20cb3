package delivery2

import androidx.navigation.NavController

fun interface NavGraphSetup {
    /**
     * A single abstract method, so callers can pass a lambda that configures the given NavController.
     */
    fun configure(navController: NavController)
    
}
