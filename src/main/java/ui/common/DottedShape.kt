/*
 * Builds the dotted-line outline used as a background shape. The width is split into a whole
 * number of equal slots, and each slot starts with a circle whose diameter is the shape's height.
 */
package ui.common

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * A row of circles as tall as the shape, spread evenly over its width at roughly [step] apart.
 */
data class DottedShape(
    private val step: Dp,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path()
        with(density) {
            val stepPx = step.toPx()
            // Example: with a 52px width and 5dp at density 2 (10px), round(5.2) gives 5 dots. A
            // width under half a step rounds to 0, so repeat draws nothing.
            val steps = (size.width / stepPx).roundToInt()
            // The width is re-divided so the dots span it exactly, here 10.4px apart. Dots overlap
            // when the height exceeds this spacing.
            val stepWidth = size.width / steps

            repeat(steps) {
                path.addOval(
                    Rect(
                        offset = Offset(it * stepWidth, 0f),
                        size = Size(size.height, size.height),
                    ),
                )
            }
            path.close()
        }
        // A generic outline lets background fill the path as is.
        return Outline.Generic(path)
    }
}
