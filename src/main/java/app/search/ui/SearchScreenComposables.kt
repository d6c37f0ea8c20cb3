/*
 * Holds two ready-made composable lambdas for the search screen: a back-button label and a
 * centered empty-results message, both styled from the shared palette and typography.
 */
package app.search.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack
import app.ui.icons.white
import app.ui.icons.baseBlack
import app.ui.icons.white

object SearchScreenComposables {

    /**
     * Typed as a RowScope extension so it fits Row-based content slots, such as a Material3
     * button's content parameter.
     */
    val backButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Вернуться",
            color = AppPalette.white(),
            style = AppTypography.text14SemiBold
        )
    }

    /**
     * fillMaxWidth lets TextAlign.Center center the text across the parent's width, and the
     * embedded newline fixes where the message breaks.
     */
    val emptyStateContent: @Composable () -> Unit = {
        Text(
            text = "По вашей фильтрации товары\nне найдены, попробуйте иначе",
            modifier = Modifier.fillMaxWidth(),
            color = AppPalette.baseBlack(),
            textAlign = TextAlign.Center,
            style = AppTypography.text18ExtraBold20
        )
    }
}
