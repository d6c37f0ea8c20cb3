/*
 * Shows a titled header row that toggles a collapsible section below it. A remembered flag drives
 * both a rotating arrow icon and whether the content is composed at all.
 */
package app.ui.buttons

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources3.DrawableRes
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack
import app.ui.icons.baseRed

@Composable
fun ExpandingButton(
    modifier: Modifier,
    title: String,
    expanded: Boolean,
    content: @Composable () -> Unit,
) {
    // The expanded argument only seeds this state on first composition. After that, header taps
    // own it, and later changes to the argument are not picked up because remember has no key.
    var isExpanded by remember { mutableStateOf(expanded) }
    // The arrow animates between 90 degrees when collapsed and 270 when expanded, so each toggle
    // sweeps it half a turn.
    val rotationAngle by animateFloatAsState(if (isExpanded) 270f else 90f)

    Column(modifier = modifier) {
        // The whole header row, title and icon together, is the tap target. Each tap flips
        // isExpanded, which updates both the rotation and the content.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 8.dp)
                .fillMaxWidth()
                .clickable { isExpanded = !isExpanded },
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(title, color = AppPalette.baseBlack(), style = AppTypography.text18SemiBold)
            Icon(
                painterResource(DrawableRes.ic_arrow_forward),
                null,
                modifier = Modifier.rotate(rotationAngle).align(Alignment.CenterVertically),
                tint = AppPalette.baseRed()
            )
        }
        // Collapsing removes the content from composition, so any state it remembers is dropped
        // and built anew on the next expand.
        if (isExpanded) {
            content()
        }
    }
}
