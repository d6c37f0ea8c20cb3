/*
 * Shows a sum with an optional suffix as centered 12sp text and draws a light gray diagonal line
 * over the whole box, so the amount looks crossed out. The Box stacks its children, so the Text
 * sets the content size and the Canvas is laid over it at the same bounds.
 */
package ui.sum

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import app.ui.icons.AppTypography

@Composable
fun SumCrossedFormatted(
    modifier: Modifier = Modifier,
    sum: String,
    color: Color,
    suffix: String? = null,
) {
    Box (
        modifier = modifier
    ){
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = buildAnnotatedString {
                append(sum)

                // The suffix is joined with one space; null adds nothing, while an empty suffix
                // still leaves a trailing space.
                if (suffix != null) {
                    append(" $suffix")
                }
            },
            color = color,
            style = AppTypography.text12Regular
        )

        // The Canvas is declared after the Text, so it draws on top of it. matchParentSize gives
        // it the Box's size without making the Box larger, so the line runs from corner to corner
        // of the text's area.
        Canvas(
            modifier = Modifier
                .matchParentSize()
                .align(Alignment.Center),
            onDraw = {
                val w = size.width
                val h = size.height
                val strokeWidth = 3f
                val color = Color.LightGray

                // Diagonal strike-through from the top-right to the bottom-left corner
                drawLine(
                    color = color,
                    strokeWidth = strokeWidth,
                    start = Offset(
                        x = w,
                        y = 0f
                    ),
                    end = Offset(
                        x = 0f,
                        y = h
                    )
                )
            }
        )
    }
}
