/*
 * Supplies a reusable button content lambda that draws one fixed label in white, using the app's
 * 14 semibold type.
 */
package com.rennonor.delivery.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.icons.AppTypography
import app.ui.icons.AppPalette
import app.ui.icons.white

internal object CatalogButtonComposables {
    /**
     * Stored as a RowScope lambda so a button can take it directly as its content slot.
     */
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Перейти в каталог",
            style = AppTypography.text14SemiBold,
            color = AppPalette.white()
        )
    }
}
