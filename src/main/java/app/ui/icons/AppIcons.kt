package app.ui.icons

/**
 * Receiver of the icon extension functions in this package.
 */
object AppIcons
