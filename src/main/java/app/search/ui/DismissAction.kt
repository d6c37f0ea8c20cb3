package app.search.ui

import r4.n_2

internal class DismissAction(
    private val navController: n_2
) : Function0<Unit> {
    override fun invoke() {
        // Holds no state of its own, and every call is forwarded to the navigation controller.
        navController.X()
    }
}
