/*
 * Holds one shared composable lambda that draws nothing, for empty content slots.
 */
package app.ui.details

import androidx.compose.runtime.Composable

object ProductDetailsSheetSingletons {
    // Empty composable content
    val contentLambda: @Composable () -> Unit = {}
}
