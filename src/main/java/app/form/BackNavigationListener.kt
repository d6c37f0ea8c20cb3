package app.form

/**
 * Told to go back a screen, e.g. when the entered card is not activated yet.
 */
interface BackNavigationListener {
    fun onBack()
}
