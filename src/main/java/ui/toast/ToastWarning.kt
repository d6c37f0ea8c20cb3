/*
 * Renders a dismissible warning banner: a full-width red rounded card with up to two lines of
 * white message text and a close icon on the right. The caller's visible flag drives whether it
 * shows. Tapping the icon only invokes close, so the caller must set visible to false for the
 * banner to fade out.
 */
package ui.toast

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.Ic24CloseMWhite
import app.ui.icons.someRed
import app.ui.icons.white

/**
 * The animate flag affects only the exit: when false, fadeOut runs for 0 ms and the banner
 * vanishes at once, while fadeIn always takes 500 ms.
 */
@Composable
fun ToastWarning(
    modifier: Modifier,
    message: String,
    visible: Boolean,
    animate: Boolean = true,
    close: () -> Unit
) {
    // The caller's modifier places this full-width slot, and its height follows the animated
    // content inside it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(keyframes { durationMillis = 500 }),
            exit = fadeOut(
                keyframes { durationMillis = if (animate) 500 else 0 }
            )
        ) {
            // Modifier order matters here: the first 12 dp horizontal padding comes before clip
            // and background, so it acts as an outer margin. The 16 dp padding after background
            // becomes inner spacing inside the red card.
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(AppPalette.someRed())
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text all width left after the fixed 24 dp icon box, so
                    // long messages wrap within two lines instead of pushing the icon out.
                    Text(
                        text = message, modifier = Modifier.weight(1f),
                        color = AppPalette.white(),
                        maxLines = 2,
                        style = AppTypography.text14Regular16
                    )

                    Box(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .size(24.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only the icon itself is clickable. Its interaction source is remembered
                        // so the ripple state survives recomposition.
                        AppIcons.Ic24CloseMWhite(
                            null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .clickable(
                                    role = Role.Button,
                                    indication = ripple(bounded = true),
                                    interactionSource = remember { MutableInteractionSource() },
                                    onClick = { close() }
                                )
                        )
                    }
                }
            }
        }
    }
}
