/*
 * Renders a pill-shaped status label whose text, background and text colour all come from the
 * given StatusLabel, so each status's look is set wherever those labels are defined.
 */
package order.status

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.icons.AppTypography

@Composable
fun StatusItem(modifier: Modifier = Modifier, state: StatusLabel) {
    Surface(
        modifier = modifier
            .height(24.dp),
        shape = RoundedCornerShape(50),
        color = state.backgroundColor,
        contentColor = state.contentColor
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This Text is from material3 inside a material Surface, so its colour is set directly
            // rather than left to the Surface.
            Text(
                text = state.text,
                color = state.contentColor,
                style = AppTypography.text13Bold
            )
        }
    }

}
