package app.productsui

import androidx.compose.runtime.Composable
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.ThemeColors
import n0.r0_2
import n1.h_2
import v0.c3_2

object ProductsScreenComposables {

    val lambda1 = @Composable {
        // Shown when filtering returns no products; the embedded \n fixes the line break.
        c3_2.b(
            text = "По вашей фильтрации товары\nне найдены, попробуйте иначе",
            modifier = r0_2.n(h_2.y0),
            color = ThemeColors.getBaseBlack(AppPalette),
            style = AppTypography.getText18ExtraBold20()
        )
    }
}
