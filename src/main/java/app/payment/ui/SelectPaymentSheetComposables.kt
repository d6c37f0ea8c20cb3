/*
 * Holds reusable composable lambdas for the payment method selection sheet: a header usable as a
 * lazy list item and a content placeholder that emits nothing.
 */
package app.payment.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack

object SelectPaymentSheetComposables {
    /**
     * Its LazyItemScope receiver means it is invoked inside a lazy list item block; padding is
     * horizontal only.
     */
    val paymentTitleLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Способы оплаты",
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppPalette.baseBlack(),
            style = AppTypography.text24ExtraBold
        )
    }

    val emptyContentLambda: @Composable () -> Unit = {

    }
}
