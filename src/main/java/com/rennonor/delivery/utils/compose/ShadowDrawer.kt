/*
 * Paints a blurred rectangle shadow into a Compose DrawScope from a solid core, fill strips, four
 * linear-gradient edge bands and four radial-gradient corner wedges. draw stores the shadow,
 * canvas size and inset, and shifts the origin by the shadow offset. It then rebuilds both brushes
 * from that state and paints the pieces. Corner stops are rescaled so each wedge fades over the
 * same strip as the edge bands.
 */
package com.rennonor.delivery.utils.compose

import android.graphics.RectF
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.rennonor.delivery.utils.compose.shadow.GradientParams
import com.rennonor.delivery.utils.compose.shadow.Shadow

class ShadowDrawer {
    private var bounds = RectF(0f, 0f, 0f, 0f)
    private var inset: Float = 0f
    private var shadow: Shadow = Shadow.empty
    /**
     * Built here from Shadow.empty and a zero inset. rebuildShaders replaces it on every draw.
     */
    private var gradientParams: GradientParams = createGradientParams()
    /**
     * Assigned only by rebuildShaders, so reading either brush before the first draw throws.
     */
    private lateinit var cornerPaint: Brush
    private lateinit var edgePaint: Brush


    fun draw(canvas: DrawScope, inset: Float, shadow: Shadow) {
        this.shadow = shadow
        bounds = RectF(0f,0f, canvas.size.width, canvas.size.height)
        this.inset = inset

        drawWithShadowOffset(canvas, shadow.dX, shadow.dY) {
            // Runs after the fields above are set, because the stops and radii read shadow and
            // inset.
            rebuildShaders()
            val shadowRect = RectF(bounds)
            // shadowRect is the core: bounds shrunk by inset on every side.
            shadowRect.inset(this.inset, this.inset)
            val edgeRect = RectF()

            // draw edges
            edgeRect.set(-computeBlurRadius(), 0f, computeHalfBlur(), shadowRect.height())
            // Left band, turned 180° about (halfBlur, shadowRect.bottom). With blur 8 it spans x
            // from 4 back to -8 and fades leftwards.
            drawEdgePath(it, edgePaint, edgeRect, computeHalfBlur(), shadowRect.bottom, 2)
            drawEdgePath(it, edgePaint, edgeRect, bounds.right - computeHalfBlur(), this.inset, 0)
            it.drawRect(
                color = Color(computeShadowColor()),
                topLeft = Offset(computeHalfBlur(), this.inset),
                size = Size(bounds.width() - 2 * computeHalfBlur(), shadowRect.height())
            )
            edgeRect.set( -computeBlurRadius(),0f,computeHalfBlur(), shadowRect.width())
            // The band is now as long as shadowRect is wide. Turned 270°, it lies along the top,
            // and the next call turns it 90° for the bottom.
            drawEdgePath(it, edgePaint, edgeRect, this.inset, computeHalfBlur(), 3)
            drawEdgePath(it, edgePaint, edgeRect, bounds.width() - this.inset, bounds.bottom - computeHalfBlur(), 1)
            // Fills from the top band's inner side at halfBlur down to the core at inset; the next
            // rect mirrors it at the bottom.
            it.drawRect(
                color = Color(computeShadowColor()),
                size = Size(shadowRect.width(), inset - computeHalfBlur()),
                topLeft = Offset(this.inset, computeHalfBlur())
            )
            it.drawRect(
                color = Color(computeShadowColor()),
                size = Size(shadowRect.width(), inset - computeHalfBlur()),
                topLeft = Offset(this.inset, this.inset + shadowRect.height())
            )
            val path = Path()
            drawCornerPath(it, cornerPaint, path, shadowRect.right, shadowRect.bottom, computeOuterRadius(), 0)
            drawCornerPath(it, cornerPaint, path, shadowRect.left, shadowRect.bottom, computeOuterRadius(), 1)
            drawCornerPath(it, cornerPaint, path, shadowRect.left, shadowRect.top, computeOuterRadius(), 2)
            drawCornerPath(it, cornerPaint, path, shadowRect.right, shadowRect.top, computeOuterRadius(), 3)
        }
    }

    /**
     * Maps each edge stop f to radius (inset - halfBlur) + 1.5 * blur * f, divided by the outer
     * radius. The corner fade therefore starts at x = halfBlur and ends at -blur, like the edges.
     * With inset 10 and blur 8, f = 0 gives 6/18 and f = 1 gives 18/18.
     */
    private fun createGradientParams(): GradientParams {
        val trimOffset = computeHalfBlur()
        // Gradient points rescaled from the blur band to the whole outer radius
        val trimmedPositions =
            getGradientSource().pointPositions.map { f -> ((inset - trimOffset) + (computeBlurRadius() + trimOffset) * f) / (computeOuterRadius()) }

        // Reads trimmedPositions by the colour's index, so colorsAndPoints may not hold more
        // entries than pointPositions.
        return GradientParams(
            getGradientSource().colorsAndPoints.mapIndexed { index, colorPoint -> colorPoint.copy(point = trimmedPositions[index]) }
        )
    }

    /**
     * Shadow is 3 parts:
     * An inner rectangle (bound to shadow itself), filled with the shadow color.
     * Four corner quarter-circles, handled as round shaders via [Brush.radialGradient]
     * Four edges between the inner padding and the outer circle, handled as rectangles by [Brush.linearGradient]
     */

    /**
     * @param rotations - Which corner to draw (0 - bottom right, 1 - bottom left, 2 - top left, 3 - top right)
     */
    private fun drawCornerPath(
        canvas: DrawScope,
        paint: Brush,
        path: Path,
        x: Float,
        y: Float,
        radius: Float,
        rotations: Int
    ) {
        // Moves the origin to the corner, where both the arc and the radial brush are centred.
        canvas.drawContext.transform.inset(x, y, -x, -y)

        path.reset()
        // Angles start at +x and run clockwise in y-down space, so rotations 0 covers the
        // bottom-right quarter; closing to the centre makes a pie wedge.
        path.arcTo(
            Rect(-radius, -radius, radius, radius),  // bounding box
            90f * rotations,  // startAngle
            90f,        // sweepAngle
            false        // forceMoveTo
        )
        path.lineTo(0f, 0f)
        path.close()
        canvas.drawPath(path, paint)
        canvas.drawContext.transform.inset(-x, -y, x, y)
    }

    /**
     * @param rotations - How many quarter turns to rotate the edge
     */
    private fun drawEdgePath(
        canvas: DrawScope,
        edgePaint: Brush,
        edgeRect: RectF,
        dx: Float,
        dy: Float,
        @IntRange(from = 0, to = 3) rotations: Int
    ) {
        // Checked on truncated coordinates: a band narrower than a pixel, such as blur 0.5 giving
        // -0.5 to 0.25, is skipped.
        if (isEmptyRect(edgeRect)) return
        val displayMetrics = canvas.drawContext
        
        val mBounds = displayMetrics.size
        canvas.drawContext.canvas.save()

        canvas.drawContext.transform.inset(dx, dy, -dx, -dy)
        canvas.drawContext.transform.rotate(
            (90 * rotations).toFloat(),
            Offset.Zero
        )

        // Drawn from the origin: only edgeRect's width and height are used. The linear brush's 0
        // to 1.5 * blur run lies across the width.
        canvas.drawRect(brush = edgePaint, size = Size(edgeRect.width(), edgeRect.height()))

        canvas.drawContext.canvas.restore()

        canvas.drawContext.size = mBounds
    }

    private fun computeHalfBlur() = computeBlurRadius() / 2

    private fun computeOuterRadius() = inset + computeBlurRadius()

    @ColorInt
    private fun computeShadowColor() = shadow.colorWithAlpha

    private fun computeBlurRadius() = shadow.radius

    private fun getGradientSource() = shadow.linearGradientParams

    private fun isEmptyRect(rect: RectF) = (rect.left.toInt() >= rect.right.toInt()
            || rect.top.toInt() >= rect.bottom.toInt())

    private fun drawWithShadowOffset(
        canvas: DrawScope,
        shadowOffsetX: Float,
        shadowOffsetY: Float,
        action: (DrawScope) -> Unit
    ) {
        // Shifts all drawing by the shadow offset and shifts back afterwards with the reverse
        // inset rather than save/restore, so action must leave the transform as it found it.
        canvas.drawContext.transform.inset(shadowOffsetX, shadowOffsetY, -shadowOffsetX, -shadowOffsetY)
        action(canvas)
        canvas.drawContext.transform.inset(-shadowOffsetX, -shadowOffsetY, shadowOffsetX, shadowOffsetY)
    }

    private fun rebuildShaders() {

        gradientParams = createGradientParams()
        // The corner brush uses the rescaled stops and the edge brush the shadow's own stops. Both
        // clamp outside their range and are anchored at the origin.
        cornerPaint = Brush.radialGradient(
            colorStops = *ShadowColorStops.toColorStops(gradientParams, computeShadowColor()),
            tileMode = TileMode.Clamp,
            center = Offset.Zero,
            radius = computeOuterRadius()
        )
        edgePaint = Brush.linearGradient(
            colorStops = *ShadowColorStops.toColorStops(shadow.linearGradientParams, computeShadowColor()),
            tileMode = TileMode.Clamp,
            start = Offset.Zero,
            end = Offset(computeBlurRadius() + computeHalfBlur(), 0f)
        )
    }

    companion object
}
