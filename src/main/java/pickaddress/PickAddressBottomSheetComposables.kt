/*
 * Supplies an empty composable, so this bottom sheet content renders nothing.
 */
package pickaddress

import androidx.compose.runtime.Composable

object PickAddressBottomSheetComposables {
    val bottomSheetContent: @Composable () -> Unit = {}
}
