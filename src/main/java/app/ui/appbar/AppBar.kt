/*
 * Builds a full-width Material top bar whose title row shows one ellipsized line of text, followed
 * by optional extra title content. A Surface supplies the background colour and elevation. The
 * inner TopAppBar gets the same colour with zero elevation, so the shadow comes from the Surface
 * alone. Navigation and action slots render only when given, and an optional content slot is
 * layered over the bar inside a Box.
 */
package app.ui.appbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack

@Composable
fun AppBar(
    // view
    modifier: Modifier = Modifier,
    title: String = "",
    elevation: Dp = 0.dp,
    containerColor: Color = Color.Transparent,
    // slots
    actions: @Composable (() -> Unit)? = null,
    navigationIcon: @Composable (() -> Unit)? = null,
    content: @Composable (() -> Unit)? = null,
    titleContent: @Composable (() -> Unit)? = null,
) {
    // The caller's modifier goes to the inner TopAppBar, not here, so the Surface always spans the
    // full width.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = containerColor,
        elevation = elevation
    ) {
        // CenterStart places the overlay content at the bar's start edge, centred vertically.
        Box(contentAlignment = Alignment.CenterStart) {
            TopAppBar(
                title = {
                    Row(
                        modifier = Modifier.wrapContentWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = title,
                            color = AppPalette.baseBlack(),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.text20Bold
                        )
                        titleContent?.invoke()
                    }
                },
                modifier = modifier,
                navigationIcon = { navigationIcon?.invoke() },
                actions = { actions?.invoke() },
                backgroundColor = containerColor,
                elevation = 0.dp
            )
            // Drawn on top of the app bar
            content?.invoke()
        }
    }
}
