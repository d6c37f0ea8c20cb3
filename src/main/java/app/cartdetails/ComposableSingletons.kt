/*
 * Holds one shared composable lambda that emits no UI.
 */
package app.cartdetails

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val emptyContent: @Composable () -> Unit = {}
}
