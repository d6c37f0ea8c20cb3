/*
 * Callback that receives the new visibility as a boolean whenever it changes.
 */
package app.ui.details

interface VisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
