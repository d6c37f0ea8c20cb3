/*
 * Keeps two RowScope button bodies for the history filter: a red medium-weight reset label and a
 * white semibold apply label whose text comes from a string resource.
 */
package ui.history.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources3.StringResources
import app.ui.icons.AppTypography
import app.ui.icons.AppPalette
import app.ui.icons.baseRed
import app.ui.icons.white

object HistoryFilterButtonContent {
    internal val resetButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Сбросить",
            color = AppPalette.baseRed(),
            style = AppTypography.text14Medium
        )
    }
    internal val applyButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.filter_apply),
            color = AppPalette.white(),
            style = AppTypography.text14SemiBold
        )
    }
}
