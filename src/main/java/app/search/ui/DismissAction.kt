/*
 * Each invoke calls navigateUp on the held NavController once.
 */
package app.search.ui

import androidx.navigation.NavController

internal class DismissAction(
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigateUp()
    }
}
