/*
 * Holds the promo-code sheet's composable content as a lambda with an empty body.
 */
package ui.composables

import androidx.compose.runtime.Composable

object EnterPromoCodeSheetComposables {

    val promoCodeSheetContent: @Composable () -> Unit = {
    }

}
