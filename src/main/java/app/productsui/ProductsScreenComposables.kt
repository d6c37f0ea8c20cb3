/*
 * Holds a composable lambda that shows a full-width, extra-bold, two-line message saying no
 * products match the chosen filter, colored and styled from the app palette and typography.
 */
package app.productsui

import androidx.compose.runtime.Composable
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import app.ui.icons.baseBlack

object ProductsScreenComposables {

    val emptyResultText = @Composable {
        Text(
            text = "По вашей фильтрации товары\nне найдены, попробуйте иначе",
            modifier = Modifier.fillMaxWidth(),
            color = AppPalette.baseBlack(),
            style = AppTypography.text18ExtraBold20
        )
    }
}
