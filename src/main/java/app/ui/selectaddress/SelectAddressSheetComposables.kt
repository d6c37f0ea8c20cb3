/*
 * Provides close and edit icons for the address selection sheet as composable lambdas, both drawn
 * without a content description and tinted with the same gray palette color.
 */
package app.ui.selectaddress

import androidx.compose.runtime.Composable
import app.resources3.DrawableRes
import app.ui.icons.AppPalette
import androidx.compose.ui.res.painterResource
import androidx.compose.material.Icon
import app.ui.icons.baseGray2

object SelectAddressSheetComposables {

    val closeIcon =
        @Composable {
            Icon(
                painterResource(DrawableRes.ic_24_close_m_gray),
                contentDescription = null,
                tint = AppPalette.baseGray2()
            )
        }


    val editIcon = @Composable {
        Icon(
            painterResource(DrawableRes.ic_edit_orange),
            contentDescription = null,
            tint = AppPalette.baseGray2()
        )
    }
}
