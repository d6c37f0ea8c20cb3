/*
 * Holds the red reset label that FilterDatesScreen passes as a TextButton's RowScope content, so
 * that button body is defined outside the screen.
 */
package ui.history.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.ui.icons.AppTypography
import app.ui.icons.AppPalette
import app.ui.icons.baseRed

object FilterDatesButtonContent {
    internal val resetButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Сбросить",
            color = AppPalette.baseRed(),
            style = AppTypography.text14Medium
        )
    }
}
