/*
 * Holds the add-address button's label as one composable lambda kept in an object, so the button
 * gets the same lambda instance on every recomposition. The text fills the row width and is
 * centred, drawn white on the button's primary-coloured background.
 */
package app.ui.addresses

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.white

internal object ContentComposableSingletons {
  public val addButtonContent:
    @Composable
    RowScope.() -> Unit =
    @Composable
    {
      Text(
        text = "Добавить адрес",
        modifier =
          androidx.compose.ui.Modifier
            .fillMaxWidth(),
        color =
          AppPalette.white(),
        textAlign = TextAlign.Center,
        style = AppTypography.text14SemiBold,
      )
    }
}
