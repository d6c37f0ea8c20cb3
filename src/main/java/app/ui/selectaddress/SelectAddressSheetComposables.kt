package app.ui.selectaddress

import androidx.compose.runtime.Composable
import app.resources3.DrawableRes
import app.ui.icons.AppPalette
import app.ui.icons.ThemeColors
import k2.f_2
import v0.z0_2

object SelectAddressSheetComposables {

    val lambda1 =
        @Composable {
            // Close icon with no contentDescription, so accessibility services announce nothing
            // for it.
            z0_2.a(
                f_2.d(DrawableRes.ic_24_close_m_gray),
                contentDescription = null,
                tint = ThemeColors.getBaseGray2(AppPalette)
            )
        }


    val lambda2 = @Composable {
        // The theme gray tint is applied to the ic_edit_orange drawable too.
        z0_2.a(
            f_2.d(DrawableRes.ic_edit_orange),
            contentDescription = null,
            tint = ThemeColors.getBaseGray2(AppPalette)
        )
    }
}
