/*
 * Holds shared RowScope content for the save and delete buttons on the address edit screen. Both
 * use the AppTypography.text14SemiBold style with a fixed label, and they differ only in text and
 * colour.
 */
package ui.addresses.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.icons.AppTypography
import app.ui.icons.AppPalette
import app.ui.icons.baseRed
import app.ui.icons.white

/**
 * Button contents for the address edit screen.
 */
object AddressEditComposables {

    /**
     * White label, meant to sit on a filled button background.
     */
    val saveButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Сохранить",
            modifier = Modifier,
            style = AppTypography.text14SemiBold,
            color = AppPalette.white()
        )
    }

    /**
     * Uses baseRed so that delete stands apart from the white save label.
     */
    val deleteButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Удалить адрес",
            modifier = Modifier,
            style = AppTypography.text14SemiBold,
            color = AppPalette.baseRed()
        )
    }
}
