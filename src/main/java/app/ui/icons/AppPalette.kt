package app.ui.icons

/**
 * Receiver of the colour extension functions in this package.
 */
object AppPalette
